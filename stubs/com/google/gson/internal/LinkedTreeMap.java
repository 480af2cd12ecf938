// Replacement for the JSON mapper's insertion-ordered map.
package com.google.gson.internal;

import java.util.LinkedHashMap;

/**
 * Allows null keys, unlike Gson's, which throws.
 */
public final class LinkedTreeMap<K, V> extends LinkedHashMap<K, V> {
}
