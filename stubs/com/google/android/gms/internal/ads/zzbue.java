// Stand-in for the ads SDK's request info parcel: extras and package info.
package com.google.android.gms.internal.ads;


import android.content.pm.PackageInfo;
import android.os.Bundle;

public class zzbue {
   public Bundle c;
   public PackageInfo h;
}
