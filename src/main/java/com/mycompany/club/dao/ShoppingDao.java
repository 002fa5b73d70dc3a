package com.mycompany.club.dao;

import com.mycompany.club.entity.ShoppingCart;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ShoppingDao {

    void addCart(ShoppingCart shoppingCart);

    List<ShoppingCart> findCartList(Long clubId);

    /**
     * The user id is passed together with the cart id, and both are named in the statement.
     */
    void delCart(@Param("userId") Long userId, @Param("cartId") Long cartId);

    void updateCart(ShoppingCart shoppingCart);
}
