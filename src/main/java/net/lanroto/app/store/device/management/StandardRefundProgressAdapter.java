/*
 * Shows one progress row per reward detail: its name, a progress bar, and a "current/max" text
 * parsed from a comma-separated value.
 */
package net.lanroto.app.store.device.management;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.SplitUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.StoreDeviceStandardInfo;

import java.math.BigDecimal;
import java.util.List;

import net.lanroto.app.store.R;

public class StandardRefundProgressAdapter extends BaseQuickAdapter<StoreDeviceStandardInfo.StoreDeviceStandardProgress, BaseViewHolder> {
    public StandardRefundProgressAdapter(@Nullable List<StoreDeviceStandardInfo.StoreDeviceStandardProgress> data) {
        super(R.layout.item_device_standard_progress, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StoreDeviceStandardInfo.StoreDeviceStandardProgress bean) {
        helper.setText(R.id.p_name, bean.getKeyName());
        ProgressBar progress = helper.getView(R.id.progress);
        // keyValue is expected as "current,max". For "3,10" the bar gets progress 3 and max 10,
        // and any parts past the second are ignored.
        String[] split = SplitUtils.split(bean.getKeyValue(), ",");
        String result = "0/0";
        int max = 0;
        int da = 0;
        // With fewer than two parts, or when either part is not a number, nothing is assigned,
        // because both parses run before any assignment. The row then shows "0/0" with an empty
        // bar.
        if (split.length > 1) {
            try {
                BigDecimal data1 = BigDecimalUtils.format2(new BigDecimal(split[0]));
                BigDecimal data2 = BigDecimalUtils.format2(new BigDecimal(split[1]));
                // intValue drops any fraction, so a value of 7.5 becomes 7 on the bar while the
                // text keeps the formatted decimal.
                da = data1.intValue();
                max = data2.intValue();
                result = data1 + "/" + data2;
            } catch (Exception ignored) {
                // unparsable values keep the empty progress
            }
        }
        // The max is set first because ProgressBar clamps progress to its current max. Setting
        // progress first, against a smaller max left over from a recycled row, would cut it short.
        progress.setMax(max);
        progress.setProgress(da);
        helper.setText(R.id.p_value, result);
    }
}
