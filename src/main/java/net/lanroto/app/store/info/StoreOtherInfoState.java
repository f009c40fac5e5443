/*
 * Integer status codes for an application: in progress is 10, success is 20 and failure is 30.
 */
package net.lanroto.app.store.info;

public class StoreOtherInfoState {

    /**
     * 申请中
     */
    public static final int APPLY = 10;

    /**
     * 成功
     */
    public static final int SUCCESS = 20;
    /**
     * 失败
     */
    public static final int FAIL = 30;
}
