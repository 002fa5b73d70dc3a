/*
 * Checks ShoppingService's cart rules with the helper below: adding the same goods twice for one
 * user must merge into one row, deleting must only work for the row's owner, and updating a row's
 * quantity to zero must remove it.
 */
package com.mycompany.club.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mycompany.club.ContextTest;
import com.mycompany.club.entity.ShoppingCart;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ShoppingServiceTest extends ContextTest {

    @Autowired
    private ShoppingService shoppingService;

    /**
     * Builds a cart with only user, goods and quantity set, so any other fields are left for
     * addCart to fill.
     */
    private void add(long userId, long goodsId, int num) {
        ShoppingCart cart = new ShoppingCart();
        cart.setUserId(userId);
        cart.setGoodsId(goodsId);
        cart.setNum(num);
        shoppingService.addCart(cart);
    }

    @Test
    public void cartMergesUpdatesAndDeletesOnlyTheUsersRow() {
        // User 1 adds goods 10 twice, with 2 then 3, so the single merged row must hold 2 + 3 = 5.
        add(1, 10, 2);
        add(1, 10, 3);
        add(2, 10, 1);
        List<ShoppingCart> carts = shoppingService.findCartList(1L);
        assertEquals(1, carts.size());
        assertEquals(5, carts.get(0).getNum().intValue());

        Long otherCartId = shoppingService.findCartList(2L).get(0).getId();
        // User 1 does not own user 2's row, so this call must leave it in place.
        shoppingService.delCart(1L, otherCartId);
        assertEquals(1, shoppingService.findCartList(2L).size());
        shoppingService.delCart(2L, otherCartId);
        assertTrue(shoppingService.findCartList(2L).isEmpty());

        // A quantity of zero is expected to delete the row rather than store it.
        carts.get(0).setNum(0);
        shoppingService.updateCart(carts.get(0));
        assertTrue(shoppingService.findCartList(1L).isEmpty());
    }
}
