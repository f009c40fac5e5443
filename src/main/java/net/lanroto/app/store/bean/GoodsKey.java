package net.lanroto.app.store.bean;

import java.io.Serializable;

/**
 * 商品规格
 */
public class GoodsKey implements Serializable {
}
