/*
 * Hosts the mall's bottom tab bar and swaps three tab fragments (home, category and shop cart)
 * inside one container. Checking a radio button calls onCheckedChanged. In one transaction it
 * hides the fragment in currentFragment, creates the chosen one on first use, adds it once tagged
 * with its class simple name, and shows it. Fragments are only hidden, never removed, so each tab
 * keeps its state between switches. initSuccessView sets the listener before checking the home
 * tab, and that check performs the first switch.
 */
package net.lanroto.app.store.mall.home;

import android.customize.module.base.BaseModuleFragment;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.main.ShopCartFragment;
import net.lanroto.app.store.mall.category.TraditionalCategoryFragment;

@Route(path = "/StoreClient/mallHome")
public class MallHomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.mall_main_rg)
    RadioGroup mBottom;
    @BindView(R.id.tab_home)
    RadioButton mHome;
    /**
     * Each tab fragment stays null until its tab is first chosen.
     */
    MallHomeFragment mMallHomeF;
    TraditionalCategoryFragment mGoodsCategoryF;
    ShopCartFragment mShopCartF;
    /**
     * The fragment shown last in the container; the next switch hides it first.
     */
    private BaseModuleFragment currentFragment;

    @Override
    public int onLayoutId() {
        return R.layout.activity_mall_main;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_mall);
        hideToolBar();
        mBottom.setOnCheckedChangeListener(this);
        // Checking home after the listener is set is what adds and shows the first fragment; in
        // the reverse order the container would start empty.
        mHome.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // currentFragment is null only on the first switch, when nothing has been shown yet.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        switch (checkedId) {
            case R.id.tab_home:
                if (mMallHomeF == null) {
                    mMallHomeF = MallHomeFragment.newInstance();
                }
                // The isAdded check keeps the fragment from being added a second time when its tab
                // is chosen again.
                if (!mMallHomeF.isAdded()) {
                    transaction.add(R.id.mall_main_container, mMallHomeF, MallHomeFragment.class.getSimpleName());
                }
                currentFragment = mMallHomeF;
                break;
            case R.id.tab_category:
                if (mGoodsCategoryF == null) {
                    mGoodsCategoryF = TraditionalCategoryFragment.newInstance();
                }
                if (!mGoodsCategoryF.isAdded()) {
                    transaction.add(R.id.mall_main_container, mGoodsCategoryF, TraditionalCategoryFragment.class.getSimpleName());
                }
                currentFragment = mGoodsCategoryF;
                break;
            case R.id.tab_shop_cart:
                if (mShopCartF == null) {
                    mShopCartF = ShopCartFragment.newInstance(false, false);
                }
                if (!mShopCartF.isAdded()) {
                    transaction.add(R.id.mall_main_container, mShopCartF, ShopCartFragment.class.getSimpleName());
                }
                currentFragment = mShopCartF;
                break;
            // Re-checking home here fires a nested onCheckedChanged for the home tab before this
            // transaction is committed.
            default:
                mHome.setChecked(true);
                ShowInfo("功能暂未开放");
                break;
        }

        // At this point currentFragment is the chosen tab's fragment; in the default branch the
        // nested home call has already set it to the home fragment.
        transaction.show(currentFragment);
        // 为防止产生java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState 异常
        transaction.commitAllowingStateLoss();
    }
}
