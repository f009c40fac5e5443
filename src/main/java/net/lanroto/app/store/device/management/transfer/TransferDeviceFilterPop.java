/*
 * A drop-down filter menu for the transfer log. Its four options map to FILTER_ALL, FILTER_IN,
 * FILTER_OUT and FILTER_TIME and are reported through ITransferDeviceFilterView. The constructor
 * binds the inflated layout with ButterKnife and registers the popup as a lifecycle observer, so
 * destroy drops the callback and unbinds once the owner is destroyed. recordValidId and
 * resetValidId save and restore the radio group's checked button, so the caller can put back an
 * earlier choice.
 */
package net.lanroto.app.store.device.management.transfer;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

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

/**
 * 筛选
 */
public class TransferDeviceFilterPop extends BasePopupWindow implements LifecycleObserver {

    public static final int FILTER_ALL = 0; //全部
    public static final int FILTER_IN = 1;  //我转入的
    public static final int FILTER_OUT = 2; //我转出的
    public static final int FILTER_TIME = 3;    //按时间
    @BindView(R.id.rg)
    public RadioGroup mRg;
    @BindView(R.id.transfer_in)
    public TextView mTransferIn;
    @BindView(R.id.transfer_out)
    public TextView mTransferOut;
    /**
     * Set to null in destroy. onClick checks for that, so a click after the owner is destroyed
     * only dismisses the popup.
     */
    public ITransferDeviceFilterView iTransferDeviceFilterView;
    public int validViewId;
    public Unbinder bind;

    public interface ITransferDeviceFilterView {
        void onFilterTransfer(int filterType);
    }

    public TransferDeviceFilterPop(Context context, LifecycleOwner lifecycleOwner, ITransferDeviceFilterView iView) {
        super(context, false);
        this.iTransferDeviceFilterView = iView;
        lifecycleOwner.getLifecycle().addObserver(this);
        setShowAlpha(1.0f);
        initView(context);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        iTransferDeviceFilterView = null;
        if (bind != null) {
            bind.unbind();
        }
    }

    private void initView(Context context) {
        View contentView = View.inflate(context, R.layout.pop_transfer_device_filter, null);
        bind = ButterKnife.bind(TransferDeviceFilterPop.this, contentView);
        setContentView(contentView);
        // Records the checked button as laid out, so resetValidId has a value even before the
        // caller records one.
        recordValidId();
    }


    @OnClick({R.id.all, R.id.transfer_in, R.id.transfer_out, R.id.transfer_time})
    public void onClick(View view) {
        // Dismisses first, so the popup closes even when no listener is left.
        dismiss();
        if (iTransferDeviceFilterView == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.all:
                iTransferDeviceFilterView.onFilterTransfer(FILTER_ALL);
                break;
            case R.id.transfer_in:
                iTransferDeviceFilterView.onFilterTransfer(FILTER_IN);
                break;
            case R.id.transfer_out:
                iTransferDeviceFilterView.onFilterTransfer(FILTER_OUT);
                break;
            case R.id.transfer_time:
                iTransferDeviceFilterView.onFilterTransfer(FILTER_TIME);
                break;
        }
    }

    /**
     * FILTER_IN hides the transfer-in option and shows transfer-out, and FILTER_OUT does the
     * reverse. Any other type, such as FILTER_ALL, leaves both options as they were last set.
     */
    public void show(int type, View anchor) {
        if (type == FILTER_IN) {
            mTransferIn.setVisibility(View.GONE);
            mTransferOut.setVisibility(View.VISIBLE);
        } else if (type == FILTER_OUT) {
            mTransferIn.setVisibility(View.VISIBLE);
            mTransferOut.setVisibility(View.GONE);
        }
        // Opens below the anchor, moved 46dp to the left and 6dp down.
        showAsDropDown(anchor, -UIUtils.dp2Px(46), UIUtils.dp2Px(6));
    }

    public void resetValidId() {
        // If no button was checked when the id was recorded, validViewId is -1, and check(-1)
        // clears the selection.
        mRg.check(validViewId);
    }

    public void recordValidId() {
        validViewId = mRg.getCheckedRadioButtonId();
    }
}
