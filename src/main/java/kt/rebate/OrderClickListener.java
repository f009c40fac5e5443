/*
 * Click handler that opens OrderActivity from the held RebateActivity. It passes the fixed
 * arguments true, false and 0 and ignores which view was clicked.
 */
package kt.rebate;

import android.view.View;

import com.shop.kt.ui.order.OrderActivity;
import com.shop.kt.ui.rebate.RebateActivity;

public class OrderClickListener implements View.OnClickListener
{

    public final RebateActivity activity;

    public OrderClickListener(RebateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        OrderActivity.start(activity, true, false, 0);
    }
}
