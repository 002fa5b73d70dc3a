/*
 * Checks that a method annotated RWSource(SLAVE) reads the slave database while an unannotated one
 * reads the master, by giving each database a different cart row for the same user.
 */
package com.mycompany.club.datasource;

import static org.junit.Assert.assertEquals;

import com.mycompany.club.ContextTest;
import com.mycompany.club.dao.ShoppingDao;
import com.mycompany.club.entity.ShoppingCart;

import java.util.List;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.stereotype.Component;
import org.springframework.test.context.TestPropertySource;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Points the slave data source at its own schema, created on demand by the driver URL option.
 */
@TestPropertySource(properties = "slave.url=jdbc:mariadb://localhost:3306/club_slave?createDatabaseIfNotExist=true")
@Transactional(propagation = Propagation.NOT_SUPPORTED)
public class RWSourceTest extends ContextTest {

    /**
     * Being a bean reached through injection lets the aspect's proxy intercept fromSlave; a call
     * from inside the same object would bypass it.
     */
    @Component
    public static class CartReader {
        @Autowired
        private ShoppingDao shoppingDao;

        @RWSource(RWType.SLAVE)
        public List<ShoppingCart> fromSlave(Long userId) {
            return shoppingDao.findCartList(userId);
        }

        public List<ShoppingCart> fromMaster(Long userId) {
            return shoppingDao.findCartList(userId);
        }
    }

    @Resource
    private DataSource slaveDataSource;
    @Autowired
    private CartReader cartReader;

    @Test
    public void slaveAnnotatedMethodReadsTheSlaveAndOthersTheMaster() {
        // Builds the tables on the slave from the same schema script.
        new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(slaveDataSource);
        new JdbcTemplate(slaveDataSource).update("insert into shopping_cart (user_id, goods_id, num) values (77, 2, 1)");
        // Without a rolled-back transaction, earlier runs leave rows behind, so user 77's master
        // rows are cleared first.
        jdbc.update("delete from shopping_cart where user_id = 77");
        jdbc.update("insert into shopping_cart (user_id, goods_id, num) values (77, 1, 1)");
        // Goods 2 exists only on the slave and goods 1 only on the master, so each result shows
        // which database answered.
        assertEquals(2L, cartReader.fromSlave(77L).get(0).getGoodsId().longValue());
        assertEquals(1L, cartReader.fromMaster(77L).get(0).getGoodsId().longValue());
    }
}
