// Stand-in for the ads SDK's request tracker: a type only.
package com.google.android.gms.internal.ads;

public class Qq {
}
