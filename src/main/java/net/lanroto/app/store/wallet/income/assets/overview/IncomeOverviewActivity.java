/*
 * A tabbed screen, reached through the router path, that holds daily income, cash withdrawal
 * history and transfer log pages. The sliding-tab base activity builds its pages from tabList, and
 * its bar title comes from a string resource.
 */
package net.lanroto.app.store.wallet.income.assets.overview;

import android.customize.module.base.BaseModuleFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.sliding.tablayout.CommonSlidingTabLayoutActivity;
import com.pellatra.core.common.withdrawal.CashHistoryFragment;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.wallet.transfer.TransferLogFragment;

/**
 * 收入总览
 */
@Deprecated
@Route(path = "/StoreClient/incomeOverview")
public class IncomeOverviewActivity extends CommonSlidingTabLayoutActivity {


    @Override
    public List<? extends BaseModuleFragment> tabList() {
        // Tab order follows insertion order, so the daily overview is the first tab.
        List<BaseModuleFragment> data = new ArrayList<>();
        data.add(EveryDayOverviewFragment.newInstance());

        data.add(CashHistoryFragment.newInstance());
        data.add(TransferLogFragment.newInstance());

        return data;
    }

    @Override
    public String activityBarTitle() {
        return getStr(R.string.des_total_asset_record);
    }
}
