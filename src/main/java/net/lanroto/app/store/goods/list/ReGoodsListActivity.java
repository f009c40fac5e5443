/*
 * Shows a goods list filtered by name, store, category and brand, reached through the router path
 * "/StoreClient/reGoodsList". open() writes only the filters it is given into a Bundle. When the
 * view is built, initParam() reads them back into fields, and they are handed to a new
 * GoodsListFragment placed in the single container. A custom header replaces the toolbar for the
 * status bar setup.
 */
package net.lanroto.app.store.goods.list;

import android.content.Intent;
import android.customize.module.base.arouter.ARouterUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/reGoodsList")
public class ReGoodsListActivity extends BaseActivity {
    @BindView(R.id.single_container)
    public FrameLayout           mSingleContainer;
    public GoodsListFragment     mGoodsListFragment;
    public Long brandId, storeId, categoryId;
    public String goodsName;
    public String extraParam;

    public static void open(String goodsName, Long storeId, Long categoryId, Long brandId) {
        open(goodsName, storeId, categoryId, brandId, null);
    }

    public static void open(String goodsName, Long storeId, Long categoryId, Long brandId,
                            String extraParam) {
        Bundle bundle = new Bundle();
        // Empty names and null ids are left out, so the receiving side finds no extra and keeps
        // that filter null.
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
        // The path matches the @Route value on this class.
        ARouterUtils.navigation("/StoreClient/reGoodsList", bundle);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_single_container;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        mSingleContainer.setPadding(0,
                (int) getResources().getDimension(R.dimen.app_space_height), 0, 0);
        // initParam must run before newInstance, which reads the fields it fills; otherwise every
        // filter would be null.
        initParam();
        addSingleFragment(R.id.single_container, mGoodsListFragment =
                GoodsListFragment.newInstance(goodsName, storeId, categoryId, brandId, extraParam));
    }

    /**
     * Every argument is ignored; the bar is set up by initNewImmersionBar instead.
     */
    @Override
    public void initImmersionBar(@ColorInt int colorRes, @ColorInt int colorTitleRes,
                                 boolean isTVDarkFont, boolean isBarDarkFont, @ColorInt Integer
                                         resColor) {
        initNewImmersionBar();//使用更新的ImmersionBar
    }

    /**
     * 使用新的StatusBar
     */
    private void initNewImmersionBar() {
        GoodsListHead goodsListHead = new GoodsListHead(this);
        replaceToolbar(goodsListHead.getView());
        // ImmersionBar is asked for dark status-bar text, with 0.2 as the bar alpha on devices
        // that cannot show dark text, and the header gets a top margin equal to the status-bar
        // height.
        immersionBar.statusBarDarkFont(true, 0.2F).titleBarMarginTop(goodsListHead.getView()).init();
    }
    /**
     * 初始化参数
     */
    private void initParam() {
        Intent intent = getIntent();
        if (intent.hasExtra("goods_name")) {
            goodsName = intent.getStringExtra("goods_name");
        }
        if (intent.hasExtra("store_id")) {
            // -1 is both the fallback and a value mapped to null, so open(name, -1L, null, null)
            // also leaves storeId null.
            storeId = intent.getLongExtra("store_id", -1);
            storeId = storeId == -1 ? null : storeId;
        }
        if (intent.hasExtra("category_id")) {
            categoryId = intent.getLongExtra("category_id", -1);
            categoryId = categoryId == -1 ? null : categoryId;
        }
        if (intent.hasExtra("brand_id")) {
            brandId = intent.getLongExtra("brand_id", -1);
            brandId = brandId == -1 ? null : brandId;
        }

        if (intent.hasExtra("extra_param")) {
            extraParam = intent.getStringExtra("extra_param");
        }

    }
}
