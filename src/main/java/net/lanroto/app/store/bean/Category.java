package net.lanroto.app.store.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 商品分类 (goodsclass): one level of the goods categories.
 */
@Getter
@Setter
public class Category implements Serializable {

    public Long   id;
    public String className;
}
