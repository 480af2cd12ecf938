// Stand-in for an ads SDK value holder.
package com.google.android.gms.internal.ads;


public class aq<T> {
   public T e;
}
