/*
 * Holds the two store operating type codes and des, which maps a code to its short label. des
 * returns an empty string for any other value, such as 0.
 */
package net.lanroto.app.store.store.create;

/**
 * 经营类型
 */
public class StoreManageType {
    /**
     * 实体店
     */
    public static final int ENTITY_STORE = 1;
    /**
     * 虚拟店
     */
    public static final int VIRTUAL_STORE = 2;

    public static String des(int storeType) {
        String des = "";
        switch (storeType) {
            case ENTITY_STORE:
                des = "实体";
                break;
            case VIRTUAL_STORE:
                des = "虚拟";
                break;
            default:
                break;
        }
        return des;
    }
}
