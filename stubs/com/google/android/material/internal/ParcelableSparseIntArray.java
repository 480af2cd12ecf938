// Replacement for Material's parcelable sparse int array: the platform sparse array, rebuilt by the app's creator.
package com.google.android.material.internal;

import android.os.Parcelable;
import android.util.SparseIntArray;

import app.parcel.TypedParcelCreator;

public class ParcelableSparseIntArray extends SparseIntArray {
  public static final Parcelable.Creator CREATOR = new TypedParcelCreator(23);

  public ParcelableSparseIntArray(int initialCapacity) {
    super(initialCapacity);
  }
}
