package net.lanroto.app.store.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 团购规则: how many hours a group buy runs.
 */
@Getter
@Setter
public class GroupBuyingConfig {

    public Long    id;
    // 团购持续时间(小时)
    public Integer groupBuyContinueTime;
}
