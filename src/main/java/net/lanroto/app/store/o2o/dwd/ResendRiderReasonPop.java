/*
 * Bottom-anchored popup offering three fixed reasons; the text of the tapped one is handed to the
 * listener given at construction.
 */
package net.lanroto.app.store.o2o.dwd;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.widget.BasePopupWindow;
import com.pellatra.core.common.popwindow.OnSimplePopListener;

import net.lanroto.app.store.R;

public class ResendRiderReasonPop extends BasePopupWindow {

    public OnSimplePopListener listener;

    public ResendRiderReasonPop(Context context, OnSimplePopListener listener) {
        super(context, true);
        setAnimationStyle(R.style.AnimBottom);

        initView(context, listener);
    }

    private void initView(Context context, OnSimplePopListener listener) {
        this.listener = listener;

        View contentView = View.inflate(context, R.layout.pop_resend_rider_reason, null);
        ButterKnife.bind(this, contentView);

        setContentView(contentView);
    }

    public void show() {
        // The context passed in must be an Activity, since its decor view is the anchor; any other
        // context fails this cast.
        showAtLocation(((Activity) getContext()).getWindow().getDecorView(),
                Gravity.BOTTOM,
                0,
                0);
    }

    @OnClick({R.id.reason1, R.id.reason2, R.id.reason3})
    public void onViewClicked(View view) {
        // Dismisses before reporting. The tapped view must be a TextView, because its displayed
        // text becomes the reason; with a null listener the popup just closes.
        dismiss();
        if (listener!=null) {
            listener.onSimplePopResult(((TextView)view).getText().toString());
        }
    }
}
