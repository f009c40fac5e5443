/*
 * Shows a popup that slides in from the bottom with two buttons and forwards the tapped one to the
 * IActivateDeviceType callback given to the constructor. The constructor stores the callback
 * before initView inflates the layout. The ButterKnife binding made in initView wires both buttons
 * to onViewClick, which then calls orderActivate or payActivate.
 */
package net.lanroto.app.store.device.management;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.widget.BasePopupWindow;

import net.lanroto.app.store.R;

public class ActivateDeviceTypePop extends BasePopupWindow {

    public IActivateDeviceType iActivateDeviceType;

    public ActivateDeviceTypePop(Context context, IActivateDeviceType iActivateDeviceType) {
        super(context);

        this.iActivateDeviceType = iActivateDeviceType;

        setAnimationStyle(R.style.AnimBottom);

        initView(context);
    }

    private void initView(Context context) {
        View contentView = View.inflate(context, R.layout.pop_activate_device_type, null);

        setContentView(contentView);

        ButterKnife.bind(this, contentView);
    }


    @OnClick({R.id.order_activate, R.id.pay_activate})
    public void onViewClick(View view) {
        // The popup is closed before dispatch, so it is already gone whichever button was tapped;
        // an id other than the two bound ones falls through the switch with no callback.
        dismiss();
        switch (view.getId()) {
            case R.id.order_activate:
                iActivateDeviceType.orderActivate();
                break;
            case R.id.pay_activate:
                iActivateDeviceType.payActivate();
                break;
        }
    }

    public interface IActivateDeviceType {

        void payActivate();

        void orderActivate();

    }

}
