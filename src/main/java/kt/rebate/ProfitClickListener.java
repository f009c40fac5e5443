/*
 * Click handler that opens ProfitActivity from the held RebateActivity. It always passes true and
 * ignores which view was clicked.
 */
package kt.rebate;

import android.view.View;

import com.shop.kt.ui.profit.ProfitActivity;
import com.shop.kt.ui.rebate.RebateActivity;

public class ProfitClickListener implements View.OnClickListener
{
    public final RebateActivity activity;

    public ProfitClickListener(RebateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        ProfitActivity.start(activity, true);
    }
}
