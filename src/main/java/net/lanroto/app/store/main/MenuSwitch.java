/*
 * Checks to run before store-related menu actions. Each check reads a store's approval status,
 * either the main store's from StoreCache (after checking the user type) or a given SubStore's. It
 * returns true only for statuses that allow the action and otherwise gives feedback itself. That
 * feedback is a toast for review or violation, the store-state screen for failure or a non-seller,
 * and a dialog for an unpaid or rejected store. Callers only have to proceed on true.
 */
package net.lanroto.app.store.main;

import android.content.Context;
import android.customize.module.base.utils.DialogUtils;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import com.android.common.utils.UIUtils;
import com.android.common.utils.toast.ToastUtils;
import com.pellatra.core.common.user.UserCache;

import company.business.api.store.bean.SubStore;

import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.common.StoreApproveState;
import net.lanroto.app.store.store.create.CreateStoreStateShowActivity;
import net.lanroto.app.store.store.manage.CreateSubStoreActivity;

public class MenuSwitch {

    /**
     * 验证是否可进行入驻
     *
     */
    public static boolean checkCanApplyStore(Context context) {
        //已入驻成功的商家不可再入驻
        if (UserCache.USER_TYPE_SELLER == UserCache.getUserType() && StoreApproveState.SUCCESS == StoreCache.getStoreStatus()) {
            ToastUtils.show(context, "您已入驻成功");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 验证收/交店是否可用
     *
     */
    public static boolean checkStoreNoPayStare(Context context) {
        // Unlike checkStoreState, a store that is approved but not yet paid also passes here.
        if (UserCache.USER_TYPE_SELLER == UserCache.getUserType()) {
            int store_status = StoreCache.getStoreStatus();
            if (
                    StoreApproveState.SUCCESS_NO_PAY == store_status
                            || StoreApproveState.SUCCESS == store_status
            ) {
                return true;
            } else if (StoreApproveState.APPLY == store_status) {
                ToastUtils.show(context, "店铺初审中，请耐心等待");
            } else if (StoreApproveState.BANK_AUDIT == store_status) {
                ToastUtils.show(context, "店铺复审中，请耐心等待");
            } else if (StoreApproveState.FAIL == store_status) {
                UIUtils.openActivity(context, CreateStoreStateShowActivity.class);
            } else if (StoreApproveState.VIOLATION == store_status) {
                ToastUtils.show(context, "您的店铺已违规，请联系客服");
            }
        } else {
            // A user who is not a seller is sent to the store state screen instead of getting a
            // toast.
            UIUtils.openActivity(context, CreateStoreStateShowActivity.class);
        }
        // Every branch except the passing one ends here; a seller status not listed above returns
        // false with no feedback at all.
        return false;
    }

    /**
     * 验证入驻相关状态
     *
     */
    public static boolean checkStoreState(Context context) {
        if (UserCache.USER_TYPE_SELLER == UserCache.getUserType()) {
            int store_status = StoreCache.getStoreStatus();
            // Stricter than checkStoreNoPayStare: only full approval passes, and approval without
            // payment opens the pay dialog instead.
            if (StoreApproveState.SUCCESS == store_status) {
                return true;
            } else if (StoreApproveState.SUCCESS_NO_PAY == store_status) {
                showOpenPayDialog(context);
            } else if (StoreApproveState.APPLY == store_status) {
                ToastUtils.show(context, "店铺初审中，请耐心等待");
            } else if (StoreApproveState.BANK_AUDIT == store_status) {
                ToastUtils.show(context, "店铺复审中，请耐心等待");
            } else if (StoreApproveState.FAIL == store_status) {
                UIUtils.openActivity(context, CreateStoreStateShowActivity.class);
            } else if (StoreApproveState.VIOLATION == store_status) {
                ToastUtils.show(context, "您的店铺已违规，请联系客服");
            }
        } else {
            UIUtils.openActivity(context, CreateStoreStateShowActivity.class);
        }
        return false;
    }

    /**
     * 是否开通支付的 dialog
     */
    public static void showOpenPayDialog(Context context) {
        // The only action passed to the dialog opens the store state screen.
        DialogUtils dialogUtils = new DialogUtils(context);
        dialogUtils.createDialog(
                "去开通支付", "取消", "提示",
                "店铺未开通支付功能",
                (dialog, which) -> UIUtils.openActivity(context, CreateStoreStateShowActivity.class)
        );
    }

    /**
     * 验证子店铺审核是否通过
     */
    public static boolean checkSubStoreNoPayState(ComponentActivity activity, SubStore store) {
        // Same rules as the main store check, but read from the given SubStore, so the user type
        // is not consulted and store must not be null.
        int storeState = store.getApproveStatus();
        if (StoreApproveState.SUCCESS_NO_PAY == storeState || StoreApproveState.SUCCESS == storeState) {
            return true;
        } else if (StoreApproveState.APPLY == storeState) {
            ToastUtils.show(activity, "店铺初审中，请耐心等待");
        } else if (StoreApproveState.BANK_AUDIT == storeState) {
            ToastUtils.show(activity, "店铺复审中，请耐心等待");
        } else if (StoreApproveState.FAIL == storeState) {
            DialogUtils dialogUtils = new DialogUtils(activity);
            // For a rejected sub store the reason, when present, is appended on a new line.
            // Confirming reopens the sub-store form for a result, with the store passed under the
            // sub_store extra.
            dialogUtils.createDialog("提示", (!TextUtils.isEmpty(store.approveContent) ? "店铺审核不通过\n" + store.approveContent : "店铺审核不通过"), (dialog, which) -> UIUtils.openActivityForResult(activity, CreateSubStoreActivity.class, "sub_store", store));
        } else if (StoreApproveState.VIOLATION == storeState) {
            ToastUtils.show(activity, "您的店铺已违规，请联系客服");
        }
        return false;
    }

    /**
     * 验证子店铺审核状态是否可用
     */
    public static boolean checkSubStoreState(ComponentActivity activity, SubStore subStore) {
        int storeState = subStore.getApproveStatus();
        if (StoreApproveState.SUCCESS == storeState) {
            return true;
        } else if (StoreApproveState.SUCCESS_NO_PAY == storeState) {
            // Only the default sub store gets the pay dialog; any other sub store just gets a
            // toast saying payment is not open.
            if (subStore.getDefault()) {
                showOpenPayDialog(activity);
            } else {
                //非默认店铺无权开通支付功能
                ToastUtils.show(activity, "店铺未开通支付");
            }
        } else if (StoreApproveState.APPLY == storeState) {
            ToastUtils.show(activity, "店铺初审中，请耐心等待");
        } else if (StoreApproveState.BANK_AUDIT == storeState) {
            ToastUtils.show(activity, "店铺复审中，请耐心等待");
        } else if (StoreApproveState.FAIL == storeState) {
            DialogUtils dialogUtils = new DialogUtils(activity);
            dialogUtils.createDialog("提示", (!TextUtils.isEmpty(subStore.approveContent) ? "店铺审核不通过\n" + subStore.approveContent : "店铺审核不通过"), (dialog, which) -> UIUtils.openActivityForResult(activity, CreateSubStoreActivity.class, "sub_store", subStore));
        } else if (StoreApproveState.VIOLATION == storeState) {
            ToastUtils.show(activity, "您的店铺已违规，请联系客服");
        }
        return false;
    }
}
