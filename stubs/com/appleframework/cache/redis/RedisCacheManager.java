// Stand-in for the outside cache library's Redis cache manager, over Jedis.
package com.appleframework.cache.redis;

import com.appleframework.cache.core.CacheException;
import com.appleframework.cache.core.CacheManager;

import redis.clients.jedis.JedisPooled;
import redis.clients.jedis.exceptions.JedisException;

public class RedisCacheManager implements CacheManager {

    private final JedisPooled jedis;

    public RedisCacheManager(String host, int port) {
        jedis = new JedisPooled(host, port);
    }

    public Object get(String key) {
        try {
            return jedis.get(key);
        } catch (JedisException e) {
            throw new CacheException(e);
        }
    }

    public void set(String key, Object value) {
        try {
            jedis.set(key, String.valueOf(value));
        } catch (JedisException e) {
            throw new CacheException(e);
        }
    }

    public void remove(String key) {
        try {
            jedis.del(key);
        } catch (JedisException e) {
            throw new CacheException(e);
        }
    }
}
