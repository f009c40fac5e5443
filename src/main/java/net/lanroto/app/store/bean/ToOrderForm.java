package net.lanroto.app.store.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 下单表单: the goods in the cart the order is made from.
 */
@Getter
@Setter
public class ToOrderForm implements Serializable {

    public List<GoodsCart> goodsCarts;
}
