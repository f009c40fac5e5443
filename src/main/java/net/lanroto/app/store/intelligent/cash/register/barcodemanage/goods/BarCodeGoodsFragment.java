/*
 * Shows one category's barcode goods as a paged list, lets the user delete a row or open it for
 * editing, and reports the category's total goods count to a listener. The category arrives in the
 * arguments; requestGoodsList asks the list presenter for the current page, onBarCodeGoods appends
 * the result and advances page, and load-more on the list calls requestGoodsList again. mEditPos
 * records the row last touched, so a later delete result removes that row, and a returning edit
 * reloads from the first page. totalGoodsCount reaches the listener only while the fragment is
 * visible.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods;

import android.content.Intent;
import android.customize.module.base.view.CustomDialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.bar.code.bean.BarCodeCategory;
import company.business.api.bar.code.bean.BarCodeGoods;
import company.business.api.bar.code.bean.BarCodeGoodsRequest;
import company.business.api.bar.code.goods.BarCodeGoodsListPresenter;
import company.business.api.bar.code.goods.DeleteBarCodeGoodsPresenter;
import company.business.api.bar.code.goods.IBarCodeGoodsView;
import company.business.base.bean.BasePageV2;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

public class BarCodeGoodsFragment extends BaseFragment implements IBarCodeGoodsView, BaseQuickAdapter.OnItemChildClickListener, IOkBaseView {
    @BindView(R.id.global_recyclerview) public RecyclerView mRecyclerView;

    /**
     * Read from the arguments in initSuccessView; requestGoodsList and the edit action dereference
     * it, so the fragment should be created through newInstance with a category.
     */
    public BarCodeCategory mCategory;

    public BarCodeGoodsAdapter mAdapter;

    public ICategoryChange iCategoryChange;

    /**
     * Position of the row whose delete or edit button was last clicked, or -1 after a delete
     * succeeds.
     */
    public int mEditPos = -1;
    /**
     * Total from the last page response, lowered by one per successful delete and never below
     * zero.
     */
    public int totalGoodsCount = 0;

    public static BarCodeGoodsFragment newInstance(BarCodeCategory category) {
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        BarCodeGoodsFragment fragment = new BarCodeGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCategoryChange(ICategoryChange categoryChange) {
        iCategoryChange = categoryChange;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCategory = (BarCodeCategory) bundle.getSerializable("category");
        }
        initRecycler();
        requestGoodsList();
    }

    private void initRecycler() {
        mAdapter = new BarCodeGoodsAdapter(new ArrayList<>());
        mAdapter.setOnItemChildClickListener(this);
        RecyclerUtils.initDefaultLinearLoadMoreRecycler(mContext, mRecyclerView, mAdapter, this::requestGoodsList);
    }

    /**
     * Requests whatever page holds; onBarCodeGoods advances it, and setting page to 1 before
     * calling starts over.
     */
    public void requestGoodsList() {
        BarCodeGoodsRequest request = new BarCodeGoodsRequest();
        request.setStoreId(StoreCache.getStoreId());
        request.setClassId(mCategory.getId());
        request.setPageNo(page);
        new BarCodeGoodsListPresenter(this).request(request);
    }

    @Override
    public void onBarCodeGoods(BasePageV2<BarCodeGoods> result) {
        // A first-page result replaces the list: after an edit, for example, page is 1, the old
        // rows are cleared, 20 returned rows are added and page becomes 2.
        if (page == 1) {
            mAdapter.setNewData(null);
        }
        if (result == null) {
            result = new BasePageV2<>();
        }
        List<BarCodeGoods> data = result.getList();
        // An empty or missing list marks load-more as ended and leaves page unchanged.
        if (data != null && !data.isEmpty()) {
            mAdapter.addData(data);
            page++;
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }

        //更新商品数量
        totalGoodsCount = result.getTotalCount();
        refreshShowCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshShowCount();
    }

    private void refreshShowCount() {
        // A hidden fragment stays silent so only the visible category's count reaches the
        // listener; onHiddenChanged sends it again once the fragment is shown.
        if (iCategoryChange != null && !isHidden()) {
            iCategoryChange.onGoodsCount(totalGoodsCount);
        }
    }

    @Override
    public void onBarCodeGoodsFail(String message) {
        showInfo(message);
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BarCodeGoods item = (BarCodeGoods) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Recorded before the switch so that a later onResult removes this row.
        mEditPos = position;
        switch (view.getId()) {
            case R.id.goods_delete:
                showDeleteDialog(item.getId());
                break;

            case R.id.goods_edit:
                //修改商品
                Bundle bundle = new Bundle();
                bundle.putString("name", mCategory.getName());
                bundle.putSerializable("goods", item);
                UIUtils.openActivityForResult(this, BarCodeEditGoodsActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 127 with data is treated as a saved edit, and the list reloads from the
        // first page.
        if (resultCode == 127 && data != null) {
            page = 1;
            requestGoodsList();

            long changeCategory = data.getLongExtra("category_id", -1);
            long hisCategory = data.getLongExtra("his_category_id", -1);
            // The listener hears of a move only when both ids came back and they differ.
            if (changeCategory != -1 && hisCategory != -1) {
                if (changeCategory != hisCategory && iCategoryChange != null) {
                    iCategoryChange.onGoodsChangeCategory(changeCategory);
                }
            }
        }
    }

    private void showDeleteDialog(Long goodsId) {
        View inflate = View.inflate(mContext, R.layout.dialog_delete, null);
        CustomDialog dialog = dialogUtils.createCustomViewDialog(inflate);
        View.OnClickListener onClickListener = v -> {
            int vId = v.getId();
            // Either button closes the dialog; only confirm starts the delete, with a loading
            // indicator until onResult.
            dialog.dismiss();
            if (vId == R.id.dialog_delete_confirm) {
                showLoading();
                DeleteBarCodeGoodsPresenter presenter = new DeleteBarCodeGoodsPresenter(this);
                presenter.request(goodsId);
            }
        };
        inflate.findViewById(R.id.dialog_delete_cancel).setOnClickListener(onClickListener);
        inflate.findViewById(R.id.dialog_delete_confirm).setOnClickListener(onClickListener);
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        hideLoading();
        showInfo(msg);
        if (success && mEditPos != -1) {
            // Removes the row locally instead of reloading; a total of 5 becomes 4, while 0 stays
            // 0.
            mAdapter.remove(mEditPos);
            mEditPos = -1;
            if (totalGoodsCount > 0) {
                totalGoodsCount--;
            }
            refreshShowCount();
        }
    }

    /**
     * Sets the edit flag on every loaded item and redraws, which shows or hides each row's edit
     * area.
     */
    public void editChange(boolean edit) {
        for (BarCodeGoods item : mAdapter.getData()) {
            item.setEdit(edit);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    public interface ICategoryChange {
        void onGoodsChangeCategory(long categoryId);

        void onGoodsCount(int total);
    }
}
