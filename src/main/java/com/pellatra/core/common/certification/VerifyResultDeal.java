/*
 * Runs an action only for a verified user. checkVerify remembers the view id and asks for the
 * verification state; dealVerify, given that state, either calls back with the id or shows why
 * not. Only one id is held, so a second check before the first answer overwrites it.
 */
package com.pellatra.core.common.certification;

import android.content.Context;
import android.widget.Toast;

import company.business.api.user.bean.UserVerify;
import company.business.api.user.certification.CheckVerifyV2Presenter;
import company.business.api.user.certification.IVerifyStateView;

/**
 * 需要实名认证的操作: checkVerify 查询认证状态, 查询结果交给 dealVerify; 已认证时以发起操作的 view id 回调 onVerifyOk
 */
public class VerifyResultDeal {

    public interface OnVerifyResult {
        void onVerifyOk(int viewId);
    }

    public Context mContext;
    public OnVerifyResult mOnVerifyResult;
    public int mViewId;

    public VerifyResultDeal(Context context, OnVerifyResult onVerifyResult) {
        mContext = context;
        mOnVerifyResult = onVerifyResult;
    }

    public void checkVerify(IVerifyStateView view, int viewId) {
        mViewId = viewId;
        new CheckVerifyV2Presenter(view).request();
    }

    public void dealVerify(UserVerify verify) {
        // A null state counts as not verified and gets the complete-verification message.
        if (verify != null && verify.isVerified()) {
            mOnVerifyResult.onVerifyOk(mViewId);
        } else if (verify != null && verify.isChecking()) {
            Toast.makeText(mContext, "实名认证审核中，请耐心等待", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "请先完成实名认证", Toast.LENGTH_SHORT).show();
        }
    }
}
