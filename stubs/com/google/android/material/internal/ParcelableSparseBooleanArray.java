// Replacement for Material's parcelable sparse boolean array: the platform sparse array, rebuilt by the app's creator.
package com.google.android.material.internal;

import android.os.Parcelable;
import android.util.SparseBooleanArray;

import app.parcel.TypedParcelCreator;

public class ParcelableSparseBooleanArray extends SparseBooleanArray {
  public static final Parcelable.Creator CREATOR = new TypedParcelCreator(22);

  public ParcelableSparseBooleanArray(int initialCapacity) {
    super(initialCapacity);
  }
}
