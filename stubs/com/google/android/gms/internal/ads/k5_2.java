// Stand-in for an ads SDK protobuf-lite enum value.
package com.google.android.gms.internal.ads;


public class k5_2 {
}
