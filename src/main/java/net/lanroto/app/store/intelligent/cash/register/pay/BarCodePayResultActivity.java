/*
 * Shows a payment outcome read from a boolean intent extra: matching text and image, with the
 * check layout visible only on success. Complete closes the screen. Order history opens
 * QROrderActivity on top of it.
 */
package net.lanroto.app.store.intelligent.cash.register.pay;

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
        setBaseTitle("\u6536\u6b3e\u7ed3\u679c");
        // If the "boolean_value" extra is missing, it defaults to false, so the screen reports
        // failure.
        boolean value = getIntent().getBooleanExtra("boolean_value", false);
        mPayResultMsg.setText(value ? "\u6536\u6b3e\u6210\u529f" : "\u6536\u6b3e\u5931\u8d25");
        mPayResultImg.setImageResource(value ? R.drawable.img_success : R.drawable.img_failure);
        // GONE instead of INVISIBLE means the hidden layout takes up no space after a failure.
        mPayResultCheckLayout.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.complete, R.id.order_history})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.complete:
                finish();
                break;
            case R.id.order_history:
                // This screen is not finished, so backing out of the order list returns here.
                UIUtils.openActivity(this, QROrderActivity.class);
                break;
        }
    }
}
