package net.lanroto.app.store.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 团购商品分类; check marks the category the screen shows.
 */
@Getter
@Setter
public class GroupBuyingCategory implements Serializable {

    public Long    id;
    public String  name;
    public boolean check;

    public boolean getCheck() {
        return check;
    }
}
