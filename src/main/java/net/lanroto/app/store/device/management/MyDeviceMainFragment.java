/*
 * Hosts one MyDeviceFragment tab per device type and routes the filter and search buttons. After
 * reading the mode arguments it requests device statistics. onStoreDeviceStatics builds the tabs
 * from the per-type list and hands each child the same select, search and device number settings.
 * In select mode it first stores that list in TransferDeviceUtils. The filter button calls
 * showFilter on the child for the current page, and the search button opens the search route.
 */
package net.lanroto.app.store.device.management;

import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.customize.module.base.arouter.ARouterUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.store.bean.StoreDeviceStatics;
import company.business.api.store.bean.StoreDeviceStaticsItem;
import company.business.api.store.device.statics.StoreDeviceStaticsPresenter;
import company.business.base.bean.GlobalReq;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.device.management.transfer.TransferDeviceUtils;

/**
 * des: 我的设备 主
 */
public class MyDeviceMainFragment extends BaseFragment implements StoreDeviceStaticsPresenter.IStoreDeviceStaticsView {

    @BindView(R.id.slide_tab_layout)
    public SlidingTabLayout mSlideTabLayout;
    @BindView(R.id.search_device)
    public ImageView mSearch;
    @BindView(R.id.view_pager)
    public ViewPager mVp;

    /**
     * Kept in pager page order, so the pager's current index picks the matching child for the
     * filter.
     */
    public List<MyDeviceFragment> fragments = new ArrayList<>();

    public boolean selectMode = false;

    public boolean isSearch;

    public String deviceNumber;

    /**
     * Plain mode, with no selection, no search and no device number.
     */
    public static MyDeviceMainFragment newInstance() {
        return newInstance(false);
    }

    public static MyDeviceMainFragment newInstance(boolean isChoose) {
        return newInstance(isChoose, false, null);
    }

    public static MyDeviceMainFragment newInstance(boolean isChoose, boolean isSearch, String deviceNumber) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChoose", isChoose);
        bundle.putBoolean("isSearch", isSearch);
        bundle.putString("device_number", deviceNumber);
        MyDeviceMainFragment fragment = new MyDeviceMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_my_device_main;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {

        if (getArguments() != null) {
            selectMode = getArguments().getBoolean("isChoose", false);

            isSearch = getArguments().getBoolean("isSearch", false);

            deviceNumber = getArguments().getString("device_number");
        }

        mSearch.setVisibility(isSearch? View.GONE :View.VISIBLE);

        request();
    }

    private void request() {
        // An empty GlobalReq asks for statistics without a device type, whereas MyDeviceFragment
        // sets one.
        new StoreDeviceStaticsPresenter(this).request(new GlobalReq());
    }

    @Override
    public void onStoreDeviceStatics(StoreDeviceStatics result) {
        if (selectMode) {
            // Done before initVp, so the list is stored by the time the child fragments are
            // created.
            TransferDeviceUtils.getInstance().setDeviceNameData(result.getDeviceTypeCountList());
        }
        initVp(result.getDeviceTypeCountList());
    }

    private void initVp(List<StoreDeviceStaticsItem> list) {
        List<String> mTitles = new ArrayList<>();
        // Clearing first keeps this list matched to the new pager adapter if statistics arrive
        // again.
        fragments.clear();
        for (StoreDeviceStaticsItem item : list) {
            mTitles.add(item.getName());
            // Each item's id becomes that child's device type.
            fragments.add(MyDeviceFragment.newInstance(item.getId(), selectMode,isSearch,deviceNumber));
        }

        mVp.setAdapter(new BaseFragmentPageAdapter(getChildFragmentManager(), fragments, mTitles));

        mSlideTabLayout.setViewPager(mVp);
    }

    @OnClick({R.id.device_filter, R.id.search_device})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.device_filter:
                int size = fragments.size();
                // Pressing filter before the statistics have loaded, or while the current index is
                // past the list, does nothing.
                if (size > 0) {
                    if (size > mVp.getCurrentItem()) {
                        fragments.get(mVp.getCurrentItem()).showFilter();
                    }

                }
                break;
            case R.id.search_device:
                Bundle bundle = new Bundle();
                // The search type and hint text are passed to the route as they are, and isChoose
                // carries select mode over to the search screen.
                bundle.putInt("search_type", 8);
                bundle.putString("hint_text", "请输入设备编号");
                bundle.putBoolean("isChoose", selectMode);
                ARouterUtils.navigation("/CoreComment/search", bundle);
                break;
        }

    }
}
