/*
 * Holds a store's group-buying settings: a QR image, a send price and the ship switch, whose
 * getter reports false when unset.
 */
package net.lanroto.app.store.bean;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroupBuyingStoreConfig {

    public Long       id;
    // 微信二维码
    public String     wechatCodeImg;
    public BigDecimal sendPrice;
    // 邮寄开关
    public Boolean supportShip;

    public Boolean getSupportShip() {
        return supportShip == null ? false : supportShip;
    }
}
