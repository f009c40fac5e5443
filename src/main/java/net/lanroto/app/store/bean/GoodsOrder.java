package net.lanroto.app.store.bean;

import java.io.Serializable;

/**
 * 订单列表中的一项, 作为订单详情的参数传递
 */
public class GoodsOrder implements Serializable {
}
