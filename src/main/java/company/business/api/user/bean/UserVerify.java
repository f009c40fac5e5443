package company.business.api.user.bean;

import java.io.Serializable;

/**
 * 实名认证信息
 */
public class UserVerify implements Serializable {

    /**
     * 认证状态: 0 审核中 1 已认证 2 未通过; 未提交时为空
     */
    public Integer status;
    /** 姓名, 身份证号, 身份证人像面 (A) 与国徽面 (B) 的地址: 提交认证时填 */
    public String cardName;
    public String cardId;
    public String imgIdcardA;
    public String imgIdcardB;

    public boolean isVerified() {
        return status != null && status == 1;
    }

    public boolean isChecking() {
        return status != null && status == 0;
    }
}
