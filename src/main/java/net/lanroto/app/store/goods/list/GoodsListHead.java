/*
 * Header bar for goods list screens that inflates its layout on first use and handles three taps.
 * Back finishes the hosting activity, search opens the router path "/CoreComment/search" with
 * search_type 1, and category opens TraditionalCategoryActivity.
 */
package net.lanroto.app.store.goods.list;

import android.content.Context;
import android.customize.module.base.arouter.ARouterUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.common.utils.UIUtils;

import net.lanroto.app.store.R;
import net.lanroto.app.store.mall.category.TraditionalCategoryActivity;

public class GoodsListHead implements View.OnClickListener {
    public Context mContext;
    public View view;

    @BindView(R.id.head_back)
    public TextView mBack;
    @BindView(R.id.head_search)
    public TextView mSearch;
    @BindView(R.id.head_category)
    public LinearLayout mCategory;

    /**
     * The back button casts this context to AppCompatActivity to finish it, so the context must be
     * such an activity.
     */
    public GoodsListHead(Context context) {
        this.mContext = context;
    }

    public View getView() {
        // The layout is inflated and bound only on the first call, and later calls return the same
        // view with its listeners already set.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_head_goods_list, null);
            ButterKnife.bind(this, view);
            mBack.setOnClickListener(this);
            mSearch.setOnClickListener(this);
            mCategory.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                ((AppCompatActivity) mContext).finish();
                break;
            case R.id.head_search:
                Bundle bundle = new Bundle();
                bundle.putInt("search_type", 1);
                ARouterUtils.navigation("/CoreComment/search", bundle);
                break;
            case R.id.head_category:
                UIUtils.openActivity(mContext, TraditionalCategoryActivity.class);
                break;
            default:
                break;
        }
    }
}
