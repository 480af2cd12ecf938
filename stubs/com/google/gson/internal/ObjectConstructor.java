// Stand-in for the JSON mapper's object constructor.
package com.google.gson.internal;

public interface ObjectConstructor<T> {
   T construct();
}
