/*
 * Picks the data source for each connection from the calling thread's RWType key, falling back to
 * MASTER whenever no key is set.
 */
package com.mycompany.club.datasource;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class RWRoutingDataSource extends AbstractRoutingDataSource {

    static final ThreadLocal<RWType> CURRENT = new ThreadLocal<>();

    @Override
    protected Object determineCurrentLookupKey() {
        RWType type = CURRENT.get();
        return type == null ? RWType.MASTER : type;
    }
}
