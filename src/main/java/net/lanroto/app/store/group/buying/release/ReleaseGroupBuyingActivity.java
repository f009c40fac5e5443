/*
 * Collects the settings for publishing a group buy (start mode, optional start hour, duration
 * config, goods type and chosen goods ids) and submits them. Callbacks from the three pop-ups and
 * the time picker write the fields customTime, startTime, config and goodsType, and confirm checks
 * these fields later. Goods ids come back from ChooseGroupBuyingGoodsActivity through
 * onActivityResult. Duration configs are fetched silently at start, and fetched again with a
 * spinner if the duration row is tapped while the pop-up has no data. The submission result
 * arrives in onResult, which sets result 127 and closes the screen on success.
 */
package net.lanroto.app.store.group.buying.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.DateUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.base.bean.GlobalReq;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingConfig;
import net.lanroto.app.store.bean.GroupBuyingList;
import net.lanroto.app.store.group.buying.goods.ChooseGroupBuyingGoodsActivity;

/**
 * Implements two callbacks: the config list callback from GroupBuyingDutationPresenter and the
 * generic onResult from IOkBaseView, which serves the save request.
 */
public class ReleaseGroupBuyingActivity extends BaseActivity implements GroupBuyingDutationPresenter.IGroupBuyingConfigView, IOkBaseView {
    @BindView(R.id.sc_release_time_type)
    public SettingCenterItem scReleaseTimeType;
    @BindView(R.id.sc_start_time)
    public SettingCenterItem scStartTime;
    @BindView(R.id.sc_duration)
    public SettingCenterItem scDuration;
    @BindView(R.id.sc_goods_type)
    public SettingCenterItem scGoodsType;
    @BindView(R.id.sc_goods)
    public SettingCenterItem scGoods;
    public TimePickerView timePickerView;
    public ReleaseTimeTypePop releaseTimeTypePop;
    public GroupBuyingDurationPop groupBuyingDurationPop;
    public GroupBuyingGoodsTypePop groupBuyingGoodsTypePop;
    /**
     * True only after the custom option is picked in releaseTimeTypePop; while true, confirm
     * requires startTime.
     */
    public boolean customTime;
    public String startTime;
    /**
     * Stays null until a duration item is tapped, and confirm refuses to submit while it is null.
     */
    public GroupBuyingConfig config;
    /**
     * Stays 0 until a type is picked; the values 10, 20 and 30 decide which id set is counted,
     * checked and submitted.
     */
    public int goodsType;
    /**
     * The id sets start empty so size and isEmpty work before any result arrives; onActivityResult
     * replaces all three at once.
     */
    public HashSet<Long> mallIds = new HashSet<>();
    public HashSet<Long> o2oIds = new HashSet<>();
    public HashSet<Long> factoryIds = new HashSet<>();

    @Override
    public int onLayoutId() {
        return R.layout.activity_release_group_buying;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_release_group_buying);
        // The default start mode is immediate, which matches customTime starting false.
        scReleaseTimeType.setInfo(ResUtils.string(R.string.des_release_now));
        releaseTimeTypePop = new ReleaseTimeTypePop(this, (customTime, info) -> {
            this.customTime = customTime;
            scReleaseTimeType.setInfo(info);
            // The start time row is shown only in custom mode, so a hidden row cannot be tapped.
            scStartTime.setVisibility(customTime ? View.VISIBLE : View.GONE);
        });
        groupBuyingDurationPop = new GroupBuyingDurationPop(this, (adapter, view, position) -> {
            config = (GroupBuyingConfig) adapter.getItem(position);
            // The item is checked for null, so an empty position leaves the previous config and
            // label in place.
            if (config != null) {
                scDuration.setInfo(config.getGroupBuyContinueTime() + "小时");
            }
        });
        groupBuyingGoodsTypePop = new GroupBuyingGoodsTypePop(this, (goodsType, info) -> {
            scGoodsType.setInfo(info);
            this.goodsType = goodsType;
            // The goods row appears once a type is chosen. The count is refreshed because
            // switching type changes which set is counted: with 3 mall ids and type 10 picked, an
            // empty o2o set shows the prompt.
            scGoods.setVisibility(View.VISIBLE);
            refreshChooseCountDescription();
        });
        initTimePicker();
        // Prefetches without a spinner so the first tap on the duration row can open the pop-up
        // directly.
        requestGroupBuyingDuration(false);
    }

    private void initTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // The upper bound is three months ahead, from dateMonthPlus; the lower bound passed to
        // setRangDate is now.
        calendar.setTime(DateUtils.dateMonthPlus(System.currentTimeMillis(), 3));
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            // An earlier hour on today's date still passes the range but is before now, so it is
            // rejected and startTime keeps its old value.
            if (date.before(new Date())) {
                ShowInfo("时间区间不合法");
                return;
            }
            startTime = DateUtils.formatYMDH(date);
            scStartTime.setInfo(startTime);
        }).setTitleText("选择时间").setContentTextSize(16).setSubCalSize(14).setTitleSize(16)
                .setType(new boolean[]{true, true, true, true, false, false})
                .setRangDate(Calendar.getInstance(), calendar)
                .build();
    }

    @OnClick({R.id.confirm, R.id.sc_duration, R.id.sc_start_time, R.id.sc_release_time_type, R.id.sc_goods_type, R.id.sc_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                confirm();
                break;
            case R.id.sc_start_time:
                timePickerView.show();
                break;
            case R.id.sc_duration:
                // With no configs loaded, the list is refetched with the flag set, so the pop-up
                // opens when the data arrives.
                if (groupBuyingDurationPop.noData()) {
                    requestGroupBuyingDuration(true);
                } else {
                    groupBuyingDurationPop.show();
                }
                break;
            case R.id.sc_release_time_type:
                releaseTimeTypePop.showFromBottom();
                break;
            case R.id.sc_goods_type:
                groupBuyingGoodsTypePop.show();
                break;
            case R.id.sc_goods:
                // Passes the current selections so the chooser can start from them; the keys must
                // match those read back in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("goods_type", goodsType);
                bundle.putSerializable("ids", mallIds);
                bundle.putSerializable("store_goods_ids", o2oIds);
                bundle.putSerializable("factory_goods_ids", factoryIds);
                UIUtils.openActivityForResult(this, ChooseGroupBuyingGoodsActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 130 with data is accepted; any other result leaves the current sets and
        // label unchanged.
        if (resultCode == 130 && null != data) {
            mallIds = (HashSet<Long>) data.getSerializableExtra("ids");
            o2oIds = (HashSet<Long>) data.getSerializableExtra("store_goods_ids");
            factoryIds = (HashSet<Long>) data.getSerializableExtra("factory_goods_ids");
            refreshChooseCountDescription();
        }
    }

    /**
     * Counts only the set that belongs to goodsType; type 0 gives count 0 and shows the choose
     * prompt.
     */
    private void refreshChooseCountDescription() {
        int count = 0;
        if (goodsType == 20) {
            count = mallIds.size();
        } else if (goodsType == 10) {
            count = o2oIds.size();
        } else if (goodsType == 30) {
            count = factoryIds.size();
        }
        if (count > 0) {
            scGoods.setInfo(count + "种");
        } else {
            scGoods.setInfo(ResUtils.string(R.string.promote_please_choose));
        }
    }

    /**
     * Records whether the pending config request came from a tap; it is reset after showing so
     * later refreshes do not open the pop-up.
     */
    public boolean showDurationPop;

    private void requestGroupBuyingDuration(boolean showDurationPop) {
        this.showDurationPop = showDurationPop;
        if (showDurationPop) {
            showLoading();
        }
        new GroupBuyingDutationPresenter(this).request(new GlobalReq());
    }

    @Override
    public void onGroupBuyingConfig(List<GroupBuyingConfig> data) {
        // Called for silent requests as well as tapped ones, even though the spinner was shown
        // only for a tap.
        hideLoading();
        groupBuyingDurationPop.refresh(data);
        if (showDurationPop) {
            showDurationPop = false;
            groupBuyingDurationPop.show();
        }
    }

    private void confirm() {
        // The checks run in this order: start time, duration, then goods. The first failure shows
        // a message and returns before the spinner starts.
        if (customTime && TextUtils.isEmpty(startTime)) {
            ShowInfo("请选择开始时间");
            return;
        }
        if (config == null) {
            ShowInfo("请选择拼购时长");
            return;
        }
        // Passes only when a type is chosen and that type's own set is non-empty; ids left in the
        // other sets do not count.
        if (goodsType == 0 || (goodsType == 20 && mallIds.isEmpty()) || (goodsType == 10 && o2oIds.isEmpty() || (goodsType == 30 && factoryIds.isEmpty()))) {
            ShowInfo("请选择拼购商品");
            return;
        }
        showLoading();
        GroupBuyingList list = new GroupBuyingList();
        list.setGroupBuyConfigId(config.getId());
        // In immediate mode the current time is sent, formatted by formatHMS.
        list.setBuyingStartTime(customTime ? startTime : DateUtils.formatHMS(new Date()));
        // At most one of these two strings is non-null: types 20 and 30 fill the mall field, and
        // type 10 fills the store field.
        list.setGroupBuyMallGoodsIds(getMallOrFactoryIdsString());
        list.setGroupBuyStoreGoodsIds(getStoreIdsString());
        new ReleaseGroupBuyingPresenter(this).request(list);
    }

    /**
     * Joins the ids with commas and no trailing comma; {5, 9} becomes "5,9", in HashSet iteration
     * order. Returns null for an empty set or any other type.
     */
    private String getMallOrFactoryIdsString() {
        StringBuilder ids = new StringBuilder();
        if (goodsType == 30 || goodsType == 20) {
            int size = goodsType == 30 ? factoryIds.size() : mallIds.size();
            int index = 0;
            for (Long id : goodsType == 30 ? factoryIds : mallIds) {
                ids.append(id);
                if (index < size - 1) {
                    ids.append(",");
                }
                index++;
            }
        }
        return ids.length() > 0 ? ids.toString() : null;
    }

    /**
     * Works like the mall/factory join but reads o2oIds, and only for type 10.
     */
    private String getStoreIdsString() {
        StringBuilder ids = new StringBuilder();
        if (goodsType == 10) {
            int size = o2oIds.size();
            int index = 0;
            for (Long id : o2oIds) {
                ids.append(id);
                if (index < size - 1) {
                    ids.append(",");
                }
                index++;
            }
        }
        return ids.length() > 0 ? ids.toString() : null;
    }

    @Override
    public void onResult(String action, String info, boolean success) {
        hideLoading();
        // The server message is shown whether or not the save succeeded; on failure the form stays
        // open for another try.
        ShowInfo(info);
        if (success) {
            setResult(127);
            finish();
        }
    }
}
