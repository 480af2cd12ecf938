// Stand-in for the ads SDK's network error, which one role of the text binder holds.
package com.google.android.gms.internal.ads;

public class U1 {
}
