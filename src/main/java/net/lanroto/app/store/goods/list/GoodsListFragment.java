/*
 * Paged goods list with sort and filter controls. Search criteria arrive as fragment arguments and
 * are read once in initSuccessView. Every fetch goes through request, which builds a page request,
 * turns it into a map, merges any extra key/value pairs and hands it to GoodsListMapPresenter.
 * onGoodsList replaces the list on a refresh and appends otherwise, advancing page. The radio
 * group, the price toggle and the points-exchange checkbox change sortAddTime, sortPrice and
 * isUseIntegral, then reload from page one.
 */
package net.lanroto.app.store.goods.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.recycler.RecyclerUtils;
import com.android.common.widget.NestRadioGroup;
import com.android.http.utils.GsonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.page.request.GoodsPageRequest;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.ExtraParam;
import company.business.base.bean.Goods;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lanroto.app.store.R;
import net.lanroto.app.store.goods.GoodsListMapPresenter;
import net.lanroto.app.store.goods.IGoodsListView;

/**
 * 商品列表
 */
public class GoodsListFragment extends BaseFragment implements IGoodsListView,
        BaseQuickAdapter.RequestLoadMoreListener,
        NestRadioGroup.OnCheckedChangeListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Sentinel for "no id given" in storeId, categoryId and brandId, and request skips any of
     * those filters that holds -1.
     */
    public static final long NONE = -1L;

    @BindView(R.id.rg_filter)
    public NestRadioGroup mFilterRg;
    @BindView(R.id.rb_default)
    public RadioButton mDefaultFilterRb;
    @BindView(R.id.rb_price)
    public RadioButton mPriceFilterRb;
    @BindView(R.id.rb_new_product)
    public RadioButton mNewProductFilterRb;
    @BindView(R.id.cb_exchange_filter)
    public CheckBox mExchangeFilterCb;
    @BindView(R.id.iv_price_up)
    public ImageView mPriceUpIv;
    @BindView(R.id.iv_price_down)
    public ImageView mPriceDownIv;
    @BindView(R.id.rv_goods)
    public RecyclerView mRecyclerView;

    public String goodsName;
    public long storeId;
    public long categoryId;
    public long brandId;
    public String extraParam;

    /**
     * These Boolean fields hold null rather than false when their criterion is off.
     */
    public Boolean sortAddTime;    //是否按照添加时间排序
    public String sortPrice;   //按商品价格排序
    public Boolean isUseIntegral;      //积分兑换

    /**
     * Only a non-empty name, non-null ids and non-empty extra params are stored, and
     * initSuccessView reads anything left out back as null or NONE.
     */
    public static GoodsListFragment newInstance(String goodsName, Long storeId, Long categoryId, Long brandId, String extraParam) {

        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(goodsName)) {
            bundle.putString("goods_name", goodsName);
        }
        if (storeId != null) {
            bundle.putLong("store_id", storeId);
        }
        if (categoryId != null) {
            bundle.putLong("category_id", categoryId);
        }
        if (brandId != null) {
            bundle.putLong("brand_id", brandId);
        }
        if (!TextUtils.isEmpty(extraParam)) {
            bundle.putString("extra_param", extraParam);
        }

        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_goods_list;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments the id fields keep their default of 0, which is not NONE, so request
        // passes 0 for each of them.
        if (bundle != null) {
            goodsName = bundle.getString("goods_name", null);
            extraParam = bundle.getString("extra_param", null);
            storeId = bundle.getLong("store_id", NONE);
            categoryId = bundle.getLong("category_id", NONE);
            brandId = bundle.getLong("brand_id", NONE);
        }

        // Glide image loads are paused while the list moves and resumed once it is idle. Each
        // isPaused check avoids repeating a pause or resume that is already in effect.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RequestManager requestManager = Glide.with(GoodsListFragment.this);
                    if (requestManager.isPaused()) {
                        requestManager.resumeRequests();
                    }
                } else {
                    RequestManager requestManager = Glide.with(GoodsListFragment.this);
                    if (!requestManager.isPaused()) {
                        requestManager.pauseRequests();
                    }
                }
            }
        });

        // The presenter must exist before the default button is checked below, because that check
        // leads to the first request.
        presenter = new GoodsListMapPresenter(this);

        initRecycler();

        mFilterRg.setOnCheckedChangeListener(this);
        // This runs after the listener is attached, so the change reaches onCheckedChanged, which
        // resets sorting and calls request(true).
        mDefaultFilterRb.setChecked(true);

        mExchangeFilterCb.setOnCheckedChangeListener(this);
    }

    private void initRecycler() {
        mData = new ArrayList<>();
        mAdapter = new ReGoodsListAdapter(mData);
        // This fragment is passed as the RequestLoadMoreListener, which is how onLoadMoreRequested
        // gets called.
        RecyclerUtils.initLinearNoDividerRecycler(mContext, mRecyclerView, mAdapter, this);
    }

    public List<Goods> mData;
    public ReGoodsListAdapter mAdapter;
    public GoodsListMapPresenter presenter;

    /**
     * @param isRefresh 是否是刷新
     */
    private void request(boolean isRefresh) {
        // The flag tells onGoodsList to clear old rows. A refresh restarts at page 1, and
        // otherwise the current page is asked for, 20 rows at a time.
        this.isRefresh = isRefresh;
        if (isRefresh) page = 1;
        GoodsPageRequest param = new GoodsPageRequest();
        param.setPageSize(20);
        param.setPageNo(page);

        param.setUseIntegral(isUseIntegral);
        if (!TextUtils.isEmpty(goodsName)) {
            param.setGoodsName(goodsName);
        }
        // Ids still at -1 (NONE) are left unset, so no store, category or brand filter is sent for
        // them.
        if (-1 != storeId) {
            param.setSellerStoreId(storeId);
        }
        if (-1 != categoryId) {
            param.setGoodsClassId(categoryId);
        }
        if (-1 != brandId) {
            param.setBrandId(brandId);
        }

        param.setSortPrice(sortPrice);
        param.setSortAddTime(sortAddTime);

        // Extra pairs are merged into the map, so an extra key that matches a field already
        // present replaces that field's value.
        Map<String, Object> map = GsonUtil.transferTreeMap(param);
        if (!TextUtils.isEmpty(extraParam)) {
            // extraParam is parsed on every request as a JSON list of ExtraParam key/value
            // objects.
            List<ExtraParam> list = GsonUtil.jsonToList(extraParam, ExtraParam.class);
            for (ExtraParam param1 : list) {
                map.put(param1.getKey(), param1.getValue());
            }
        }

        presenter.request(map);
    }

    /**
     * 列表数据请求成功
     *
     * @param data 列表数据
     */
    @Override
    public void onGoodsList(BasePageV2<Goods> data) {
        // Old rows are cleared only when the answer arrives, so the previous list stays visible
        // while loading. Resetting isRefresh makes later loads append.
        if (isRefresh) {
            isRefresh = false;
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        // The loading footer is settled before the empty check, and a null page counts as empty.
        mAdapter.loadMoreComplete();
        if (data == null) data = new BasePageV2<>();
        List<Goods> list = data.getList();
        // An empty page ends paging and leaves page unchanged. For example, after rows on pages 1
        // and 2, page is 3, and an empty page 3 stops further loads.
        if (list == null || list.isEmpty()) {
            mAdapter.loadMoreEnd();
            return;
        }
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
        page++;
    }

    /**
     * 列表数据请求失败
     *
     * @param msg 失败消息
     */
    @Override
    public void onGoodsListErr(String msg) {
        // Only the footer changes, and page is untouched, so a retry asks for the same page again.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // After a completed refresh isRefresh is false, so this appends the next page.
        request(isRefresh);
    }

    /*
     * Filter
     * */
    //1、点击价格排序，在升序和降序之间切换
    @OnClick({R.id.rb_price, R.id.ll_rice})
    public void priceRbClick(View view) {
        // Checking the button here makes onCheckedChanged run for rb_price, which only clears
        // sortAddTime and leaves the request to this method.
        if (!mPriceFilterRb.isChecked()) {
            mPriceFilterRb.setChecked(true);
        }
        // Empty or DESC becomes ASC, ASC becomes DESC, and the icons follow. The first tap after
        // default sorting sends ASC, the next sends DESC.
        if (TextUtils.isEmpty(sortPrice) || TextUtils.equals("DESC", sortPrice)) {
            sortPrice = "ASC";
            mPriceUpIv.setImageResource(R.drawable.ic_triangle_up);
            mPriceDownIv.setImageResource(R.drawable.ic_triangle_down_gray2);
        } else if (TextUtils.equals("ASC", sortPrice)) {
            sortPrice = "DESC";
            mPriceUpIv.setImageResource(R.drawable.ic_triangle_up_black);
            mPriceDownIv.setImageResource(R.drawable.ic_triangle_down);
        }
        request(true);
    }

    //2、排序筛选
    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_default:
                // Both sort fields are cleared and the price icons reset, so a later price tap
                // starts again at ASC.
                resetParam();
                setViewBoldStyle(mDefaultFilterRb);
                resetPriceFilterView();
                break;
            case R.id.rb_new_product:
                resetParam();
                setViewBoldStyle(mNewProductFilterRb);
                resetPriceFilterView();
                sortAddTime = true;
                break;
            case R.id.rb_price:
                //请求由priceRbClick发起
                sortAddTime = null;
                setViewBoldStyle(mPriceFilterRb);
                break;
            default:
                break;
        }

        // priceRbClick makes the price request itself, so requesting here as well would load the
        // list twice.
        if (checkedId == R.id.rb_price) {
            return;
        }
        
        request(true);
    }

    private void resetParam() {
        sortAddTime = null;
        sortPrice = null;
    }

    /**
     * Each unselected option returns to 14sp normal weight, and the chosen one becomes 15sp fake
     * bold.
     */
    private void setViewBoldStyle(RadioButton rb) {
        if (rb != mDefaultFilterRb) {
            mDefaultFilterRb.getPaint().setFakeBoldText(false);
            mDefaultFilterRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        if (rb != mPriceFilterRb) {
            mPriceFilterRb.getPaint().setFakeBoldText(false);
            mPriceFilterRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        if (rb != mNewProductFilterRb) {
            mNewProductFilterRb.getPaint().setFakeBoldText(false);
            mNewProductFilterRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        rb.getPaint().setFakeBoldText(true);
        rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    }

    private void resetPriceFilterView() {
        mPriceUpIv.setImageResource(R.drawable.ic_triangle_up_black);
        mPriceDownIv.setImageResource(R.drawable.ic_triangle_down_gray2);
    }

    //3、改变积分兑换过滤
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking sets null rather than false, and either change reloads from page 1.
        if (isChecked) {
            mExchangeFilterCb.getPaint().setFakeBoldText(true);
            mExchangeFilterCb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            isUseIntegral = true;
        } else {
            mExchangeFilterCb.getPaint().setFakeBoldText(false);
            mExchangeFilterCb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            isUseIntegral = null;
        }
        request(true);
    }

}
