/*
 * Holds the integer codes for a merchant's application state and maps each one to a Chinese
 * display label through des.
 */
package net.lanroto.app.store.common;

/**
 * 入驻商家状态
 */
public class StoreApproveState {
    /**
     * 申请中
     */
    public static final int APPLY = 10;
    /**
     * 申请失败
     */
    public static final int FAIL = 30;
    /**
     *  申请成功
     *  已签约
     */
    public static final int SUCCESS = 20;
    /**
     * des labels this code as open for business but not yet signed.
     */
    public static final int SUCCESS_NO_PAY = 12;
    /**
     * 违规
     */
    public static final int VIOLATION = 40;

    /**银行审核初审中*/
    public static final int BANK_AUDIT = 15;
    public static String des(int state){
        switch (state){
            case APPLY:
                return "审核中";
            case FAIL:
                return "审核驳回";
            case SUCCESS:
                return "正常营业";
            case SUCCESS_NO_PAY:
                return "正常营业(未签约)";
            case VIOLATION:
                return "店铺违规";
            case BANK_AUDIT:
                return "初审中";
        }
        // Any code not listed above, such as 0, gives an empty label instead of an error.
        return "";
    }
}
