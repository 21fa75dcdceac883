/*
 * Adds no fields or methods; it inherits everything from WebUserFavorite.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import com.melvirex.littlebearquaryplatformproject.model.bean.model.WebUserFavorite;

public class FavoriteGoods extends WebUserFavorite {
}
