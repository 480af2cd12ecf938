// Stand-in for the ads SDK's launcher intent data: a ready intent or the parts of one.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

public class zzc {
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public Intent j;
    public p1.LaunchCallback k;
    public boolean l;
}
