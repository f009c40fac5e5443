package net.lanroto.app.store.bean;

import java.io.Serializable;

/**
 * 商品参数
 */
public class GoodsParameter implements Serializable {
}
