// Stand-in for the outside cache library's CacheException.
package com.appleframework.cache.core;

public class CacheException extends RuntimeException {

    public CacheException(Throwable cause) {
        super(cause);
    }
}
