/*
 * Shows one row per SKU attribute, each with its values as selectable tags in a flow layout, and
 * tracks the picked value of each row. Each pick is stored in keys as "keyId:valueId" under the
 * row's position. The constructor selects the first value of every row and notifies the listener
 * right away. Later taps notify it again, but only when the row's pick changes. The listener
 * always receives the comma-joined picks in ascending row order.
 */
package net.lanroto.app.store.goods.sku;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.widget.FlowLayout;

import company.business.base.bean.SkuKey;
import company.business.base.bean.SkuValue;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * 商品SKU属性值筛选适配器
 */

public class SkuAdapter extends BaseBaseAdapter<SkuKey> {

    /**
     * Row position to that row's picked "keyId:valueId" string; a row with no values never gets an
     * entry.
     */
    public SparseArray<String> keys = new SparseArray<>();

    public OnSkuChangeListener listener;

    /**
     * The listener must be assigned before initDefaultSku runs, because that method calls it
     * synchronously inside this constructor.
     */
    public SkuAdapter(Context context, List<SkuKey> data, OnSkuChangeListener listener) {
        super(context, data);
        this.listener = listener;
        this.initDefaultSku();
    }

    @Override
    public View initConvertView(final int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call and the recycled view is ignored, so the value
        // tags added below are never appended to an old row.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_property_value, parent, false);
        TextView propertyName = SuperViewHolder.get(convertView, R.id.itemPropertyValueName);
        FlowLayout flowLayout = SuperViewHolder.get(convertView, R.id.itemPropertyValueValues);
        flowLayout.setSpace(UIUtils.dp2Px(6), UIUtils.dp2Px(6));
        final SkuKey skuKey = mData.get(position);
        propertyName.setText(skuKey.getSkuKeyName());
        List<SkuValue> values = skuKey.getSkuValues();
        final List<TextView> allPropertyValueViews = new ArrayList<>();
        for (final SkuValue skuValue : values) {
            // A tag starts selected when its "keyId:valueId" equals the stored pick for this row;
            // a row without a pick yields null and no tag is selected.
            final TextView propertyValueView = showPropertyView(skuValue.getSkuValueName(), buildSkuInfo(skuKey, skuValue).equals(keys.get(position)));
            propertyValueView.setOnClickListener(v -> {
                // Selection is exclusive within a row: every tag of this row is cleared before the
                // tapped one is set.
                setNotSelected(allPropertyValueViews);
                propertyValueView.setSelected(true);
                String currentInfo = buildSkuInfo(skuKey, skuValue);
                // Tapping the already-picked value changes nothing and sends no callback.
                if (!currentInfo.equals(keys.get(position))) {
                    keys.put(position, currentInfo);
                    listener.onSkuChange(getSkuInfo());
                }
            });
            allPropertyValueViews.add(propertyValueView);
            flowLayout.addView(propertyValueView);
        }
        return convertView;
    }

    private TextView showPropertyView(String text, Boolean isSelect) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setClickable(true);
        textView.setBackgroundResource(R.drawable.tv_property_value_selector);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ResUtils.color(R.color.C_8C8C8C));
        textView.setSelected(isSelect);
        textView.setTextSize(13);
        textView.setPadding(UIUtils.dp2Px(12), UIUtils.dp2Px(4), UIUtils.dp2Px(12), UIUtils.dp2Px(4));

        return textView;
    }

    private String buildSkuInfo(SkuKey skuKey, SkuValue val) {
        return skuKey.getSkuKeyId() + ":" + val.getSkuValueId();
    }

    private void setNotSelected(List<TextView> allValues) {
        for (TextView textView : allValues) {
            textView.setSelected(false);
        }
    }

    /**
     * The counter i tracks the row position so defaults land under the same index that
     * initConvertView later reads.
     */
    private void initDefaultSku() {
        int i = 0;
        for (SkuKey skuKey : mData) {
            SkuValue skuValue;
            List<SkuValue> skuValueList = skuKey.getSkuValues();
            // An empty value list leaves that row without an entry, so its key is missing from the
            // joined string.
            if (skuValueList.iterator().hasNext()) {
                skuValue = skuValueList.iterator().next();
                keys.put(i, buildSkuInfo(skuKey, skuValue));
                skuValue.setCheck(true);
            }
            i++;
        }
        listener.onSkuChange(getSkuInfo());
    }

    /**
     * Example: keys {0:"3:7", 1:"5:12"} gives "3:7,5:12"; SparseArray iterates in ascending key
     * order, so the result follows row order whatever the insertion order.
     */
    private String getSkuInfo() {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String CurrentKey = keys.valueAt(i);
            if (i != 0) {
                key.append(",");
            }
            key.append(CurrentKey);
        }
        return key.toString();
    }

    /**
     * 回调接口。让具体页面进行选择商品的不同处理
     */
    public interface OnSkuChangeListener {
        void onSkuChange(String currentKey);
    }
}
