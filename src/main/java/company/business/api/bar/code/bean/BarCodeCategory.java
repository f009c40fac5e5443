/*
 * Serializable store goods category; check starts false, so a newly built instance never reads
 * null.
 */
package company.business.api.bar.code.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 条码商品分类
 */
@Getter
@Setter
public class BarCodeCategory implements Serializable {

    public Long id;

    public Long storeId;

    public String name;

    // 界面选中状态
    public Boolean check = false;
}
