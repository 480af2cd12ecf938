// Stand-in for the Audience Network SDK's media view.
package com.facebook.ads;

public class MediaView {
}
