package com.zalmelio.fm.cache;

/**
 * Values kept by position, e.g. the pages of a pager.
 */
public interface IMemoryCache<T> {

    T get(int position);

    void put(int position, T value);
}
