/*
 * Lets the user pick group-buying goods from a category list, where each category opens its own
 * cached goods-list fragment of checkable rows. The goods type from the intent decides which id
 * set a choice goes into, which count is shown, and which kind of fragment is built; types 20 and
 * 30 also get a name search in the title bar. All fragments report taps through one shared
 * listener that updates the sets and redraws the count. Categories load first, and the first one
 * opens when they arrive. Confirming returns all three sets.
 */
package net.lanroto.app.store.group.buying.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.ResUtils;
import com.android.common.utils.SoftKeyBoardListener;
import com.android.common.utils.SoftKeyBoardUtil;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.common.watcher.EmojiMatch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseActivity;

import company.business.base.bean.GlobalReq;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingCategory;
import net.lanroto.app.store.group.buying.release.GroupBuyingCategoryAdapter;
import net.lanroto.app.store.group.buying.release.GroupBuyingCategoryListPresenter;

public class ChooseGroupBuyingGoodsActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemClickListener, GroupBuyingCategoryListPresenter.IGroupBuyingCategory {

    @BindView(R.id.rcy_category)
    public RecyclerView mRecyclerView;
    @BindView(R.id.select_count)
    public TextView mCount;
    public GroupBuyingCategoryAdapter mAdapter;
    public GroupBuyingCategory mCurrentCategory;
    /**
     * The fragment shown now; it is hidden rather than removed when another category is picked.
     */
    public BaseChooseGroupBuyingGoodsFragment mCurrentF;
    public int goodsType;
    public String goodsName = "";
    /**
     * Fragments are keyed by category id, so each category's list and checks persist while the
     * user switches between categories.
     */
    public LongSparseArray<BaseChooseGroupBuyingGoodsFragment> mGoodsFragments = new LongSparseArray<>();
    public HashSet<Long> mallGoodsIds = new HashSet<>();
    public HashSet<Long> storeGoodsIds = new HashSet<>();
    public HashSet<Long> factoryGoodsIds = new HashSet<>();
    /**
     * Store choices always go to storeGoodsIds. Other choices go to factoryGoodsIds for type 30
     * and to mallGoodsIds otherwise. Adding a duplicate or removing an absent id leaves the set
     * unchanged.
     */
    public IGroupBuyingGoodsChooseListener listener = (id, check, isStore) -> {
        if (isStore) {
            if (check) {
                storeGoodsIds.add(id);
            } else {
                storeGoodsIds.remove(id);
            }
        } else {
            if (check) {
                if (goodsType == 30) {
                    factoryGoodsIds.add(id);
                } else {
                    mallGoodsIds.add(id);
                }
            } else {
                if (goodsType == 30) {
                    factoryGoodsIds.remove(id);
                } else {
                    mallGoodsIds.remove(id);
                }
            }
        }
        refreshChooseCountDescription();
    };

    @Override
    public int onLayoutId() {
        return R.layout.activity_group_buying_goods_choose;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择拼购商品");
        // Falls back to 0 when the extra is missing. Type 0 matches none of 10, 20 or 30, so it
        // gets no search box, a count of 0, and no empty check on confirm.
        goodsType = getIntent().getIntExtra("goods_type", 0);
        initHeadLayout();
        // These replace the sets created at declaration. The count is drawn only afterwards, so it
        // reflects the sets from the intent.
        mallGoodsIds = (HashSet<Long>) getIntent().getSerializableExtra("ids");
        storeGoodsIds = (HashSet<Long>) getIntent().getSerializableExtra("store_goods_ids");
        factoryGoodsIds = (HashSet<Long>) getIntent().getSerializableExtra("factory_goods_ids");
        refreshChooseCountDescription();
        initRecycler();
        requestCategoryList();
    }


    private void initHeadLayout() {
        if (goodsType == 20 || goodsType == 30) {
            //键盘隐藏显示监听
            SoftKeyBoardListener keyBoardListener = new SoftKeyBoardListener(this);
            keyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int windowHeight) {
                }

                @Override
                public void keyBoardHide(int windowHeight) {
                    // Clearing focus when the keyboard hides lets the focus listener below close
                    // the box if it is empty.
                    mSearchEdit.clearFocus();
                }
            });
            mSearchEdit.setHintTextColor(ResUtils.color(R.color.DimGray2));
            mSearchEdit.setTextColor(ResUtils.color(R.color.black));
            mSearchEdit.setHint("请输入商品名称");
            mSearchEdit.addTextChangedListener(new EmojiMatch(this, mSearchEdit));
            mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(String.valueOf(mSearchEdit.getText()));
                    return true;
                }
                return false;
            });
            mSearchEdit.setFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus && TextUtils.isEmpty(mSearchEdit.getText())) {
                    hideSearch();
                }
            });
            mRight.setText("取消");
            // Cancel closes the box and searches with an empty name. If no name was searched
            // before, doSearch stops early and nothing reloads.
            mRight.setOnClickListener(v -> {
                hideSearch();
                doSearch("");
            });
            showRightIv(R.drawable.ic_search_light_gray, v -> {
                showEditSearch();
                mRight.setVisibility(View.VISIBLE);
                mRightIv.setVisibility(View.GONE);
                SoftKeyBoardUtil.showSoftKeyBoard(ChooseGroupBuyingGoodsActivity.this, mSearchEdit);
            });
        }
    }

    private void hideSearch() {
        mRight.setVisibility(View.GONE);
        mSearchEdit.setVisibility(View.GONE);
        mRightIv.setVisibility(View.VISIBLE);
        mTitle.setVisibility(View.VISIBLE);
    }

    private void doSearch(String name) {
        // Focus and the keyboard are dropped before the repeat check, so even a repeated search
        // closes the keyboard.
        mSearchEdit.clearFocus();
        SoftKeyBoardUtil.hideSoftKeyBoard(ChooseGroupBuyingGoodsActivity.this);
        //与旧数据相何时不请求
        if (TextUtils.equals(name, goodsName)) {
            return;
        }
        goodsName = name;
        //只有非门店商品的fragment按名称筛选
        int size = mGoodsFragments.size();
        // Marks every cached fragment of that kind, whether shown or hidden; only the shown one is
        // asked to reload below.
        for (int i = 0; i < size; i++) {
            long keyAt = mGoodsFragments.keyAt(i);
            BaseChooseGroupBuyingGoodsFragment fragment = mGoodsFragments.get(keyAt);
            if (fragment instanceof ChooseGroupBuyingGoodsFragment) {
                ((ChooseGroupBuyingGoodsFragment) fragment).setGoodsName(goodsName);
                fragment.setRefresh(true);
            }
        }
        // A fragment not built yet receives the current name when changeGoodsListFragment creates
        // it.
        if (mCurrentF != null) {
            mCurrentF.requestGoodsList();
        }
    }

    private void initRecycler() {
        mAdapter = new GroupBuyingCategoryAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener(this);
        RecyclerUtils.initDefaultLinearRecycler(this, mRecyclerView, mAdapter);
    }

    private void refreshChooseCountDescription() {
        int count = 0;
        // Only the current type's set is counted. For example, type 30 with 3 factory ids and 5
        // mall ids shows 3.
        if (goodsType == 20) {
            count = mallGoodsIds.size();
        } else if (goodsType == 10) {
            count = storeGoodsIds.size();
        } else if (goodsType == 30) {
            count = factoryGoodsIds.size();
        }
        String format = StringFormatUtils.xmlStrFormat(String.valueOf(count),
                R.string.param_has_been_selected_to_x_a_group_buying_goods);
        mCount.setText(format);
    }

    private void requestCategoryList() {
        GlobalReq req = new GlobalReq();
        req.goodsType = goodsType;
        new GroupBuyingCategoryListPresenter(this).request(req);
    }

    @Override
    public void onGroupBuyingCategory(List<GroupBuyingCategory> list) {
        mAdapter.setNewData(list);
        // Checked after setNewData, so an empty reply opens no fragment.
        if (!mAdapter.getData().isEmpty()) {
            mCurrentCategory = mAdapter.getData().get(0);
            mCurrentCategory.setCheck(true);
            changeGoodsListFragment(mCurrentCategory);
        }
    }

    @Override
    public void onGroupBuyingCategoryFail(String msg) {
        ShowInfo(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the same row again unmarks it and then marks it again.
        if (mCurrentCategory != null) {
            mCurrentCategory.setCheck(false);
        }
        mCurrentCategory = mAdapter.getItem(position);
        if (mCurrentCategory != null) {
            mCurrentCategory.setCheck(true);
            mAdapter.notifyDataSetChanged();
            changeGoodsListFragment(mCurrentCategory);
        }
    }

    private void changeGoodsListFragment(GroupBuyingCategory category) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The current fragment is hidden, not removed, so its list stays for a later visit.
        if (mCurrentF != null) {
            ft.hide(mCurrentF);
        }
        long id = category.getId();
        BaseChooseGroupBuyingGoodsFragment fragment = mGoodsFragments.get(id);
        if (fragment == null) {
            // Type 10 builds a store fragment over storeGoodsIds. Any other type builds a regular
            // fragment over the factory set for 30 or the mall set otherwise, and also passes the
            // type and the current search name.
            if (goodsType == 10) {
                fragment = ChooseStoreGroupBuyingGoodsFragment.newInstance(category, storeGoodsIds);
            } else {
                fragment = ChooseGroupBuyingGoodsFragment.newInstance(category, goodsType == 30 ?
                        factoryGoodsIds : mallGoodsIds, goodsType, goodsName);
            }
            // The shared listener is set before the fragment is added, so even its first tap is
            // reported.
            fragment.setChooseListener(listener);
            // The tag carries the category id; for example, id 42 gives "category42".
            ft.add(R.id.goods_container, fragment, "category" + id);
            mGoodsFragments.put(id, fragment);
        } else {
            ft.show(fragment);
        }
        mCurrentF = fragment;
        ft.commitAllowingStateLoss();
    }

    @OnClick(R.id.confirm_add)
    public void onViewClick(View v) {
        // Only the current type's set must be non-empty; other types skip this check.
        if ((goodsType == 20 && mallGoodsIds.isEmpty()) ||
                (goodsType == 10 && storeGoodsIds.isEmpty()) ||
                (goodsType == 30 && factoryGoodsIds.isEmpty())) {
            ShowInfo("请选择商品");
        } else {
            final Intent intent = new Intent();
            // All three sets are returned under the same keys read at setup, not just the set for
            // the current type.
            intent.putExtra("ids", mallGoodsIds);
            intent.putExtra("store_goods_ids", storeGoodsIds);
            intent.putExtra("factory_goods_ids", factoryGoodsIds);
            setResult(130, intent);
            finish();
        }
    }

    /**
     * Reports one toggle: the goods id, its new checked state, and whether it came from a store
     * list.
     */
    public interface IGroupBuyingGoodsChooseListener {
        void onGroupBuyingGoodsChooseChange(long id, boolean check, boolean isStore);
    }
}
