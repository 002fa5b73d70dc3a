/*
 * Base class for database tests on the test-context.xml context; each test runs in a Spring test
 * transaction that is rolled back at its end. Subclasses get a JdbcTemplate over the context's
 * DataSource for raw setup SQL.
 */
package com.mycompany.club;

import javax.sql.DataSource;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

@RunWith(SpringRunner.class)
@ContextConfiguration("classpath:test-context.xml")
@Transactional
public abstract class ContextTest {

    protected JdbcTemplate jdbc;

    @Autowired
    public void setDataSource(DataSource dataSource) {
        jdbc = new JdbcTemplate(dataSource);
    }
}
