package com.mycompany.club.dao;

import com.mycompany.club.entity.ShoppingCart;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ShoppingDao {

    void addCart(ShoppingCart shoppingCart);

    List<ShoppingCart> findCartList(Long userId);

    /**
     * The user id is passed together with the cart id; a null user id matches the cart id alone.
     */
    void delCart(@Param("userId") Long userId, @Param("cartId") Long cartId);

    void updateCart(ShoppingCart shoppingCart);
}
