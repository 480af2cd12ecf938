// Stand-in for the ads SDK's track selection parameters: a type only.
package com.google.android.gms.internal.ads;

public final class TrackSelectionParameters {
}
