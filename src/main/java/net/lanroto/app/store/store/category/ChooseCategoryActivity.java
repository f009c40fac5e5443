/*
 * Shows a one-level list of SellerStoreClass store categories and returns the one the user taps to
 * the calling activity. On setup it builds the adapter and asks StoreCategoryPresenter for the
 * list. The presenter answers through onCategory, which appends rows, or through onCategoryFail,
 * which shows the message. A tap puts the item into the result intent and closes the screen.
 */
package net.lanroto.app.store.store.category;

import android.content.Intent;
import android.os.Bundle;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.SellerStoreClass;
import company.business.api.store.category.IChooseCategoryView;
import company.business.api.store.category.StoreCategoryPresenter;

import java.util.List;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/store/chooseCategory")
public class ChooseCategoryActivity extends BaseActivity implements IChooseCategoryView {


    @BindView(R.id.card_view)
    public CardView mCardView;
    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public ChooseCategoryAdapter adapter;

    @Override
    public int onLayoutId() {
        return R.layout.global_card_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择店铺分类");
        mCardView.setContentPadding(UIUtils.dp2Px(12), 0, UIUtils.dp2Px(12), 0);
        adapter = new ChooseCategoryAdapter();
        // The lambda's own adapter parameter shadows the field, so the field is read through
        // this.adapter. A null item is ignored and the screen stays open.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SellerStoreClass ssc = this.adapter.getItem(position);
            if (ssc != null) {
                returnValue(ssc);
                finish();
            }
        });
        RecyclerUtils.initDefaultLinearRecycler(this, mRecyclerView, adapter);
        StoreCategoryPresenter presenter = new StoreCategoryPresenter(this);
        presenter.request(null);
    }

    private void returnValue(SellerStoreClass ssc) {
        Intent intent = new Intent();
        intent.putExtra("store_category", ssc);
        // The caller has to match result code 113 and read the store_category extra. The click
        // handler sets the result before calling finish so that the result is delivered.
        setResult(113, intent);
    }

    @Override
    public void onCategory(List<SellerStoreClass> list) {
        // addData appends, so a second callback would add to the rows already shown instead of
        // replacing them.
        adapter.addData(list);
    }

    @Override
    public void onCategoryFail(String msg) {
        showInfo(msg);
    }
}
