// Stand-in for an ads SDK queued task.
package com.google.android.gms.internal.ads;

public class ip {
}
