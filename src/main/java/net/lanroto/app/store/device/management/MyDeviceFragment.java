/*
 * Lists devices of one type with paging, pull-to-refresh and a brand and status filter, in either
 * a normal management mode or a select mode for choosing devices to transfer. The arguments read
 * in initSuccessView fix the type, mode, search flag and device number. lazyLoadData then
 * registers event listeners, loads statistics and brands, and requests page 1. request uses the
 * can-trade list presenter in select mode and the management list presenter otherwise; both report
 * back through onStoreDeviceManagementList. In select mode, check state is copied into
 * TransferDeviceUtils and, when searching, broadcast so the non-search list of the same type can
 * tick the same device.
 */
package net.lanroto.app.store.device.management;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.bus.LiveEventBusHelper;
import com.pellatra.core.common.bus.LiveEventData;

import company.business.api.store.bean.ActivateDeviceInfo;
import company.business.api.store.bean.StoreDeviceBrand;
import company.business.api.store.bean.StoreDeviceStatics;
import company.business.api.store.bean.StoreDeviceStaticsItem;
import company.business.api.store.device.IStoreDeviceManagementListView;
import company.business.api.store.device.StoreDeviceManagementListPresenter;
import company.business.api.store.device.statics.StoreDeviceBrandPresenter;
import company.business.api.store.device.statics.StoreDeviceStaticsPresenter;
import company.business.api.store.device.transfer.StoreDeviceCanTradeListPresenter;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.DeviceOption;
import net.lanroto.app.store.device.management.transfer.TransferDeviceUtils;

/**
 * des: 我的设备
 */
public class MyDeviceFragment extends BaseFragment implements StoreDeviceStaticsPresenter.IStoreDeviceStaticsView, StoreDeviceBrandPresenter.IStoreDeviceBrandView,IStoreDeviceManagementListView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.device_statics)
    public TextView mDeviceStatics;

    public int deviceType;
    /**
     * Filter values set in showFilter; null, which the "all" options give, leaves that condition
     * out of the request.
     */
    public Integer deviceBindStatus;
    public Integer deviceActivateStatus;
    public Integer deviceModel;
    public boolean isSearch;
    public String deviceNumber;

    public MyDeviceNewAdapter mAdapter;
    /**
     * Key under which a search list in select mode tells the non-search list of the same device
     * type that a device's check state changed.
     */
    public static final String LIVE_KEY_MY_DEVICE_CHANGE = "live_key_my_device_change";

    public boolean selectMode = false;

    /**
     * type becomes deviceType, isChoose turns on select mode, and deviceNumber is copied into
     * every list request; the keys must match those read in initSuccessView.
     */
    public static MyDeviceFragment newInstance(int type, boolean isChoose,boolean isSearch,String deviceNumber) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("isChoose", isChoose);
        args.putBoolean("isSearch", isSearch);
        args.putString("device_number", deviceNumber);
        MyDeviceFragment fragment = new MyDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_my_device;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            deviceType = getArguments().getInt("type", 0);

            selectMode = getArguments().getBoolean("isChoose", false);

            isSearch = getArguments().getBoolean("isSearch", false);

            deviceNumber = getArguments().getString("device_number");
        }

        // The statistics line is hidden in select and search modes, matching lazyLoadData, which
        // requests statistics only when both are off.
        mDeviceStatics.setVisibility(selectMode||isSearch?View.GONE:View.VISIBLE);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.app_important_color, R.color.colorPrimary, R.color.colorPrimaryDark);

        // Pull-to-refresh restarts from page 1 but does not reload statistics or brands.
        mSwipeRefreshLayout.setOnRefreshListener(() -> request(true));

        initRecycler();

        // Appends the "all brands" entry to optionsBrandItems; brands returned by
        // onStoreDeviceBrand are appended after whatever the list already holds.
        initOptions();
    }

    private void initLiveBus(){
        // Outside select mode, a true trade-device event reloads the statistics and restarts the
        // list from page 1.
        if (!selectMode) {
            LiveEventBusHelper.registerTradeDevice(this, aBoolean -> {
                if (aBoolean) {
                    requestStatic();
                    request(true);
                }
            });
        }

        // Only the non-search list in select mode listens for the check changes that
        // postLiveDataChange sends from a search list; it matches first by device type, then by
        // device number.
        if (selectMode && !isSearch) {
            LiveEventBusHelper.registerMsg(LIVE_KEY_MY_DEVICE_CHANGE, this, data -> {
                if (data.type==deviceType){
                    List<ActivateDeviceInfo> list=mAdapter.getData();
                    for (int i=0;i<list.size();i++){
                        ActivateDeviceInfo activateDeviceInfo=list.get(i);
                         // Every row with a matching number is updated, not just the first one.
                         if (activateDeviceInfo.getDeviceNumber().equals(data.deviceNumber)){
                             activateDeviceInfo.setChecked(data.isChoose);
                             mAdapter.notifyItemChanged(i);
                         }
                    }
                }
                //关闭加载loading
                postActivityLiveData(false);
            });
        }
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();

        initLiveBus();

        if (!selectMode&&!isSearch) {
            requestStatic();
        }
        // Brands are fetched in every mode because the filter's brand column is shown in both
        // modes.
        requestBrand();
        request(true);
    }

    @Override
    public boolean useLazyLoad() {
        return true;
    }

    private void initRecycler() {
        mRecyclerView.setPadding(ResUtils.dimenPx(R.dimen.x12), 0, ResUtils.dimenPx(R.dimen.x12), ResUtils.dimenPx(R.dimen.x9));
        // The adapter takes selectMode, so the arguments must already be read; initSuccessView
        // reads them before calling initRecycler.
        mAdapter = new MyDeviceNewAdapter(selectMode);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ActivateDeviceInfo  item = mAdapter.getItem(position);
            if (item != null) {
                int id = view.getId();
                if (R.id.to_active == id) {
                    // Opens activation for the tapped device; onActivityResult reloads the list
                    // when it comes back with result code 127.
                    UIUtils.openActivityForResult(this, StoreActivateDeviceActivity.class, "device_number", item.getDeviceNumber());
                } else if (R.id.item_cb == id && selectMode) {
                    transferDeviceDataChange(item, position);
                }
            }

        });

        if (selectMode) {
            // In select mode a tap anywhere on the row toggles it the same way the checkbox does.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                ActivateDeviceInfo item = mAdapter.getItem(position);
                if (item != null) {
                    transferDeviceDataChange(item, position);
                }
            });
        }

        // The load-more callback asks for the current value of page without resetting it.
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter, () -> request(false), R.color.transparent, 9);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancelled activation, leaves the list unchanged.
        if (resultCode == 127) {
            //设备激活成功 刷新数据
            request(true);
        }
    }

    /**
     * 转让调拨设备
     */
    private void transferDeviceDataChange(ActivateDeviceInfo item, int position) {
        item.setChecked(!item.getChecked());//取反
        // Each tap flips the flag, so repeated taps alternate, and the item is passed on with its
        // new state.
        mAdapter.notifyItemChanged(position);
        //数据改变
        TransferDeviceUtils.getInstance().transferDeviceDataChange(deviceType, item);
        //通知更新
        postLiveDataChange(item);
    }

    /**
     * 设备品牌
     * **/
    public List<DeviceOption> optionsBrandItems = new ArrayList<>();

    private void requestBrand() {
        new StoreDeviceBrandPresenter(this).request(deviceType);
    }

    @Override
    public void onStoreDeviceBrand(List<StoreDeviceBrand> result) {
        // Each response is appended without removing duplicates, so brands would be added twice if
        // this ran twice.
        for (StoreDeviceBrand item : result) {
            // The brand id becomes the option's value, which showFilter copies into deviceModel.
            optionsBrandItems.add(new DeviceOption(item.getName(), item.getId()));
        }
    }


    private void requestStatic() {
        GlobalReq globalReq = new GlobalReq();
        globalReq.deviceType = deviceType;
        new StoreDeviceStaticsPresenter(this).request(globalReq);
    }

    @Override
    public void onStoreDeviceStatics(StoreDeviceStatics result) {
        StringBuilder builder = new StringBuilder();
        // Builds one line of name, count and the unit 台 for each item; for example, items A with 3
        // and B with 5 give "A3台   B5台   ", ending in spaces.
        for (StoreDeviceStaticsItem item : result.getSelectTypeCountList()) {
            builder.append(item.getName()).append(item.getCounts()).append("台   ");
        }
        mDeviceStatics.setText(builder.toString());
    }

    private void request(boolean isInit) {
        // With isInit, page goes back to 1 and the next result is marked as a refresh, so
        // onStoreDeviceManagementList clears the old rows; without it, the current page is
        // requested and its rows are appended.
        if (isInit) {
            page = 1;
            isRefresh = true;
        }
        GlobalPageReqV2 request = new GlobalPageReqV2();
        request.pageNo = page;
        request.deviceType = deviceType;
        request.deviceModel = deviceModel;
        request.deviceNumber = deviceNumber;

        // Select mode leaves the activation and binding filters out and asks the can-trade list
        // presenter instead.
        if (selectMode) {
            new StoreDeviceCanTradeListPresenter(this).request(request);
        } else {
            request.deviceActivateStatus = deviceActivateStatus;
            request.deviceBindStatus = deviceBindStatus;
            new StoreDeviceManagementListPresenter(this).request(request);
        }
    }

    @Override
    public void onStoreDeviceManagementList(List<ActivateDeviceInfo> list) {
        // Both spinners stop before the result is merged, whether or not it has rows.
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
        // Old rows are cleared only once the response arrives, so they stay visible while the
        // reload runs.
        if (isRefresh) {
            isRefresh = false;
            mAdapter.setNewData(null);
        }

        if (!ArrayUtils.isEmpty(list)) {

            //选择模式  需要查找对应的位置
            if (selectMode) {
                //  给对应的位置设置为true
                for (ActivateDeviceInfo item : list) {
                    // Check state comes from TransferDeviceUtils, not from the response, so a
                    // refresh or a later page keeps the earlier selection.
                    if (TransferDeviceUtils.getInstance().isSelect(item)) {
                        item.setChecked(true);
                    }
                }
            }

            // page advances only when rows arrive; for example, once page 1 returns rows, the next
            // load-more asks for page 2.
            page++;
            mAdapter.addData(list);

        } else {
            // A null or empty page ends load-more; on a refresh this leaves the list empty, since
            // it was just cleared.
            mAdapter.loadMoreEnd();
        }

    }

    @Override
    public void onStoreDeviceManagementListFail(String error) {
        mSwipeRefreshLayout.setRefreshing(false);
        // page and the refresh flag stay as they were, so a retry asks for the same page and a
        // later success still clears the list if it was a refresh.
        mAdapter.loadMoreFail();
    }

    /*********************************************筛选**********************************************************************/

    public List<DeviceOption> optionsActiveType = new ArrayList<>();
    public List<DeviceOption> optionsBindType = new ArrayList<>();

    private void initOptions() {
        // Status options exist only outside select mode; each list starts with an "all" entry
        // whose value is null, and the other values are sent as the status fields.
        if (!selectMode) {

            optionsActiveType.add(new DeviceOption("全部类型", null));
            optionsActiveType.add(new DeviceOption("未激活", 1));
            optionsActiveType.add(new DeviceOption("已激活", 2));

            optionsBindType.add(new DeviceOption("全部类型", null));
            optionsBindType.add(new DeviceOption("未绑定", 3));
            optionsBindType.add(new DeviceOption("已绑定", 4));
        }

        optionsBrandItems.add(new DeviceOption("全部品牌", null));
    }

    //条件选择器
    public OptionsPickerView<DeviceOption> optionPicker;

    public void showFilter() {

        // The picker is built on first use and reused after that.
        if (optionPicker == null) {
            optionPicker = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                // options1 to options3 are the indices chosen in the three columns; an "all" entry
                // sets the field to null.
                deviceModel = optionsBrandItems.get(options1).getValue();

                if (!selectMode) {
                    deviceActivateStatus = optionsActiveType.get(options2).getValue();
                    deviceBindStatus = optionsBindType.get(options3).getValue();
                }

                // Any confirmed choice restarts the list from page 1 with the new filters.
                request(true);

            }).setTitleText("设备筛选")
                    .setContentTextSize(16)
                    .setSubCalSize(16)
                    .setTitleSize(20)
                    .build();
            if (selectMode) {
                // Select mode shows only the brand column, and the callback then skips options2
                // and options3.
                optionPicker.setNPicker(optionsBrandItems, null, null);
            } else {
                optionPicker.setNPicker(optionsBrandItems, optionsActiveType, optionsBindType);
            }

        }
        optionPicker.show();
    }

    /**
     * 转让调拨  通知搜索列表更新数据
     * **/
    private void postLiveDataChange(ActivateDeviceInfo item) {
        // Only a search list in select mode broadcasts; the receiver is the listener registered in
        // initLiveBus for select mode without search.
        if (selectMode&&isSearch) {

            // Turns on the search screen's loading indicator; the receiving list turns it off
            // after applying the change.
            postActivityLiveData(true);

            LiveEventData data=new LiveEventData();
            data.type=deviceType;
            data.deviceNumber=item.getDeviceNumber();
            data.isChoose=item.getChecked();
            LiveEventBusHelper.postMsg(LIVE_KEY_MY_DEVICE_CHANGE,data);

        }
    }

    /**
     * Posts the loading flag under the fixed key that the search-by-number screen listens on.
     */
    private void postActivityLiveData(boolean loading){
        LiveEventData data=new LiveEventData();
        data.loading=loading;
        LiveEventBusHelper.postMsg("search_device_by_number_activity_loading",data);
    }
}
