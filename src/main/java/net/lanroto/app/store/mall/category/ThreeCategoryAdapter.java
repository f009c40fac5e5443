/*
 * Shows each category as a single text cell holding its class name.
 */
package net.lanroto.app.store.mall.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.common.adapter.BaseBaseAdapter;
import com.pellatra.core.common.databinding.OnlyTvBinding;

import java.util.List;

import net.lanroto.app.store.bean.Category;

/**
 * 三级分类: one category name a cell.
 */
public class ThreeCategoryAdapter extends BaseBaseAdapter<Category> {

    public ThreeCategoryAdapter(Context context, List<Category> data) {
        super(context, data);
    }

    @Override
    public View initConvertView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is rebound instead of inflated again. Inflating with the parent but
        // without attaching lets the adapter view add the cell itself.
        OnlyTvBinding cell = convertView == null
                ? OnlyTvBinding.inflate(LayoutInflater.from(mContext), parent, false) : OnlyTvBinding.bind(convertView);
        cell.onlyTv.setText(mData.get(position).getClassName());
        return cell.getRoot();
    }
}
