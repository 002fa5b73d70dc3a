/*
 * Runnable example that boots the XML application context, adds goods 1 and 2 with quantity one to
 * user 100's cart, then prints each of that user's cart lines.
 */
package com.mycompany.club;

import com.mycompany.club.entity.ShoppingCart;
import com.mycompany.club.service.ShoppingService;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class CartExample {

    public static void main(String[] args) {
        // Try-with-resources closes the context, and with it its beans, when main ends or throws.
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
            ShoppingService shoppingService = context.getBean(ShoppingService.class);
            for (long goodsId = 1; goodsId <= 2; goodsId++) {
                ShoppingCart cart = new ShoppingCart();
                cart.setUserId(100L);
                cart.setGoodsId(goodsId);
                cart.setNum(1);
                shoppingService.addCart(cart);
            }
            shoppingService.findCartList(100L).forEach(System.out::println);
        }
    }
}
