// Stand-in for the ads SDK's continuation when reports are disabled: nothing is sent.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.Continuation;

public final class in {
   public static final Continuation<Object, Boolean> w = task -> false;
}
