// Stand-in for an ads SDK value that the emoji path is built with.
package com.google.android.gms.internal.ads;

public class Bp {
}
