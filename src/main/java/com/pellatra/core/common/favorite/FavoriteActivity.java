/*
 * Shows one of three lists in a single RecyclerView, chosen by a radio tab. Each tab switch sets
 * that list's adapter and loads its first 50 entries, and the matching callback fills the adapter.
 * A tap on a goods or store bin starts a drop request and records the row in dropping,
 * droppingFrom and droppingItem. onResult removes that row once the server agrees, and onResult or
 * onFailure clears dropping so another bin can be tapped; only one drop runs at a time.
 */
package com.pellatra.core.common.favorite;

import android.customize.module.base.arouter.ARouterUtils;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.widget.RatingBar;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ItemFavoriteGoodsBinding;
import com.pellatra.core.common.databinding.ItemFavoriteStoreBinding;
import com.pellatra.core.common.databinding.ItemStoreFootprintBinding;

import company.business.api.common.bean.StoreFootprint;
import company.business.api.common.footprint.IStoreFootprintView;
import company.business.api.common.footprint.UserStoreFootprintPresenter;
import company.business.api.spellpurchase.mall.bean.GoodsCollectList;
import company.business.api.spellpurchase.mall.bean.SellerStoreList;
import company.business.api.spellpurchase.mall.favorite.ChangeStoreFavoritePresenter;
import company.business.api.spellpurchase.mall.favorite.GoodsFavoriteListPresenter;
import company.business.api.spellpurchase.mall.favorite.SpellPurchaseGoodsChangeFavoritePresenter;
import company.business.api.spellpurchase.mall.favorite.StoreFavoriteListPresenter;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.PageRequestV2;

import java.math.BigDecimal;
import java.util.List;

/**
 * 我的收藏: the favourite goods (a row opens the goods, its bin drops it), the favourite stores (the
 * bin drops one) and the stores the user looked at.
 */
public class FavoriteActivity extends BindingBaseActivity<ViewBinding> implements IOkBaseView, IStoreFootprintView,
        GoodsFavoriteListPresenter.IGoodsFavoriteView, StoreFavoriteListPresenter.IStoreFavoriteView {

    public RecyclerView list;
    /**
     * Each adapter keeps its data while another tab is shown, and it is refilled on every switch
     * back.
     */
    public BaseQuickAdapter<GoodsCollectList, BaseViewHolder> goodsAdapter;
    public BaseQuickAdapter<SellerStoreList, BaseViewHolder> storeAdapter;
    public BaseQuickAdapter<StoreFootprint, BaseViewHolder> footprintAdapter;
    /** The row whose bin was tapped, dropped once the server agrees; -1 while no drop is pending. */
    public int dropping = -1;
    /**
     * The adapter and item of the pending drop, used to find the row again when the answer comes.
     */
    private BaseQuickAdapter<?, BaseViewHolder> droppingFrom;
    private Object droppingItem;

    @Override
    public ViewBinding initBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_favorite, null, false);
        // ViewBinding only asks for getRoot, so a lambda returning the inflated layout serves as
        // the binding.
        return () -> root;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.screens_favorite);
        list = getBinding().getRoot().findViewById(R.id.favorite_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new BaseQuickAdapter<GoodsCollectList, BaseViewHolder>(R.layout.item_favorite_goods) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsCollectList item) {
                ItemFavoriteGoodsBinding row = ItemFavoriteGoodsBinding.bind(helper.itemView);
                GlideHelper.displayImage(FavoriteActivity.this, item.goodsImageMain, row.favoriteImg);
                row.favoriteName.setText(item.goodsName);
                // The price is rounded half up before it fills the price string.
                row.favoritePrice.setText(getString(R.string.screens_price, BigDecimalUtils.RoundHalfUp(item.salePrice).toPlainString()));
                // Makes the bin report through the child-click listener below instead of the row
                // click.
                helper.addOnClickListener(R.id.favoriteTrash);
            }
        };
        goodsAdapter.setOnItemClickListener((a, view, position) -> {
            Bundle goods = new Bundle();
            // The row's goods id is passed under "goods_id" to the goods detail route.
            goods.putLong("goods_id", goodsAdapter.getItem(position).goodsId);
            ARouterUtils.navigation("/StoreClient/mallGoodsDetail", goods);
        });
        goodsAdapter.setOnItemChildClickListener((a, view, position) -> {
            // Ignored while another drop is pending.
            if (dropping != -1) return;
            dropping = position;
            droppingFrom = goodsAdapter;
            droppingItem = goodsAdapter.getItem(position);
            // The row is removed only in onResult, after the answer arrives.
            new SpellPurchaseGoodsChangeFavoritePresenter(this).request(goodsAdapter.getItem(position).goodsId);
        });
        storeAdapter = new BaseQuickAdapter<SellerStoreList, BaseViewHolder>(R.layout.item_favorite_store) {
            @Override
            protected void convert(BaseViewHolder helper, SellerStoreList item) {
                ItemFavoriteStoreBinding row = ItemFavoriteStoreBinding.bind(helper.itemView);
                GlideHelper.displayImage(FavoriteActivity.this, item.imgLogo, row.favoriteImg);
                row.favoriteName.setText(item.merchantName);
                score(row.score, row.storeScoreRating, item.score);
                helper.addOnClickListener(R.id.favoriteTrash);
            }
        };
        storeAdapter.setOnItemChildClickListener((a, view, position) -> {
            if (dropping != -1) return;
            dropping = position;
            droppingFrom = storeAdapter;
            droppingItem = storeAdapter.getItem(position);
            // The store id is sent as a string.
            new ChangeStoreFavoritePresenter(this).request(String.valueOf(storeAdapter.getItem(position).storeId));
        });
        footprintAdapter = new BaseQuickAdapter<StoreFootprint, BaseViewHolder>(R.layout.item_store_footprint) {
            @Override
            protected void convert(BaseViewHolder helper, StoreFootprint item) {
                ItemStoreFootprintBinding row = ItemStoreFootprintBinding.bind(helper.itemView);
                GlideHelper.displayImage(FavoriteActivity.this, item.imgLogo, row.storeLogo);
                row.storeName.setText(item.merchantName);
                score(row.score, row.storeScoreRating, item.score);
                // No distance gives an empty text. Under 1000 it is shown in metres; otherwise it
                // is shown in kilometres as distance / 100 / 10.0, so an integer 1250 becomes 12,
                // then 1.2.
                row.storeDistance.setText(item.distance == null ? "" : item.distance < 1000
                        ? getString(R.string.screens_metres, String.valueOf(item.distance))
                        : getString(R.string.screens_kilometres, String.valueOf(item.distance / 100 / 10.0)));
            }
        };
        RadioGroup tabs = getBinding().getRoot().findViewById(R.id.favorite_tabs);
        tabs.setOnCheckedChangeListener((group, checked) -> load(checked));
        // The listener is set first, so checking the goods tab here runs load and fills the first
        // list.
        tabs.check(R.id.favorite_goods);
    }

    /**
     * Fills a score text and its star bar the same way for store rows and footprint rows.
     */
    private void score(android.widget.TextView text, RatingBar stars, BigDecimal score) {
        // A null score shows the no-score text and empty stars.
        text.setText(score == null ? getString(R.string.screens_no_score) : getString(R.string.screens_score, score.toPlainString()));
        stars.setStarMark(score == null ? 0f : score.floatValue());
    }

    private void load(int tab) {
        showLoading();
        PageRequestV2 page = new PageRequestV2();
        // Only the first page of 50 is requested; entries beyond that are not loaded.
        page.pageNo = 1;
        page.pageSize = 50;
        if (tab == R.id.favorite_goods) {
            list.setAdapter(goodsAdapter);
            new GoodsFavoriteListPresenter(this).request(page);
        } else if (tab == R.id.favorite_store) {
            list.setAdapter(storeAdapter);
            new StoreFavoriteListPresenter(this).request(page);
        } else {
            // Any other checked tab shows the stores the user looked at, requested with the
            // GlobalPageReqV2 page type.
            list.setAdapter(footprintAdapter);
            GlobalPageReqV2 footprints = new GlobalPageReqV2();
            footprints.pageNo = 1;
            footprints.pageSize = 50;
            new UserStoreFootprintPresenter(this).request(footprints);
        }
    }

    @Override
    public void onGoodsFavoriteList(List<GoodsCollectList> goods) {
        hideLoading();
        // setNewData replaces the whole list; each answer also clears loading.
        goodsAdapter.setNewData(goods);
    }

    @Override
    public void onGoodsFavoriteListErr(String errMsg) {
        hideLoading();
        ShowInfoKt.showInfo(this, errMsg);
    }

    @Override
    public void onStoreFavoriteList(List<SellerStoreList> stores) {
        hideLoading();
        storeAdapter.setNewData(stores);
    }

    @Override
    public void onStoreFavoriteListErr(String errMsg) {
        hideLoading();
        ShowInfoKt.showInfo(this, errMsg);
    }

    @Override
    public void onStoreFootprint(List<StoreFootprint> footprints) {
        hideLoading();
        footprintAdapter.setNewData(footprints);
    }

    @Override
    public void onStoreFootprintFail(String msg) {
        hideLoading();
        ShowInfoKt.showInfo(this, msg);
    }

    /** A bin whose call failed on the network may be tapped again. */
    @Override
    public void onFailure(Throwable e, boolean isNetWorkError) {
        // Clears dropping on any failure, not only a drop's, before the base handling runs.
        dropping = -1;
        super.onFailure(e, isNetWorkError);
    }

    /** A bin's answer: the row goes once the favourite is dropped. */
    @Override
    public void onResult(String tag, String msg, boolean success) {
        // Both bin requests answer here; a refusal shows the message and keeps the row.
        if (!success) {
            ShowInfoKt.showInfo(this, msg);
        } else if (droppingFrom != null) {
            // The item is looked up again instead of using the tapped position, so an earlier
            // removal or a reload cannot hit the wrong row. If the item is no longer there,
            // nothing is removed.
            int at = droppingFrom.getData().indexOf(droppingItem);
            if (at >= 0) droppingFrom.remove(at);
        }
        // Cleared on success and refusal alike, so the next bin can be tapped.
        dropping = -1;
    }
}
