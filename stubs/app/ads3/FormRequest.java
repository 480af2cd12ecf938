// Stand-in for the consent SDK's form request (only passed on).
package app.ads3;

public class FormRequest {
}
