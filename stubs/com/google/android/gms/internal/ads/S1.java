// Stand-in for the consent SDK's consent-info request: a app id, b limit-ad-tracking flag, c ad id, d device info, e language, f under-age tag, g stored infos, h screen info, i app info, j SDK info, k_3 debug flags.
package com.google.android.gms.internal.ads;

public class S1 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k_3;
}
