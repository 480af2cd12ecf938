// Stand-in for the purchase library's in-app review listener.
package rate;

public interface ReviewListener {
   void onReviewShown(ReviewUiState state);
}
