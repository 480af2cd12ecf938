// Stand-in for the purchase library's in-app review outcome.
package rate;

public class ReviewUiState {
}
