/*
 * Lets the user drill down through a Wx or Ali category tree and returns the leaf class they
 * choose. The is_wx intent extra fixes the mode for the whole screen, and only the matching
 * adapter is created, so the other one stays null. The screen first loads the top level. Each tap
 * stores the tapped class and asks for its children, and the presenter answers through onWxClass
 * or onAliClass. A non-empty answer replaces the list with the children. An empty or null answer
 * means the stored class is a leaf, so it is put into the result and the screen closes.
 */
package net.lanroto.app.store.store.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.AliClass;
import company.business.api.store.bean.WxClass;
import company.business.api.store.category.AliSubCategoryPresenter;
import company.business.api.store.category.AliTopCategoryPresenter;
import company.business.api.store.category.IWxAliClassView;
import company.business.api.store.category.WxSubCategoryPresenter;
import company.business.api.store.category.WxTopCategoryPresenter;

import java.util.List;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/store/chooseWxAliCategory")
public class ChooseWxAliCategoryActivity extends BaseActivity implements IWxAliClassView,
        BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.card_view)
    public CardView mCardView;
    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    /**
     * Read once from the is_wx extra, defaulting to false, which selects Ali. Every branch below
     * chooses the Wx or Ali path from this flag.
     */
    public boolean isWx = false;
    public WxCategoryAdapter mWxAdapter;
    public AliCategoryAdapter mAliAdapter;
    /**
     * Holds the most recently tapped class for its mode. Its id is sent to request the children,
     * and the class itself becomes the result when no children come back.
     */
    public WxClass wxClass;
    public AliClass aliClass;

    @Override
    public int onLayoutId() {
        return R.layout.global_card_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        isWx = getIntent().getBooleanExtra("is_wx", false);
        mCardView.setContentPadding(UIUtils.dp2Px(12), 0, UIUtils.dp2Px(12), 0);

        String title;
        if (isWx) {
            mWxAdapter = new WxCategoryAdapter();
            mWxAdapter.setOnItemClickListener(this);
            RecyclerUtils.initDefaultLinearRecycler(this, mRecyclerView, mWxAdapter);
            title = "微信类目";
        } else {
            mAliAdapter = new AliCategoryAdapter();
            mAliAdapter.setOnItemClickListener(this);
            RecyclerUtils.initDefaultLinearRecycler(this, mRecyclerView, mAliAdapter);
            title = "支付宝类目";
        }
        setBaseTitle(title);

        requestTopCategory();
    }

    private void requestTopCategory() {
        if (isWx) {
            WxTopCategoryPresenter wxTopCategoryPresenter = new WxTopCategoryPresenter(this);
            wxTopCategoryPresenter.request(null);
        } else {
            AliTopCategoryPresenter aliTopCategoryPresenter = new AliTopCategoryPresenter(this);
            aliTopCategoryPresenter.request(null);
        }
    }

    private void requestSubCategory() {
        if (isWx){
            // Before any tap the stored class is null, so no request is made.
            if (wxClass == null){
                return;
            }
            WxSubCategoryPresenter wxSubCategoryPresenter = new WxSubCategoryPresenter(this);
            // The child request is keyed by the tapped class id as a string; for example, id 12 is
            // sent as "12".
            wxSubCategoryPresenter.request(String.valueOf(wxClass.getId()));
        }else {
            if (aliClass == null){
                return;
            }
            AliSubCategoryPresenter aliSubCategoryPresenter = new AliSubCategoryPresenter(this);
            aliSubCategoryPresenter.request(String.valueOf(aliClass.getId()));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isWx){
            wxClass = mWxAdapter.getItem(position);
        }else {
            aliClass = mAliAdapter.getItem(position);
        }
        requestSubCategory();
    }

    private void returnWxValue(){
        // If the top-level request returns no rows, no class has been tapped and wxClass is still
        // null, so the message is shown and the screen stays open.
        if (wxClass == null){
            showInfo("类目获取失败");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("wx_category", wxClass);
        // The caller has to match result code 119 and read the wx_category extra.
        setResult(119, intent);
        finish();
    }

    private void returnAliValue(){
        if (aliClass == null){
            showInfo("类目获取失败");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("ali_category", aliClass);
        // The caller has to match result code 120 and read the ali_category extra; the null case
        // behaves as in returnWxValue.
        setResult(120, intent);
        finish();
    }

    @Override
    public void onWxClass(List<WxClass> list) {
        // No further subcategories: the last selected class is the result
        if (list == null || list.isEmpty()){
            returnWxValue();
        }else {
            // setNewData replaces the rows, so only the children of the tapped class remain
            // listed.
            mWxAdapter.setNewData(list);
        }
    }

    @Override
    public void onAliClass(List<AliClass> list) {
        // No further subcategories: the last selected class is the result
        if (list == null || list.isEmpty()){
            returnAliValue();
        }else {
            mAliAdapter.setNewData(list);
        }
    }

    @Override
    public void onWxAliClassFail(String msg) {
        showInfo(msg);
    }
}
