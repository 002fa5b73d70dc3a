/*
 * DAO tests for member cards, car equipment, goods, merchants and orders, each starting from rows
 * it inserts itself inside the rolled-back test transaction.
 */
package com.mycompany.club.dao;

import static org.junit.Assert.assertEquals;

import com.mycompany.club.ContextTest;
import com.mycompany.club.dto.UnionClubOrderDto;
import com.mycompany.club.entity.BookMemberCard;
import com.mycompany.club.entity.CarEquip;
import com.mycompany.club.entity.Goods;
import com.mycompany.club.entity.Merchant;
import com.mycompany.club.entity.Order;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ShopDaoTest extends ContextTest {

    @Autowired
    private BookMemberCardDao bookMemberCardDao;
    @Autowired
    private CarEquipDao carEquipDao;
    @Autowired
    private GoodsDao goodsDao;
    @Autowired
    private MerchantDao merchantDao;
    @Autowired
    private OrderDao orderDao;
    /**
     * Plus and minus 86400000 ms, one day, give a window that surely contains orders created
     * during the test.
     */
    private final Date yesterday = new Date(System.currentTimeMillis() - 86400000), tomorrow = new Date(System.currentTimeMillis() + 86400000);

    /**
     * Leaves id and amount null so the DAO's save and the later amount updates fill them.
     */
    private BookMemberCard card(long userId, String mobile) {
        BookMemberCard card = new BookMemberCard();
        card.setUserId(userId);
        card.setMobile(mobile);
        return card;
    }

    @Test
    public void bookMemberCardsSaveFindAndSetAmount() {
        bookMemberCardDao.batchSave(Arrays.asList(card(1, "130"), card(2, "131")));
        bookMemberCardDao.save(card(3, "132"));
        // Cards are updated once by user id and once by mobile, so each update path is checked
        // separately.
        bookMemberCardDao.updateAmount(1L, new BigDecimal("5.00"));
        bookMemberCardDao.updateAmountByMobile("131", new BigDecimal("7.00"));
        // With one argument null, findByUserIdOrMobile matches on the other; user 1 reads 5.00 set
        // by user id, mobile 131 reads 7.00 set by mobile.
        assertEquals(new BigDecimal("5.00"), bookMemberCardDao.findByUserIdOrMobile(1L, null).getAmount());
        assertEquals(new BigDecimal("7.00"), bookMemberCardDao.findByUserIdOrMobile(null, "131").getAmount());
        // Mobile 132 came from the single save, so this checks save alongside batchSave.
        assertEquals(3L, bookMemberCardDao.findByUserIdOrMobile(null, "132").getUserId().longValue());
    }

    @Test
    public void carEquipByCodeAndByUser() {
        CarEquip equip = new CarEquip();
        equip.setUserId(1L);
        equip.setEquipCode("E1");
        equip.setEquipName("box");
        carEquipDao.insert(equip);
        // Comparing ids shows insert writes the generated key back into the entity.
        assertEquals(equip.getId(), carEquipDao.findCarEquip("E1").getId());
        assertEquals("box", carEquipDao.findCarEquipList(1L).get(0).getEquipName());
    }

    @Test
    public void goodsAndMerchantsOfAClub() {
        // One goods type per club, so club 1 lists exactly one type below.
        jdbc.update("insert into goods_type (club_id) values (1), (2)");
        jdbc.update("insert into merchant_package (name) values ('basic')");
        // Each triple is club id, source, goods type id: two goods of club 1 and source 2, and one
        // of club 1 with source 9.
        for (long[] g : new long[][] {{1, 2, 3}, {1, 2, 4}, {1, 9, 3}}) {
            Goods goods = new Goods();
            goods.setClubId(g[0]);
            goods.setSource(g[1]);
            goods.setGoodsTypeId(g[2]);
            goodsDao.insert(goods);
            assertEquals(goods, goodsDao.findGoods(goods.getId()));
        }
        // Club 1 with source 2 matches the first two triples, giving 2.
        assertEquals(2, goodsDao.findGoodsList(1L, 2L).size());
        assertEquals(1, goodsDao.findGoodsTypeList(1L).size());
        // Adding goods type 3 narrows club 1 and source 2 to the first triple only.
        assertEquals(1, merchantDao.findGoodsList(1L, 2L, 3L).size());
        assertEquals("basic", merchantDao.findMerchantPackageList().get(0).getName());
        Merchant merchant = new Merchant();
        merchant.setMobile("139");
        merchantDao.save(merchant);
        // The saved merchant is found again both by its mobile and by its generated id.
        assertEquals(merchant.getId(), merchantDao.findMerchantInfo("139").getId());
        assertEquals("139", merchantDao.findMerchant(merchant.getId()).getMobile());
    }

    /**
     * Every order here has merchant 5 and status 1 and is saved at once, so the returned entity
     * carries its id.
     */
    private Order order(String orderNo, long userId, long goodsId, int num) {
        Order order = new Order();
        order.setOrderNo(orderNo);
        order.setUserId(userId);
        order.setMerchantId(5L);
        order.setGoodsId(goodsId);
        order.setNum(num);
        order.setStatus(1);
        order.setCreateTime(new Date());
        orderDao.save(order);
        return order;
    }

    @Test
    public void ordersFilterShipAndSaleQuantity() {
        // First and second share order number N1 for user 1 and goods 10 with quantities 2 and 3;
        // third is N2 for user 2 and goods 11.
        Order first = order("N1", 1, 10, 2), second = order("N1", 1, 10, 3), third = order("N2", 2, 11, 1);
        UnionClubOrderDto dto = new UnionClubOrderDto();
        dto.setUserId(1L);
        dto.setPageSize(1);
        // Page size 1 limits the list to one row, and that row is the later-saved second, so the
        // list runs newest first.
        assertEquals(1, orderDao.findOrderList(dto).size());
        assertEquals(second.getId(), orderDao.findOrderList(dto).get(0).getId());
        // The count ignores paging: user 1 has two orders even though the page holds one.
        assertEquals(2, orderDao.findOrderCount(dto));
        assertEquals(second.getId(), orderDao.findNewOrder(1L).getId());
        // For merchant 5 the latest order overall is third, which belongs to user 2.
        assertEquals(third.getId(), orderDao.findMerchantNewOrder(5L).getId());
        // Updating by order number changes both N1 rows to status 2, so merchant 5 then has two
        // orders in status 2.
        orderDao.updateByOrderNo("N1", 2, "EX1", new Date());
        assertEquals(2, orderDao.findMerchantOrderList(5L, 2).size());
        assertEquals("EX1", orderDao.findByOrderNo("N1").get(0).getExpressNo());
        // With userId cleared and id set, updateOrder changes only the third order's status, to 3.
        dto.setUserId(null);
        dto.setId(third.getId());
        dto.setStatus(3);
        orderDao.updateOrder(dto);
        assertEquals(3, orderDao.findById(third.getId()).getStatus().intValue());
        // Newest first, user 1's list is second then first, so index 1 is first.
        assertEquals(first.getId(), orderDao.findUserOrderList(1L).get(1).getId());
        // Goods 10 sold 2 plus 3 inside the window, giving 5.
        assertEquals(5, orderDao.findGoodsSaleQty(10L, yesterday, tomorrow));
    }

    @Test
    public void saleQuantityOfAPeriodWithoutSalesIsZero() {
        order("N3", 1, 10, 2);
        // A zero-length window at tomorrow holds no orders, and the sum comes back as 0.
        assertEquals(0, orderDao.findGoodsSaleQty(10L, tomorrow, tomorrow));
    }
}
