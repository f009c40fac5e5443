/*
 * Shows the outcome of a payment collection from a single boolean intent extra, which switches the
 * message, the image and the follow-up links together. The user can then open the order list or
 * close the screen.
 */
package com.talrovan.cash.register.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.order.qr.QROrderActivity;

@Route(path = "/StoreClient/cashier/payResult")
public class BarCodePayResultActivity extends BaseActivity {

    @BindView(R.id.pay_result_img)
    public ImageView mPayResultImg;

    @BindView(R.id.pay_result_msg)
    public TextView mPayResultMsg;

    @BindView(R.id.pay_result_check_layout)
    public LinearLayout mPayResultCheckLayout;

    @Override
    public int onLayoutId() {
        return R.layout.activity_bar_code_pay_result;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("收款结果");
        // A missing "boolean_value" extra reads as false, so a caller that leaves it out gets the
        // failure view.
        boolean booleanValue = getIntent().getBooleanExtra("boolean_value", false);
        mPayResultMsg.setText(booleanValue ? "收款成功" : "收款失败");
        mPayResultImg.setImageResource(booleanValue ? R.drawable.img_success : R.drawable.img_failure);
        // The layout holding the order history link shows only on success. On failure it is GONE
        // and takes no space.
        mPayResultCheckLayout.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.order_history, R.id.complete})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.order_history:
                UIUtils.openActivity(this, QROrderActivity.class);
                break;
            case R.id.complete:
                // Finishing returns to the screen that opened this one, and no result is set.
                finish();
                break;
            default:
                break;
        }
    }

}
