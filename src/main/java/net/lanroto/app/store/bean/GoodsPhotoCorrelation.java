package net.lanroto.app.store.bean;

import java.io.Serializable;

/**
 * 商品图片
 */
public class GoodsPhotoCorrelation implements Serializable {
}
