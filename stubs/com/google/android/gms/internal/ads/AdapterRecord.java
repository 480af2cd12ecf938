// Stand-in for the ads SDK's mediation adapter record: the adapter name.
package com.google.android.gms.internal.ads;

public class AdapterRecord {
    public String adapterName;
}
