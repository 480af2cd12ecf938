// Stand-in for the ads SDK's function run on a database.
package com.google.android.gms.internal.ads;

public interface g_2 {
   Object a_6(Object database);
}
