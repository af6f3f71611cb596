/*
 * Keeps values by int position in a SparseArray; get returns null for a position never put, and
 * put overwrites.
 */
package com.zalmelio.fm.cache;

import android.util.SparseArray;

public class MemoryCache<T> implements IMemoryCache<T> {
    private final SparseArray<T> values = new SparseArray<>();

    @Override
    public T get(int position) {
        return values.get(position);
    }

    @Override
    public void put(int position, T value) {
        values.put(position, value);
    }
}
