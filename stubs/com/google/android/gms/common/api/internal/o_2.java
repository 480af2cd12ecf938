// Stand-in for Play services' API manager under its shrunk name.
package com.google.android.gms.common.api.internal;

public class o_2 {
}
