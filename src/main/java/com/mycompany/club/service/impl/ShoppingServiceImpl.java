/*
 * Keeps a user's shopping cart, merging a repeated goods item into its existing row and deleting
 * any row whose count reaches zero.
 */
package com.mycompany.club.service.impl;

import com.mycompany.club.dao.ShoppingDao;
import com.mycompany.club.entity.ShoppingCart;
import com.mycompany.club.service.ShoppingService;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("shoppingService")
public class ShoppingServiceImpl implements ShoppingService {

	@Autowired
	private ShoppingDao shoppingDao;

	@Override
	public void addCart(ShoppingCart cart) {
		// Merges by goodsId: the first cart row with the same goods has the new num added and goes
		// through updateCart, so 3 plus -3 reaches 0 and deletes the row; with no match a new row
		// is inserted.
		List<ShoppingCart> cartList = shoppingDao.findCartList(cart.getUserId());
		if(CollectionUtils.isNotEmpty(cartList)) {
			ShoppingCart shoppingCart = null;
			for(ShoppingCart sc : cartList) {
				if(sc.getGoodsId().longValue() == cart.getGoodsId().longValue()) {
					shoppingCart = sc;
					break;
				}
			}
			if(shoppingCart != null) {
				shoppingCart.setNum(shoppingCart.getNum() + cart.getNum());
				updateCart(shoppingCart);
				return;
			}
		}
		shoppingDao.addCart(cart);
	}

	@Override
	public List<ShoppingCart> findCartList(Long userId) {
		return shoppingDao.findCartList(userId);
	}
	
	@Override
	public void delCart(Long userId, Long cartId) {
		shoppingDao.delCart(userId, cartId);
	}

	@Override
	public void updateCart(ShoppingCart cart) {
		// A num of 0 deletes the row by cart id alone, passing a null userId, instead of updating
		// it.
		if(cart.getNum() == 0) {
			shoppingDao.delCart(null, cart.getId());
			return;
		}
		shoppingDao.updateCart(cart);
	}

}
