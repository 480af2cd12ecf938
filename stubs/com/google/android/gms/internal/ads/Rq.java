// Stand-in for the ads SDK's request configuration: a type only.
package com.google.android.gms.internal.ads;

public class Rq {
}
