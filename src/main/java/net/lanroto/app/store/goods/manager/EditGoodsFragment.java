/*
 * Lists the current store's goods in pages, either listed or unlisted depending on the state
 * argument, and lets each row be switched to the other status. Pages of 20 are fetched through
 * GoodsListPresenter on the first resume and whenever the last row becomes visible; each non-empty
 * page is appended and advances page. A status change sends a Goods holding only the id and the
 * new display flag through UpdateGoodsPresenter and remembers the row in editGoods. onResult then
 * passes that row to the shared IEditGoodsInter and drops it from this list. addRefreshGoods
 * resets paging so the next onResume reloads from the first page.
 */
package net.lanroto.app.store.goods.manager;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.page.request.GoodsPageRequest;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.Goods;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.goods.GoodsListPresenter;
import net.lanroto.app.store.goods.IGoodsListView;

public class EditGoodsFragment
    extends BaseFragment
    implements IGoodsListView, PullToRefreshBase.OnLastItemVisibleListener, IGoodsManage,
    AdapterView
        .OnItemClickListener, IOkBaseView {
    @BindView(R.id.global_ptr_listview)
    public PullToRefreshListView mPtrView;
    /**
     * Read from the arguments with 2 as the default; 2 loads listed goods, and any other value
     * loads unlisted ones.
     */
    public int                  mState;
    public Goods                editGoods;//当前编辑的商品
    public List<Goods>          mDatas;
    public GoodsManageAdapter   mAdapter;
    public boolean              isDisplay = true;//是否上架状态
    /**
     * Static, so every instance calls the listener passed to the latest newInstance call.
     */
    public static IEditGoodsInter iEditGoodsInter;
    /**
     * page is the next page to request; while hasInit is false, the next non-empty result replaces
     * mDatas instead of being appended.
     */
    public int     page      = 1;
    public boolean hasInit = false;

    public static EditGoodsFragment newInstance(int state, IEditGoodsInter iE) {
        iEditGoodsInter = iE;
        Bundle extras = new Bundle();
        extras.putInt("state", state);
        EditGoodsFragment fragment = new EditGoodsFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    public int getState() {
        return mState;
    }
    @Override
    public int onLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.global_ptr_listview;
    }

    @Override
    public void initSuccessView(@Nullable Bundle savedInstanceState) {
        mState = getArguments().getInt("state", 2);
        isDisplay = mState == 2;
        initPtrView();
    }

    /**
     * 初始化 PtrView
     */
    private void initPtrView() {
        mPtrView.setMode(PullToRefreshBase.Mode.END_AUTO_ONLY);
        mPtrView.setOnLastItemVisibleListener(this);
        ListView refreshableView = mPtrView.getRefreshableView();
        refreshableView.setDivider(ResUtils.drawable(R.drawable.divider_trans_12));
        refreshableView.setOnItemClickListener(this);
        mDatas = new ArrayList<>();
        // The adapter shares mDatas, so each change to the list below is followed by
        // notifyDataSetChanged; it also receives this fragment as its IGoodsManage and the state.
        mAdapter = new GoodsManageAdapter(mContext, mDatas, this, mState);
        refreshableView.setAdapter(mAdapter);
    }

    private void httpRequest() {
        GoodsPageRequest request = new GoodsPageRequest();
        request.setPageSize(20);
        request.setPageNo(page);
        request.setDisplay(isDisplay);
        // The cached store id limits the query to this seller's store.
        Long storeId = StoreCache.getStoreId();
        request.setSellerStoreId(storeId);
        GoodsListPresenter presenter = new GoodsListPresenter(this);
        presenter.request(request);
    }

    @Override
    public void onLastItemVisible() {
        httpRequest();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the first load, or one after addRefreshGoods, starts here; later pages come from
        // onLastItemVisible.
        if (!hasInit) {
            httpRequest();
        }
    }

    @Override
    public void onNextShelfProduct(int position) {
        editGoods = mDatas.get(position);
        Long integer = editGoods.getId();
        Goods goods = new Goods();
        goods.setId(integer);
        // Only the id and display flag are set, so the update request carries nothing else from
        // the row.
        goods.setIsDisplay(false);
        UpdateGoodsPresenter updateGoodsPresenter = new UpdateGoodsPresenter(this);
        updateGoodsPresenter.request(goods);
    }

    @Override
    public void onSellingProduct(int position) {
        editGoods = mDatas.get(position);
        Long integer = editGoods.getId();
        Goods goods = new Goods();
        goods.setId(integer);
        goods.setIsDisplay(true);
        UpdateGoodsPresenter updateGoodsPresenter = new UpdateGoodsPresenter(this);
        updateGoodsPresenter.request(goods);
    }

    /**
     * Only remembers the row; editRefreshGoods later swaps it for the edited copy.
     */
    @Override
    public void onEditGoods(int position) {
        //记录编辑的商品
        editGoods = mDatas.get(position);
    }

    @Override
    public void onDeleteGoods(int position) {

    }

    public void refreshGoods(Goods goods) {
        mDatas.add(goods);
        mAdapter.notifyDataSetChanged();
    }

    public void editRefreshGoods(Goods goods) {
        // indexOf matches with Goods.equals; if the remembered row is not found the list is left
        // as it is, yet editGoods is cleared either way.
        int index = mDatas.indexOf(editGoods);
        if (index != -1) {
            mDatas.set(index, goods);
            mAdapter.notifyDataSetChanged();
        }
        editGoods = null;
    }

    public void addRefreshGoods() {
        // mDatas is not cleared here; the old rows stay until the next non-empty first page
        // arrives and replaces them.
        page = 1;
        hasInit = false;
    }
    @Override
    public void onGoodsList(BasePageV2<Goods> basePage) {
        if (basePage == null) {
            // A null page becomes a fresh one so getList() is never called on null.
            basePage = new BasePageV2<>();
        }
        List<Goods> list = basePage.getList();
        // The footer is completed for every result, empty or not.
        mPtrView.onRefreshComplete();
        if (list == null || list.isEmpty()) {
            // An empty page leaves page unchanged, so the next scroll to the end asks for the same
            // page again. For example, after pages 1 and 2 load page is 3, and it stays 3 if page
            // 3 comes back empty.
            mPtrView.showNoMoreView();
        } else {
            if (!hasInit) {
                mDatas.clear();
                hasInit = true;
            }
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
            page++;
        }

    }

    @Override
    public void onGoodsListErr(String err) {
        // Only the message is shown; page and hasInit are kept, so the same page is requested on
        // the next trigger.
        ShowInfo(err);
    }

    @Override
    public void onResult(String tag, String msg, boolean isSuccess) {
        // Only update results rewrite msg, and only a successful one notifies the listener. A row
        // from state 2 is passed on as 3, and a row from 3 as 2.
        if (UpdateGoodsPresenter.class.getSimpleName().equals(tag)) {
            msg = isSuccess ? getString(R.string.prompt_operate_success) : getString(R
                .string.prompt_operate_fail);
            if (isSuccess && mState == 2) {
                //初始是上架  更改成下架
                iEditGoodsInter.refreshGoods(3, editGoods);
            } else if (isSuccess && mState == 3) {
                //初始是下架，更改成上架
                iEditGoodsInter.refreshGoods(2, editGoods);
            }
        }
        // This runs for any successful result whatever its tag and removes the row remembered by
        // the last action; editGoods is cleared on failure as well.
        if (isSuccess) {
            //上下架移除商品
            mDatas.remove(editGoods);
            mAdapter.notifyDataSetChanged();
        }
        editGoods = null;
        ShowInfo(msg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    public interface IEditGoodsInter {
        void refreshGoods(int state, Goods goods);
    }
}
