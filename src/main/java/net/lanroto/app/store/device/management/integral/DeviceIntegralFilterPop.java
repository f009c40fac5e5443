/*
 * A drop-down popup that lets the user pick one way to filter the point log: all, by time, by
 * device number or by order number. It reports the choice to its IDeviceIntegralFilterView as a
 * FILTER_ code. It watches the owner's lifecycle and drops the listener and view bindings when the
 * owner is destroyed. recordValidId saves the radio group's checked id once a filter takes effect,
 * and resetValidId puts it back when a pick is abandoned, so the checked item matches the filter
 * in force.
 */
package net.lanroto.app.store.device.management.integral;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.common.utils.UIUtils;
import com.android.common.widget.BasePopupWindow;

import net.lanroto.app.store.R;

public class DeviceIntegralFilterPop extends BasePopupWindow implements LifecycleObserver {

    public static final int FILTER_ALL = 0;
    public static final int FILTER_TIME = 1;
    public static final int FILTER_DEVICE_NUMBER = 2;
    public static final int FILTER_ORDER_NUMBER = 3;


    @BindView(R.id.rg)
    public RadioGroup mRg;

    public Unbinder bind;

    public IDeviceIntegralFilterView filterView;
    /**
     * Radio button id of the filter last applied; first set at construction from the layout's
     * initially checked button.
     */
    public int validViewId;

    public interface IDeviceIntegralFilterView {
        void onFilter(int type);
    }

    public DeviceIntegralFilterPop(Context context, LifecycleOwner lifecycle, IDeviceIntegralFilterView filterView) {
        super(context, false);
        this.filterView = filterView;
        lifecycle.getLifecycle().addObserver(this);
        setShowAlpha(1F);
        initView(context);
    }

    private void initView(Context context) {
        View inflate = View.inflate(context, R.layout.pop_device_integral_filter, null);
        bind = ButterKnife.bind(this, inflate);
        setContentView(inflate);
        recordValidId();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        filterView = null;
        if (bind != null) {
            bind.unbind();
        }
    }


    public void show(View parent) {
        // Places the popup 46 dp left of the anchor and 6 dp below its bottom edge.
        showAsDropDown(parent, -UIUtils.dp2Px(46), UIUtils.dp2Px(6));
    }


    @OnClick({R.id.all, R.id.time, R.id.device_number, R.id.order_number})
    public void onClick(View view) {
        // Dismisses before anything else, so the popup closes even after destroy has cleared the
        // listener.
        dismiss();
        if (null == filterView) {
            return;
        }
        int id = view.getId();
        if (R.id.all == id) {
            filterView.onFilter(FILTER_ALL);
        } else if (R.id.device_number == id) {
            filterView.onFilter(FILTER_DEVICE_NUMBER);
        } else if (R.id.order_number == id) {
            filterView.onFilter(FILTER_ORDER_NUMBER);
        } else if (R.id.time == id) {
            filterView.onFilter(FILTER_TIME);
        }
    }

    //重置筛选条件
    public void resetValidId() {
        // Puts the check back on the option last recorded, undoing a pick whose filter was never
        // applied.
        mRg.check(validViewId);
    }

    public void recordValidId() {
        validViewId = mRg.getCheckedRadioButtonId();
    }
}
