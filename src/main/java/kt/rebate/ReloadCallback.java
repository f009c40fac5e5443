/*
 * Listens for ReloadEvent updates and answers each one by asking the held RebateActivity to
 * refresh its data. The event's contents are never read.
 */
package kt.rebate;

import androidx.annotation.NonNull;

import com.shop.kt.ui.rebate.RebateActivity;

import kt.event.ReloadEvent;
import kt.listener.UpdateListener;

public class ReloadCallback implements UpdateListener
{
    public final RebateActivity activity;

    public ReloadCallback(RebateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onUpdate(@NonNull ReloadEvent data)
    {
        activity.refreshData();
    }
}
