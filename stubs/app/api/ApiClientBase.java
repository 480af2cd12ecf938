// Stand-in for Google Play services' API client base: its context tag.
package app.api;

public class ApiClientBase {
    public String contextTag;
}
