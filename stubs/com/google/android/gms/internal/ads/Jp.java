// Stand-in for the ads SDK's ad response data: adapter names and ad unit id.
package com.google.android.gms.internal.ads;


import java.util.List;

public class Jp {
   public List<?> t;
   public Object w;
}
