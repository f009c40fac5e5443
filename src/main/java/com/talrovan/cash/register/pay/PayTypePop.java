/*
 * Bottom popup for picking a pay type. Its view is inflated on the first show. A button tap passes
 * a type code and a display name to the listener, then closes the popup.
 */
package com.talrovan.cash.register.pay;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ali.video.player.R;
import com.android.common.widget.BasePopupWindow;

public class PayTypePop extends BasePopupWindow {

    public View mMenuView;

    public PayTypeListener listener;

    /**
     * The listener receives every pick, including one equal to the current type, so callers filter
     * repeats.
     */
    public PayTypePop(Context context, PayTypeListener listener) {
        super(context, true);
        setAnimationStyle(R.style.AnimBottom);
        this.listener = listener;
    }

    private void initViewSelectedPic() {
        // Inflated only once, so later show calls reuse the same view and bindings.
        mMenuView = View.inflate(getContext(), net.lanroto.app.store.R.layout.pop_pay_type, null);
        // ButterKnife.bind wires the two buttons to onViewClick through PayTypePop_ViewBinding.
        ButterKnife.bind(this, mMenuView);
        setContentView(mMenuView);
    }

    public void show() {
        if (mMenuView == null) {
            initViewSelectedPic();
        }
        // The context must be an Activity, or this cast throws. The popup anchors to that
        // activity's decor view at the bottom edge.
        showAtLocation(((Activity) getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick({net.lanroto.app.store.R.id.btn_ali_pay, net.lanroto.app.store.R.id.btn_wx})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case net.lanroto.app.store.R.id.btn_ali_pay:
                listener.onPayType("020", "支付宝");
                break;
            case net.lanroto.app.store.R.id.btn_wx:
                listener.onPayType("010", "微信");
                break;
        }
        // Dismissed after any click that reaches this handler.
        dismiss();
    }

    public interface PayTypeListener {
        void onPayType(String payType, String payTypeName);
    }

}
