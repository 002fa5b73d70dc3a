// Stand-in for the outside cache library's CacheManager: only the members this module calls.
package com.appleframework.cache.core;

public interface CacheManager {

    Object get(String key);

    void set(String key, Object value);

    void remove(String key);
}
