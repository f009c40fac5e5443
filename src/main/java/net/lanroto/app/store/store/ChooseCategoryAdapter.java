/*
 * Shows each StoreCategory as a single text row holding its name. A recycled row view is reused as
 * it is. A new one is inflated only when none is given, with attachToRoot false, since the list
 * attaches its rows itself.
 */
package net.lanroto.app.store.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.StoreCategory;

public class ChooseCategoryAdapter extends BaseBaseAdapter<StoreCategory> {
    public ChooseCategoryAdapter(Context context, List<StoreCategory> data) {
        super(context, data);
    }

    @Override
    public View initConvertView(int position, View convertView, ViewGroup parent) {
       if (convertView == null) {
           convertView=LayoutInflater.from(mContext).inflate(R.layout.only_tv,parent,false);
       }

        TextView onlyTv = SuperViewHolder.get(convertView,R.id.only_tv);
        StoreCategory storeCategory = mData.get(position);
        onlyTv.setText(storeCategory.getName());
        return convertView;
    }
}
