/*
 * Shows a tabbed order list in which each radio button selects an OrderFragment for one order
 * state: 10, 20, 30, 40 or 50. An incoming orderKey extra picks the tab to check. The resulting
 * check-change event creates that tab's fragment on first use, hides the previously shown one and
 * shows it, so fragments stay added and are reused. currentFragment tracks the visible fragment,
 * and result code 108 refreshes it.
 */
package net.lanroto.app.store.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;

/**
 * Route path under which this screen is opened through ARouter.
 */
@Route(path = "/StoreClient/mall/orderCenter")
public class OrderActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.order_type)
    public RadioGroup mOrderType;
    @BindView(R.id.order_type_paid)
    public RadioButton mOrderPaid;
    @BindView(R.id.order_type_ship)
    public RadioButton mOrderShip;
    @BindView(R.id.order_type_receive)
    public RadioButton mOrderReceive;
    @BindView(R.id.order_type_evaluate)
    public RadioButton mOrderEvaluate;
    @BindView(R.id.order_type_all)
    public RadioButton mOrderAll;

    public OrderFragment fToPaid;
    public OrderFragment fToShip;
    public OrderFragment fToReceive;
    public OrderFragment fEvaluate;
    public OrderFragment fAll;

    /**
     * Fragment currently shown. It stays null until the first check-change event.
     */
    public OrderFragment currentFragment;

    @Override
    public int onLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(getString(R.string.title_my_order));
        // The listener is registered before initView, so the first setChecked already triggers
        // fragment creation.
        mOrderType.setOnCheckedChangeListener(this);

        // A missing orderKey defaults to 10, which selects the paid tab.
        initView(getIntent().getIntExtra("orderKey", 10));
    }

    @Override
    public void onNewIntent(Intent intent) {
        // When the activity is reused, its new intent re-selects a tab. If that tab is already
        // checked, RadioGroup reports no change and the visible fragment stays as it is.
        super.onNewIntent(intent);
        if (null != intent) {
            initView(intent.getIntExtra("orderKey", 10));
        }
    }

    /**
     * Maps a state code to its radio button. Values other than 10, 20, 30, 40 and 50 check
     * nothing, so no change event fires.
     */
    private void initView(int orderState) {
        if (10 == orderState) {
            mOrderPaid.setChecked(true);
        } else if (20 == orderState) {
            mOrderShip.setChecked(true);
        } else if (30 == orderState) {
            mOrderReceive.setChecked(true);
        } else if (40 == orderState) {
            mOrderEvaluate.setChecked(true);
        } else if (50 == orderState) {
            mOrderAll.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // Earlier fragments stay added, so the previous one is hidden to keep only one visible.
        if (null != currentFragment) {
            transaction.hide(currentFragment);
        }

        // Each fragment is created and added only on the first visit to its tab. For example,
        // going paid, then ship, then paid again creates two fragments, and the second paid visit
        // only shows the existing fToPaid.
        switch (checkedId) {
            case R.id.order_type_all:
                if (null == fAll) {
                    fAll = OrderFragment.newInstance(50);
                    transaction.add(R.id.qr_order_container, fAll);
                }
                currentFragment = fAll;
                break;

            case R.id.order_type_ship:
                if (null == fToShip) {
                    fToShip = OrderFragment.newInstance(20);
                    transaction.add(R.id.qr_order_container, fToShip);
                }
                currentFragment = fToShip;
                break;

            // The default branch handles order_type_paid and any other id, whatever its position
            // in the switch.
            default:
                if (null == fToPaid) {
                    fToPaid = OrderFragment.newInstance(10);
                    transaction.add(R.id.qr_order_container, fToPaid);
                }
                currentFragment = fToPaid;
                break;

            case R.id.order_type_receive:
                if (null == fToReceive) {
                    fToReceive = OrderFragment.newInstance(30);
                    transaction.add(R.id.qr_order_container, fToReceive);
                }
                currentFragment = fToReceive;
                break;

            case R.id.order_type_evaluate:
                if (null == fEvaluate) {
                    fEvaluate = OrderFragment.newInstance(40);
                    transaction.add(R.id.qr_order_container, fEvaluate);
                }
                currentFragment = fEvaluate;
                break;
        }

        transaction.show(currentFragment);
        // commitAllowingStateLoss permits the switch even after state is saved.
        // executePendingTransactions then applies it immediately rather than on a later pass.
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the visible fragment reloads on result code 108; hidden tabs keep their old data.
        if (108 == resultCode) {
            currentFragment.refresh();
        }
    }
}
