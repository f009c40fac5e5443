/*
 * Payment record screen reached at /StoreClient/qrOrderRecord. It has two sliding tabs, cash
 * scan-code orders and integral scan-code orders, and each tab is a QROrderFragment built with the
 * matching QRType.
 */
package net.lanroto.app.store.order.qr;

import android.customize.module.base.BaseModuleFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.sliding.tablayout.CommonSlidingTabLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * @description 扫码收款 收款记录
 */
@Route(path = "/StoreClient/qrOrderRecord")
public class QROrderActivity extends CommonSlidingTabLayoutActivity {

    @Override
    public String activityBarTitle() {
        return getStr(R.string.des_scan_code_order);
    }

    @Override
    public void initTabView() {
        // The bottom line is turned off before the parent builds the tabs.
        setBottomLine(false);
        super.initTabView();
    }

    @Override
    public List<? extends BaseModuleFragment> tabList() {
        List<BaseModuleFragment> list = new ArrayList<>();
        // The fragment order must match the titles in tabTitle: cash first, integral second.
        list.add(QROrderFragment.newInstance(QRType.CASH_PAY));
        list.add(QROrderFragment.newInstance(QRType.INTEGRAL_PAY));
        return list;
    }

    @Override
    public String[] tabTitle() {
        return new String[]{
                getStr(R.string.des_cash_scan_code),
                getStr(R.string.des_integral_scan_code)
        };
    }


}
