/*
 * Shows a paged list of ad machines, sending the user's coordinates when known and narrowing by a
 * chosen area and a typed address. Location permission, then a location fix or failure, triggers
 * the first page. Scrolling loads further pages, and any new area or search restarts at page 1. In
 * choose mode the user ticks machines: the ticked ids and objects live in ids and machineHashMap,
 * seeded from CheckMachineHelper on open and written back to it on confirm. An area checkbox adds
 * every machine of the area at once through a separate full-list request, caching that list per
 * area id so unticking can remove the same machines.
 */
package net.lanroto.app.store.ad.machine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.PermissionRequest;
import com.android.common.utils.ResUtils;
import com.android.common.utils.SoftKeyBoardListener;
import com.android.common.utils.SoftKeyBoardUtil;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.common.watcher.EmojiMatch;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.pellatra.core.common.address.SelectAddressActivity;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.view.SettingCenterItem;
import com.support.map.BDLocationWrapper;

import company.business.api.ad.machine.IMachineListView;
import company.business.api.ad.machine.bean.AdMachine;
import company.business.api.ad.machine.bean.AdMachinePageRequest;
import company.business.api.ad.machine.machine.AdMachineAllListPresenter;
import company.business.api.ad.machine.machine.AdMachineListPresenter;
import company.business.api.area.bean.Area;
import company.business.base.bean.GlobalReq;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lanroto.app.store.R;

/**
 * Description : 广告机列表
 */
@Deprecated
public class AdMachineListActivity extends BaseActivity implements IMachineListView, BDLocationWrapper.ILocationResult
        , AdMachineAllListPresenter.IMachineAllListView {
    public AdMachineListAdapter mAdapter;
    public LatLng mCurrentLatLng;
    public BDLocationWrapper mLocWrapper;
    public Area machineArea;
    public String address;
    public String searchAddress = "";

    @BindView(R.id.rcy_ad_machine)
    public RecyclerView mRcyAdMachine;
    @BindView(R.id.check_count)
    public TextView mCheckCount;
    @BindView(R.id.sc_area)
    public SettingCenterItem mScArea;
    @BindView(R.id.cb_current_area_machine)
    public CheckBox mCbAreaMachine;
    @BindView(R.id.check_group)
    public Group mCheckGroup;

    /**
     * Checked machines by id, kept in step with ids so confirm can hand over full objects,
     * including ones not in the loaded pages.
     */
    public LongSparseArray<AdMachine> machineHashMap;
    /**
     * Ids of every checked machine; they drive the count label and decide which loaded rows show
     * ticked.
     */
    public Set<Long> ids;
    /**
     * 是否可选的模式
     */
    public boolean checkMode;

    /**
     * 缓存了的数据
     * region -> data
     */
    public LongSparseArray<List<AdMachine>> areaMachineCacheMap;

    /**
     * 执行切换行为处理，
     * 防止循环更改
     */
    public boolean dealCheckBoxChange = true;

    @Override
    public int onLayoutId() {
        return R.layout.activity_ad_machine_list;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择广告机");
        // Choose mode comes from the "isChoose" extra and defaults to off; it controls both the
        // selection footer and the row checkboxes.
        checkMode = getIntent().getBooleanExtra("isChoose", false);

        areaMachineCacheMap = new LongSparseArray<>();
        mCheckGroup.setVisibility(checkMode ? View.VISIBLE : View.GONE);

        // restoreData must run before refreshCheckCount, which reads ids, and before any page
        // arrives, since onMachineList marks rows from ids.
        initHeadLayout();
        restoreData();
        refreshCheckCount();
        initRecycler();

        // The list request waits for the permission; on denial only a message shows and no page is
        // requested here.
        PermissionRequest.getInstance().requestLocation(this, new PermissionRequest.PermissionCallback() {
            @Override
            public void onSuccessful() {
                // The wrapper is created once and reused; its callbacks land in onLocResult or
                // onLocFail, and both refresh from page 1.
                if (mLocWrapper == null) {
                    mLocWrapper = new BDLocationWrapper(AdMachineListActivity.this, AdMachineListActivity.this, AdMachineListActivity.this);
                }
                mLocWrapper.start();
            }

            @Override
            public void onFailure() {
                AdMachineListActivity.this.ShowInfo(R.string.hint_app_location_permission_denied);
            }
        });
    }

    private void initHeadLayout() {
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard drops focus from the search box, which lets the focus
                // listener below close an empty search.
                mSearchEdit.clearFocus();
            }
        });
        mSearchEdit.setHintTextColor(ResUtils.color(R.color.DimGray2)); //提示文字颜色
        mSearchEdit.setTextColor(ResUtils.color(R.color.black));
        mSearchEdit.setHint("请输入地址信息");
        mSearchEdit.addTextChangedListener(new EmojiMatch(this, mSearchEdit));
        //软键盘搜索动作触发搜索
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // With an empty box the search key returns false, leaving the action unhandled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(mSearchEdit.getText())) {
               doSearch(String.valueOf(mSearchEdit.getText()));
                return true;
            }
            return false;
        });
        mSearchEdit.setFocusChangeListener((v, hasFocus) -> {
            // When focus leaves an empty box the search bar closes, and if a search was active it
            // is cleared with an empty key so the unfiltered list reloads.
            if (!hasFocus && TextUtils.isEmpty(mSearchEdit.getText())) {
                hideSearch();
                //搜索过内容，刷新数据
                if (!TextUtils.isEmpty(searchAddress)) {
                    doSearch("");
                }
            }
        });
        mRight.setText("取消");
        // Cancel always closes the bar, but doSearch("") reloads only if a search was active,
        // since an equal key returns early.
        mRight.setOnClickListener(view -> {
            hideSearch();
            doSearch("");
        });

        showRightIv(R.drawable.ic_search_light_gray, view -> {
            showEditSearch();
            mRight.setVisibility(View.VISIBLE);
            mRightIv.setVisibility(View.GONE);
            // 开启键盘
            SoftKeyBoardUtil.showSoftKeyBoard(AdMachineListActivity.this, mSearchEdit);
        });
    }

    private void hideSearch() {
        mRight.setVisibility(View.GONE);
        mSearchEdit.setVisibility(View.GONE);
        mRightIv.setVisibility(View.VISIBLE);
        mTitle.setVisibility(View.VISIBLE);
    }

    private void doSearch(String searchKey) {
        mSearchEdit.clearFocus();
        SoftKeyBoardUtil.hideSoftKeyBoard(this);
        // Repeating the current key does nothing; for example, cancelling while searchAddress is
        // already empty sends no request.
        if (TextUtils.equals(searchKey, searchAddress)) {
            return;
        }
        searchAddress = searchKey;

        /* 恢复全选框自动切换打钩状态 */
        dealCheckBoxChange = false;
        mCbAreaMachine.setChecked(false);
        dealCheckBoxChange = true;

        request(true);
    }

    @Override
    public void onLocResult(@NonNull BDLocation location) {
        // Coordinates are kept for every later request; a failed fix still requests, just without
        // them.
        mCurrentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        request(true);
    }

    @Override
    public void onLocFail(String reason) {
        request(true);
    }

    private void restoreData() {
        // Fresh collections are filled from the helper, so edits made here reach the helper only
        // on confirm.
        ids = new HashSet<>();
        machineHashMap = new LongSparseArray<>();

        CheckMachineHelper.getInstance().restore(ids, machineHashMap);
    }

    private void initRecycler() {
        mAdapter = new AdMachineListAdapter(new ArrayList<>(), checkMode);
        // The callback loads the next page; page was already advanced by the previous response.
        RecyclerUtils.initLinearDividerRecycler(this, mRcyAdMachine, mAdapter, () -> {
            request(false);
        }, R.color.transparent, 9);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final AdMachine item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            final Long id = item.getId();
            // The toggle uses the row's own flag. The set's add or remove result lets
            // machineHashMap be written only when the selection really changes, so a duplicate add
            // or a missing remove is skipped.
            final boolean changeType = !item.getChecked();
            if (changeType) {
                if (ids.add(id)) {
                    machineHashMap.put(id, item);
                }
            } else {
                if (ids.remove(id)) {
                    machineHashMap.remove(id);
                }
            }
            item.setChecked(changeType);
            // The NOTIFY_CHECK payload makes the adapter redraw only the checkbox, not the whole
            // row.
            mAdapter.notifyItemChanged(position, AdMachineListAdapter.NOTIFY_CHECK);

            refreshCheckCount();
        });
    }

    private void refreshCheckCount() {
        final String count = "已选择" + ids.size() + "台广告机";
        mCheckCount.setText(count);
    }

    private void request(boolean isRefresh) {
        // A refresh resets to page 1 and flags the next response to replace the list instead of
        // appending.
        if (isRefresh) {
            this.isRefresh = true;
            page = 1;
        }
        AdMachinePageRequest request = new AdMachinePageRequest();
        request.setPageNo(page);
        // Only criteria that are set are sent: coordinates when located, the area id when picked,
        // the address when searching.
        if (mCurrentLatLng != null) {
            request.setUserLatitude(String.valueOf(mCurrentLatLng.latitude));
            request.setUserLongitude(String.valueOf(mCurrentLatLng.longitude));
        }
        if (machineArea != null) {
            request.setAreaId(machineArea.getId());
        }
        if (!TextUtils.isEmpty(searchAddress)) {
            request.setAddress(searchAddress);
        }
        // A new presenter is made per call; the result returns to onMachineList or
        // onMachineListFail.
        new AdMachineListPresenter(this).request(request);
    }

    @Override
    public void onMachineList(List<AdMachine> adMachines, int totalData) {
        mAdapter.loadMoreComplete();
        if (isRefresh) {
            isRefresh = false;
            // Clearing here, after the response, keeps the old rows visible while a refresh is
            // loading.
            mAdapter.setNewData(null);
        }
        if (machineArea != null) {
            mScArea.setInfo(address);
            String cbStr = ResUtils.string(R.string.des_select_current_area_machine) + "（共有" + totalData + "台）";
            mCbAreaMachine.setText(cbStr);

            // The area box starts disabled after an area is picked and becomes usable once a
            // response reports at least one machine; nothing here disables it again.
            if (!mCbAreaMachine.isEnabled() && totalData > 0) {
                mCbAreaMachine.setEnabled(true);
            }
        }
        if (adMachines == null || adMachines.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            // Server rows are marked from ids, so selections survive refreshes and searches; with
            // ids {4, 9}, a new page holding machine 9 shows it ticked.
            if (ids.size() > 0) {
                for (AdMachine adMachine : adMachines) {
                    if (ids.contains(adMachine.getId())) {
                        adMachine.setChecked(true);
                    }
                }
            }
            mAdapter.addData(adMachines);
            // page is the next page to fetch: after a refresh and two non-empty pages it is 3, and
            // an empty page ends loading without moving it.
            page++;
        }
    }

    @Override
    public void onMachineListFail(String errorMsg) {
        mAdapter.loadMoreFail();
    }

    @OnClick({R.id.sc_area, R.id.confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.sc_area) {
            // The picker's answer comes back through onActivityResult.
            UIUtils.openActivityForResult(this, SelectAddressActivity.class,
                    "show_confirm", true);
        } else if (view.getId() == R.id.confirm) {
            showLoading();

            // Values are copied out of the sparse array because the helper takes a list; the
            // helper then replaces its stored selection with ids and this list.
            final int size = machineHashMap.size();
            List<AdMachine> adMachines = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                adMachines.add(machineHashMap.valueAt(i));
            }
            CheckMachineHelper.getInstance().refreshCheckMachine(ids, adMachines);

            hideLoading();
            // No Intent data is returned, so the selection travels only through the helper.
            setResult(127);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 138 is handled; the Intent then carries up to three Area extras and the
        // edited address text.
        if (resultCode == 138) {
            Area province = (Area) data.getSerializableExtra("province");
            Area city = (Area) data.getSerializableExtra("city");
            Area district = (Area) data.getSerializableExtra("district");

            //选择最精确的地区
            if (district != null) {
                machineArea = district;
            } else if (city != null) {
                machineArea = city;
            } else if (province != null) {
                machineArea = province;
            }
            address = data.getStringExtra("edit_address");
            mScArea.setInfo(address);
            // The area box is reset before the refresh so its count label and enabled state follow
            // the new area's response.
            initAreaMachineCheckBox();

            request(true);
        }
    }

    private void initAreaMachineCheckBox() {
        if (machineArea != null) {
            mCbAreaMachine.setVisibility(View.VISIBLE);
            // Detaching the listener first keeps the reset to unchecked from running the removal
            // path.
            mCbAreaMachine.setOnCheckedChangeListener(null);
            mCbAreaMachine.setChecked(false);
            mCbAreaMachine.setEnabled(false);
            mCbAreaMachine.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The listener is skipped while doSearch resets the box.
                if (!dealCheckBoxChange) {
                    return;
                }
                if (isChecked) {
                    requestAllMachine();
                } else {
                    removeCurrentAreaAllMachine();
                }
            });
        }
    }

    private void requestAllMachine() {
        if (machineArea != null) {
            showLoading();

            GlobalReq globalReq = new GlobalReq();
            // Unlike the paged list, this request sends no page number or coordinates, only the
            // area id and the current search address.
            globalReq.areaId = machineArea.getId();
            if (!TextUtils.isEmpty(searchAddress)) {
                globalReq.address = searchAddress;
            }
            new AdMachineAllListPresenter(this).request(globalReq);
        }
    }

    @Override
    public void onMachineAllList(List<AdMachine> machineResult) {
        // Any exception while adding is printed and swallowed so the loading indicator is still
        // hidden.
        try {
            addCurrentAreaAllMachine(machineResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideLoading();
    }

    @Override
    public void onMachineAllListFail(String message) {
        hideLoading();
        ShowInfo(message);
    }

    private void addCurrentAreaAllMachine(List<AdMachine> machineResult) {
        if (machineArea != null) {
            // The full list is cached under the area id so unticking can remove exactly these
            // machines; a later all-select of the same area replaces the entry.
            areaMachineCacheMap.put(machineArea.getId(), machineResult);
            for (AdMachine adMachine : machineResult) {
                // The set and the map ignore duplicates, so machines already ticked by hand count
                // once.
                ids.add(adMachine.getId());
                machineHashMap.put(adMachine.getId(), adMachine);
            }
            refreshCheckCount();
            refreshListShow();
        }
    }

    private void removeCurrentAreaAllMachine() {
        // Every machine in the cached list is deselected, including any also ticked by hand; with
        // cache {1, 2, 3} and manual picks 3 and 7, only 7 remains.
        List<AdMachine> adMachines = areaMachineCacheMap.get(machineArea.getId());
        if (machineArea != null) {
            if (adMachines != null) {
                for (AdMachine machine : adMachines) {
                    ids.remove(machine.getId());
                    machineHashMap.remove(machine.getId());
                }
            }
            refreshCheckCount();
            refreshListShow();
            areaMachineCacheMap.remove(machineArea.getId());
        }
    }

    /**
     * 根据已选的ids，
     * 来刷新当前列表已选状态
     */
    private void refreshListShow() {
        // Only loaded rows are touched; rows loaded later get their flag in onMachineList.
        List<AdMachine> showData = mAdapter.getData();
        for (AdMachine machine : showData) {
            machine.setChecked(ids.contains(machine.getId()));
        }
        mAdapter.notifyDataSetChanged();
    }
}
