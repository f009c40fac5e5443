/*
 * Shows the current store's barcode categories in a list with a total count, and lets the user
 * add, rename or delete a category. Row taps go through onItemChildClick, which stores the tapped
 * row in mEditItem. The add button and edit taps open a text dialog whose confirm button sends an
 * add or update request, while delete asks for confirmation first. The add, update and delete
 * results all arrive in onResult, which hides the loading indicator, notifies any registered
 * listener and reloads the list. Each list result replaces the adapter data and the count.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.category;

import android.customize.module.base.view.CustomDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.bar.code.bean.BarCodeCategory;
import company.business.api.bar.code.category.AddBarCodeCategoryPresenter;
import company.business.api.bar.code.category.BarCodeCategoryListPresenter;
import company.business.api.bar.code.category.DeleteBarCodeCategoryPresenter;
import company.business.api.bar.code.category.UpdateBarCodeCategoryPresenter;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

public class BarCodeCategoryManageFragment extends BaseFragment implements IOkBaseView,
        BarCodeCategoryListPresenter.IBarCodeCategory,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The fragment gets an empty argument bundle and reads no arguments.
     */
    public static BarCodeCategoryManageFragment newInstance() {
        Bundle args = new Bundle();
        BarCodeCategoryManageFragment fragment = new BarCodeCategoryManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String baseTitle() {
        return getStr(R.string.des_goods_category);
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_goods_caregory_manage;
    }

    @BindView(R.id.total_category)
    public TextView mTotalCategory;
    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public BarCodeCategoryAdapter mAdapter;

    @Override
    public void initSuccessView(Bundle bundle) {
        // The count reads zero until the first list result arrives.
        mTotalCategory.setText(StringFormatUtils.xmlStrFormat("0", R.string.param_a_total_of_x_categories));
        mAdapter = new BarCodeCategoryAdapter();
        mAdapter.setOnItemChildClickListener(this);
        RecyclerUtils.initDefaultLinearRecycler(mContext, mRecyclerView, mAdapter);
        // The list loads once during setup; later reloads come only from onResult.
        requestList();
    }

    @OnClick(R.id.add_goods_category)
    public void onViewClick(View view) {
        // Passing null opens the dialog in add mode with an empty field.
        showEditDialog(null);
    }

    /**
     * True when the open dialog renames an existing category and false when it adds one. The
     * confirm button reads it to choose which request to send.
     */
    public boolean isEditCategory;

    /**
     * A non-empty name puts the dialog in rename mode and pre-fills the field with that name.
     */
    private void showEditDialog(String name) {
        final View custom = View.inflate(mContext, R.layout.dialog_simple_edit, null);
        final EditText dialog_simple_edit = custom.findViewById(R.id.dialog_simple_edit);
        final TextView simple_confirm = custom.findViewById(R.id.simple_confirm);
        isEditCategory = !TextUtils.isEmpty(name);
        dialog_simple_edit.setText(name);
        // Confirm starts enabled only in rename mode, because the field is already filled; in add
        // mode it stays disabled until text is typed.
        simple_confirm.setEnabled(isEditCategory);
        dialog_simple_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()) && simple_confirm.isEnabled()) {
                    simple_confirm.setEnabled(false);
                } else if (!TextUtils.isEmpty(s.toString()) && !simple_confirm.isEnabled()) {
                    simple_confirm.setEnabled(true);
                }
            }
        });
        CustomDialog customDialog = dialogUtils.createCustomViewDialog(custom);
        // The dialog is dismissed before the text is read, and isEditCategory then decides between
        // the add and update requests.
        simple_confirm.setOnClickListener((v) -> {
            customDialog.dismiss();
            final String simple_edit = dialog_simple_edit.getText().toString();
            if (!isEditCategory) {
                addCategoryRequest(simple_edit);
            } else {
                updateCategoryRequest(simple_edit);
            }
        });
    }

    /**
     * Category of the most recently tapped row, set by onItemChildClick and used by rename and
     * delete.
     */
    public BarCodeCategory mEditItem;

    private void updateCategoryRequest(String newName) {
        // Without a tapped row there is nothing to rename.
        if (mEditItem == null) {
            return;
        }
        // An unchanged name sends no request, so no loading indicator appears and the list is not
        // refreshed.
        if (TextUtils.equals(mEditItem.getName(), newName)) {
            return;
        }
        showLoading();
        // The request object carries only the tapped category's id and the new name.
        final BarCodeCategory category = new BarCodeCategory();
        category.setId(mEditItem.getId());
        category.setName(newName);
        new UpdateBarCodeCategoryPresenter(this).request(category);
    }

    private void addCategoryRequest(String name) {
        showLoading();
        BarCodeCategory category = new BarCodeCategory();
        category.setName(name);
        new AddBarCodeCategoryPresenter(this).request(category);
    }

    @Override
    public void onResult(String content, String data, boolean isSuccess) {
        hideLoading();
        showInfo(data);
        if (isSuccess) {
            // The listener is optional; when set, it is told before the list reloads.
            if (iBarCodeCategoryListener != null) {
                iBarCodeCategoryListener.onBarCodeCategoryRefresh();
            }
            requestList();
        }
    }

    /**
     * Outside party notified after each successful add, rename or delete; set through
     * setBarCodeCategoryListener.
     */
    public IBarCodeCategoryListener iBarCodeCategoryListener;

    public interface IBarCodeCategoryListener {
        /**
         * 货物分类更新
         */
        void onBarCodeCategoryRefresh();
    }

    public void setBarCodeCategoryListener(IBarCodeCategoryListener listener) {
        iBarCodeCategoryListener = listener;
    }

    private void requestList() {
        // The list request uses the store id held in StoreCache.
        new BarCodeCategoryListPresenter(this).request(StoreCache.getStoreId());
    }

    @Override
    public void onBarCodeCategory(List<BarCodeCategory> categoryList) {
        // The list size goes into the count text; for example, three categories put "3" into the
        // format string.
        mTotalCategory.setText(StringFormatUtils.xmlStrFormat(categoryList.size() + "", R.string.param_a_total_of_x_categories));
        mAdapter.setNewData(categoryList);
    }

    @Override
    public void onBarCodeCategoryFail(String data) {
        showInfo(data);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        mEditItem = (BarCodeCategory) adapter.getItem(position);
        if (mEditItem == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.delete:
                // Deletion runs only from the confirmation dialog's callback, which reads
                // mEditItem's id at the moment of confirmation.
                showDialog((customView) -> deleteCategoryRequest(mEditItem.getId()));
                break;
            case R.id.edit:
                if (mEditItem == null) {
                    return;
                }
                // This opens the dialog in rename mode; a category with an empty name would open
                // it in add mode.
                showEditDialog(mEditItem.getName());
                break;
        }
    }

    /**
     * The delete result comes back through onResult, the same as add and update.
     */
    private void deleteCategoryRequest(Long categoryID) {
        showLoading();
        new DeleteBarCodeCategoryPresenter(this).request(categoryID);
    }
}
