// Replacement for the JSON mapper's insertion-ordered map.
package com.google.gson.internal;

import java.util.LinkedHashMap;

public final class k_2<K, V> extends LinkedHashMap<K, V> {
}
