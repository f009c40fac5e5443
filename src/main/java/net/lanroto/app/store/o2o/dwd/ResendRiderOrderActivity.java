/*
 * Lets the user ask for a new rider on an order: a popup supplies the reason, a text field
 * supplies the remark, and confirm sends both with the order number through
 * ResendRiderOrderPresenter. The presenter's answer arrives in onResult, which hides the loading
 * state and shows the returned message. On success it also closes the screen with result code 108.
 */
package net.lanroto.app.store.o2o.dwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.watcher.EmojiMatch;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.dwd.ResendRiderOrderPresenter;
import company.business.base.bean.GlobalReq;

import net.lanroto.app.store.R;

public class ResendRiderOrderActivity extends BaseActivity implements IOkBaseView {

    @BindView(R.id.sc_reason)
    public SettingCenterItem scReason;
    @BindView(R.id.remark)
    public EditText remark;

    public String reason;
    public ResendRiderReasonPop pop;
    public long orderNumber;

    @Override
    public int onLayoutId() {
        return R.layout.activity_resend_rider_order;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_resend_order);

        // Falls back to -1 when the launching intent has no "order_number" extra, and that value
        // is sent unchanged.
        orderNumber = getIntent().getLongExtra("order_number", -1);

        remark.addTextChangedListener(new EmojiMatch(this, remark));
        // The popup callback stores the picked text as reason and shows it on the reason row, so
        // reason stays null until a choice is made.
        pop = new ResendRiderReasonPop(this, s -> {
            reason = s;
            scReason.setInfo(reason);
        });
    }

    @OnClick(R.id.sc_reason)
    public void chooseReason(View view) {
        pop.show();
    }

    @OnClick(R.id.confirm)
    public void onViewClicked(View view) {
        String resendRemark = remark.getText().toString();

        // Reason is checked before the remark, so with both empty only the reason prompt appears;
        // loading starts only after both checks pass.
        if (TextUtils.isEmpty(reason)) {
            ShowInfo("请选择原因");
            return;
        }

        if (TextUtils.isEmpty(resendRemark)) {
            ShowInfo("请填写备注");
            return;
        }

        showLoading();

        GlobalReq req = new GlobalReq();
        req.description = reason;
        req.remark = resendRemark;
        req.orderNumber = orderNumber;
        new ResendRiderOrderPresenter(this).request(req);
    }

    @Override
    public void onResult(String tag, String info, boolean requestResult) {
        hideLoading();

        ShowInfo(info);

        if (requestResult) {
            setResult(108);
            finish();
        }
    }
}
