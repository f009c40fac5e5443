package net.lanroto.app.store.mall.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;

import java.util.List;

import net.lanroto.app.store.R;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.only_tv, parent, false);
        }
        TextView name = SuperViewHolder.get(convertView, R.id.only_tv);
        name.setText(mData.get(position).getClassName());
        return convertView;
    }
}
