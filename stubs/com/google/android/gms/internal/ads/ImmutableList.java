// Replacement for the ads SDK's immutable list: a read-only view of the items it is given.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public class ImmutableList extends AbstractList<Object> {
    private final Object[] items;

    ImmutableList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
