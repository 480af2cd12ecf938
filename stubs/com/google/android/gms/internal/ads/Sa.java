// Stand-in for the ads SDK's per-owner resource registry, service registry (JavaScript engine functions), per-thread flag g, and emoji metadata repository.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Typeface;
import androidx.lifecycle.LifecycleOwner;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import lifecycle.LifecycleEventHandler;
import registry.ResourceTracker;
import resources.ManagedResource;

public class Sa {
   public Object d = new ResourceTracker();
   public Object e = new HashMap<Object, Set<ManagedResource>>();
   public final Object f = new Object();
   public final Object g = new ThreadLocal<Object>();

   public Typeface a;
   public Object b;

   public Sa() {
   }

   public Sa(Typeface typeface, Object metadataList) {
      a = typeface;
      b = metadataList;
   }

   public m8 l(Context context, zzbzx versionInfo, Rq config) {
      return new m8();
   }

   @SuppressWarnings("unchecked")
   public void register(LifecycleOwner owner, ManagedResource resource) {
      synchronized (f) {
         HashMap<Object, Set<ManagedResource>> owners = (HashMap<Object, Set<ManagedResource>>) e;
         if (!owners.containsKey(owner)) {
            owners.put(owner, new LinkedHashSet<>());
            owner.getLifecycle().addObserver(new LifecycleEventHandler(this, 1));
         }
         owners.get(owner).add(resource);
         ((ResourceTracker) d).track(resource);
      }
   }
}
