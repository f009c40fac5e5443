/*
 * Keeps, in one shared instance, the devices chosen for transfer, grouped by category id, along
 * with the category names used to describe the selection. Each check or uncheck goes through
 * transferDeviceDataChange. It updates that category's map and the set of selected numbers, then
 * pushes a fresh summary text to the listener. setListener ties the listener to a lifecycle owner,
 * and on that owner's destroy event the listener and all selection data are dropped.
 */
package net.lanroto.app.store.device.management.transfer;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import company.business.api.store.bean.ActivateDeviceInfo;
import company.business.api.store.bean.StoreDeviceStaticsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TransferDeviceUtils implements LifecycleObserver {
    /**
     * Marking the instance volatile, together with the second null check inside the lock, keeps
     * two threads from each creating an instance.
     */
    public static volatile TransferDeviceUtils instance;
    /**
     * 分类 id => {@code deviceNumber => info} 存放已选设备
     */
    public Map<Integer, Map<String, ActivateDeviceInfo>> tradeDeviceMap = new HashMap<>();
    // 分类 id => 名称
    public Map<Integer, String> tradeDeviceNameMap = new HashMap<>();
    // 已选设备编号
    public Set<String> selectDeviceNumber = new HashSet<>();
    /**
     * 回调数据处理
     */
    public ITransferDeviceDataListener listener;

    public static TransferDeviceUtils getInstance() {
        if (instance == null) {
            synchronized (TransferDeviceUtils.class) {
                if (instance == null) {
                    instance = new TransferDeviceUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces all names, and when two items share an id the later name wins; device selections
     * are left untouched.
     */
    public void setDeviceNameData(List<StoreDeviceStaticsItem> dataList) {
        tradeDeviceNameMap.clear();
        for (StoreDeviceStaticsItem item : dataList) {
            tradeDeviceNameMap.put(item.getId(), item.getName());
        }
    }

    private void clearData() {
        tradeDeviceNameMap.clear();
        tradeDeviceMap.clear();
        selectDeviceNumber.clear();
    }

    /**
     * 判断设备已选择
     *
     * @param info {@link ActivateDeviceInfo}
     */
    public boolean isSelect(ActivateDeviceInfo info) {
        return selectDeviceNumber.contains(info.getDeviceNumber());
    }

    /**
     * 数据改变,类型变化
     *
     * @param tradeType 分类 id
     * @param info      {@link ActivateDeviceInfo}
     */
    public void transferDeviceDataChange(final int tradeType, final ActivateDeviceInfo info) {
        // A category map is created on first use, so a category appears in tradeDeviceMap only
        // once one of its devices has changed.
        Map<String, ActivateDeviceInfo> deviceMap = tradeDeviceMap.get(tradeType);
        if (deviceMap == null) {
            deviceMap = new HashMap<>();
            tradeDeviceMap.put(tradeType, deviceMap);
        }
        // 选择
        if (info.getChecked()) {
            deviceMap.put(info.getDeviceNumber(), info);
            selectDeviceNumber.add(info.getDeviceNumber());
        } else {
            deviceMap.remove(info.getDeviceNumber());
            selectDeviceNumber.remove(info.getDeviceNumber());
        }
        if (listener != null) {
            listener.onTransferDeviceData(getDescription());
        }
    }

    /**
     * Walks only the named categories, in HashMap order, writing each name (or "未知" when it is
     * empty) followed by its count and "台". For example, category "A" with 2 selected devices and
     * "B" with none produce "A2台  " and "B0台  ".
     */
    public String getDescription() {
        final StringBuilder builder = new StringBuilder();
        for (Integer key : tradeDeviceNameMap.keySet()) {
            String name = tradeDeviceNameMap.get(key);
            name = TextUtils.isEmpty(name) ? "未知" : name;
            builder.append(name);
            Map<String, ActivateDeviceInfo> deviceMap = tradeDeviceMap.get(key);
            builder.append(deviceMap == null ? 0 : deviceMap.size()).append("台  ");
        }
        return builder.toString();
    }

    /**
     * Sums the entries across the category maps rather than the size of the number set.
     */
    public int selectDeviceCount() {
        int sum = 0;
        for (Map<String, ActivateDeviceInfo> value : tradeDeviceMap.values()) {
            sum += value.size();
        }
        return sum;
    }

    public void setListener(final LifecycleOwner owner, ITransferDeviceDataListener listener) {
        this.listener = listener;
        owner.getLifecycle().addObserver(this);
    }

    /**
     * Returns one id per selected entry, across all categories.
     */
    public List<Long> tradeIds() {
        final List<Long> ids = new ArrayList<>();
        for (Map<String, ActivateDeviceInfo> deviceMap : tradeDeviceMap.values()) {
            for (ActivateDeviceInfo info : deviceMap.values()) {
                ids.add(info.getIotId());
            }
        }
        return ids;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        listener = null;
        clearData();
    }

    public interface ITransferDeviceDataListener {
        void onTransferDeviceData(String data);
    }
}
