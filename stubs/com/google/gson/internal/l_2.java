// Stand-in for the JSON mapper's object constructor.
package com.google.gson.internal;

public interface l_2<T> {
   T j();
}
