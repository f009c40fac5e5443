/*
 * Shows the state of the current store application and sends the user into
 * CreateStoreInfoActivity. On start it asks ApplyStoreInfoPresenter for the store whose id is
 * cached in StoreCache. onStoreInfo records the returned status in approveState and changes the
 * title, description and button for status 30 (rejected), 12 (payment to be enabled) or 10 (under
 * review). The button's click reads approveState to choose between a reapply and a fresh
 * application, and a result code of 108 closes this screen.
 */
package net.lanroto.app.store.store.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.IStoreInfoView;
import company.business.api.store.info.ApplyStoreInfoPresenter;
import company.business.base.bean.StoreInfo;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

/**
 * 开店 首页 显示进度 以及 开店状态
 */
@Route(path = "/StoreClient/store/createStoreStateShow")
public class CreateStoreStateShowActivity extends BaseActivity implements IStoreInfoView {

    @BindView(R.id.createstore_title)
    public TextView mDesTitle;

    @BindView(R.id.createstore_des)
    public TextView mDes;

    @BindView(R.id.go_create_store)
    public TextView mGoCreateStore;

    /**
     * Stays -1 until a store status arrives, and also when no store id is cached or the request
     * fails. A click in that state starts a fresh application.
     */
    public long approveState = -1L;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("申请商家");
        requestStoreInfo();
    }

    private void requestStoreInfo() {
        long storeId = StoreCache.getStoreId();
        // -1 means no cached store. In that case no request is made and the screen keeps its
        // layout defaults.
        if (storeId != -1L) {
            showLoading();
            new ApplyStoreInfoPresenter(this).request(String.valueOf(storeId));
        }
    }

    @OnClick(R.id.go_create_store)
    public void click(View view) {
        // Statuses 30 and 12 reuse the store data that onStoreInfo loaded into CreateStoreHelper.
        // Any other value, for example -1, resets that data through newStoreInfo before the form
        // opens with re_apply false.
        boolean isReApply = (30L == approveState || 12L == approveState); // 重新申请
        if (!isReApply) {
            CreateStoreHelper.getInstance().newStoreInfo();
        }
        UIUtils.openActivityForResult(this, CreateStoreInfoActivity.class, "re_apply", isReApply);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same code 108 is checked here and in onActivityReenter, so the screen closes on
        // either callback.
        int RESULT_SUCCESS = 108;
        if (resultCode == RESULT_SUCCESS) {
            finish();
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        if (108 == resultCode) {
            finish();
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_create_store_1;
    }

    @Override
    public void onStoreInfo(StoreInfo storeInfo) {
        hideLoading();
        if (storeInfo != null) {
            // Only 30 and 12 copy the store into CreateStoreHelper, matching the statuses that
            // click treats as a reapply. Status 10 disables the button, so click cannot run while
            // the store is under review.
            this.approveState = storeInfo.getStoreStatus().intValue();
            if (30L == approveState) {
                CreateStoreHelper.getInstance().initStoreInfo(storeInfo);
                String failReason = storeInfo.getApproveContext();
                // 审核失败
                String des = "驳回原因：" + (TextUtils.isEmpty(failReason) ? "统一驳回" : failReason);
                mDesTitle.setText("申请驳回");
                mDes.setText(des);
                mGoCreateStore.setText("重新申请");
            } else if (12L == approveState) {
                // 开通支付
                CreateStoreHelper.getInstance().initStoreInfo(storeInfo);
                mDesTitle.setText("开通支付功能");
                mDes.setText("1分钟申请开通支付功能");
                mGoCreateStore.setText("立即开通店铺支付功能");
            } else if (10L == approveState) {
                // 店铺审核中
                mDesTitle.setText("店铺审核中");
                mDes.setText("请耐心等待");
                mGoCreateStore.setEnabled(false);
                mGoCreateStore.setBackground(ResUtils.drawable(R.drawable.btn_app_main_disable_radius4));
                mGoCreateStore.setText("店铺审核中，请耐心等待");
            }
        }
    }

    @Override
    public void onStoreInfoErr(String message) {
        // Only hides loading and shows the message, so approveState keeps its previous value.
        hideLoading();
        showInfo(message);
    }

}
