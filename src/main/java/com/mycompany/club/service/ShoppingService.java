/*
 * Cart operations for one user: add a line, list, update, and delete by user and cart id.
 */
package com.mycompany.club.service;

import com.mycompany.club.entity.ShoppingCart;

import java.util.List;

public interface ShoppingService {

    void addCart(ShoppingCart cart);

    List<ShoppingCart> findCartList(Long userId);

    void delCart(Long userId, Long cartId);

    void updateCart(ShoppingCart cart);
}
