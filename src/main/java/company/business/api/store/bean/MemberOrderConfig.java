package company.business.api.store.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 会员下单配置: the chosen pay channel and the channels to choose from.
 */
public class MemberOrderConfig implements Serializable {
    public Integer payType;
    public List<ConfigItem> storePayChannelDescList;

    /** One pay channel; icon and checked are set by the screen. */
    public static class ConfigItem implements Serializable {
        public Integer payType;
        public String name;
        public String desc;
        public Integer icon;
        public boolean checked;
    }
}
