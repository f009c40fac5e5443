/*
 * Shows the cart as an ExpandableListView of groups and their goods, with select all, a running
 * total, delete and a checkout button. The cart reloads each time the fragment becomes visible. A
 * logged-in user triggers CartListPresenter, whose onCartList callback rebuilds the lists through
 * ShopCartHelper. A logged-out user gets cleared lists and the empty view. ShopCartAdapter reports
 * selection and price back through the NormalShopCartListener callbacks. Quantity changes and
 * deletes are sent through CartUpdatePresenter and DeleteCartListPresenter; onResult reloads the
 * cart on success and shows the message otherwise.
 */
package net.lanroto.app.store.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseHeadFragment;
import com.pellatra.core.common.user.UserCache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GoodsCart;
import net.lanroto.app.store.bean.ex.GoodsCartShow;
import net.lanroto.app.store.cart.CartListPresenter;
import net.lanroto.app.store.cart.CartUpdatePresenter;
import net.lanroto.app.store.cart.DeleteCartListPresenter;
import net.lanroto.app.store.cart.NormalShopCartListener;
import net.lanroto.app.store.cart.ShopCartAdapter;
import net.lanroto.app.store.cart.ShopCartHelper;
import net.lanroto.app.store.order.FillOrderActivity;

/**
 * 类功能： 购物车
 */
public class ShopCartFragment extends BaseHeadFragment implements NormalShopCartListener, CartListPresenter.ICartListView, IOkBaseView, ExpandableListView.OnGroupClickListener {

    /**
     * Groups stay expanded because onGroupClick consumes every group click.
     */
    @BindView(R.id.elv_shop_cart_list)
    public ExpandableListView mExpandView;

    @BindView(R.id.cartDataView)
    public LinearLayout mCartDataView;
    @BindView(R.id.emptyView)
    public ImageView mEmptyView;
    @BindView(R.id.cartPrice)
    public TextView mPrice;
    @BindView(R.id.cartCheckAll)
    public CheckBox mCheckAll;

    @BindView(R.id.cartConfirm)
    public TextView mConfirm;

    /**
     * These two lists are the same objects handed to the adapter, so they are changed in place
     * with clear and addAll and followed by notifyDataSetChanged, never reassigned.
     */
    public List<GoodsCartShow> mHeadData;

    public List<List<GoodsCart>> mChildData;

    public ShopCartAdapter mShopCartAdapter;

    /**
     * When true, the confirm button deletes instead of going to settlement; refreshCart always
     * resets it to false.
     */
    public boolean cartEdit;

    /**
     * Static, so it is shared by every instance and outlives the fragment. After
     * showNormalCheckedGoodsList it refers to whatever list was passed in, so the clear calls here
     * empty that list too.
     */
    public static List<GoodsCart> mCheckedData = new ArrayList<>();

    /**
     * NORMAL is both the adapter mode and the status value reported to mStatusListener; EMPTY is
     * only a status value.
     */
    public static final int NORMAL = 1;
    public static final int EMPTY = 2;

    /**
     * Set just before a list request so the next onCartList replaces the shown data instead of
     * appending to it.
     */
    public boolean isRefresh;

    public ShopCartStatusListener mStatusListener;

    /**
     * Lets a host react to the cart switching between NORMAL and EMPTY.
     */
    public interface ShopCartStatusListener {
        void onShopCartStatus(int position);
    }

    /**
     * Both flags go into the arguments bundle and are read back in initHead.
     */
    public static ShopCartFragment newInstance(boolean needHideToolBar,boolean hide) {

        Bundle arguments = new Bundle();
        arguments.putBoolean("boolean_value", needHideToolBar);
        arguments.putBoolean("hide_back", hide);
        ShopCartFragment fragment = new ShopCartFragment();

        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Defaults hide to true, so the back button starts invisible.
     */
    public static ShopCartFragment newInstance(boolean needHideToolBar) {
        return newInstance(needHideToolBar, true);
    }

    @Override
    public void initImmersionBar(int statusBar, int navigationBar, boolean statusDark, boolean navigationDark, Integer keyboardMode) {
        //不做处理 保持默认
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_shop_cart;
    }

    @Override
    public void initSuccessView(@Nullable Bundle savedInstanceState) {
        initHead();
        changeConfirmBtn();

        mHeadData = new ArrayList<>();
        mChildData = new ArrayList<>();

        // The adapter gets this fragment as its listener, which is how selection and price changes
        // come back into the callbacks below.
        mShopCartAdapter = new ShopCartAdapter(mContext, mHeadData, mChildData, NORMAL, this);
        mExpandView.setAdapter(mShopCartAdapter);
        // A null indicator removes the default expand arrow, since groups cannot collapse anyway.
        mExpandView.setGroupIndicator(null);

        mExpandView.setOnGroupClickListener(this);

    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        //屏蔽不能折叠
        return true;
    }

    private void initHead() {
        // Both flags default to false when the key is absent.
        boolean needHideToolBar = getArguments().getBoolean("boolean_value", false);
        if (needHideToolBar) {
            hideToolBar();
        }
        boolean b = getArguments().getBoolean("hide_back", false);
        if (b) {
            mBack.setVisibility(View.INVISIBLE);
        } else {
            mBack.setVisibility(View.VISIBLE);
        }
        mRight.setText(R.string.des_delete);
        // The header's right button deletes the checked items.
        mRight.setOnClickListener(v -> onDeleteAction());
        setBaseTitle(R.string.des_shop_cart);
    }

    public void setStatusListener(ShopCartStatusListener statusListener) {
        mStatusListener = statusListener;
    }

    /**
     * Visibility changes only when the empty view is currently GONE, but the listener is told
     * EMPTY on every call.
     */
    public void showEmptyView() {
        if (mEmptyView.getVisibility() == View.GONE) {
            mEmptyView.setVisibility(View.VISIBLE);
            mCartDataView.setVisibility(View.GONE);
            mRight.setVisibility(View.INVISIBLE);
        }
        changeStatusListener(EMPTY);
    }

    public void showCartView() {
        if (mCartDataView.getVisibility() == View.GONE) {
            mCartDataView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            mRight.setVisibility(View.VISIBLE);
        }
        changeStatusListener(NORMAL);
    }

    /**
     * position carries NORMAL or EMPTY, not a list position.
     */
    private void changeStatusListener(int position) {
        if (mStatusListener != null) {
            mStatusListener.onShopCartStatus(position);
        }
    }

    public void editChange(boolean edit) {
        cartEdit = edit;
        changeConfirmBtn();
    }

    private void changeConfirmBtn() {
        // The label is the delete text in edit mode and the settlement string otherwise, each
        // followed by the checked count in brackets; for example, three checked items end in
        // "(3)".
        mConfirm.setText(cartEdit ? "删除(" + mCheckedData.size() + ")" : ResUtils.string(R.string.des_to_settlement) + "(" + mCheckedData.size() + ")");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume covers returning to the screen and onHiddenChanged covers show and hide
        // switches, so together they reload the cart on each visible appearance.
        if (!isHidden()) {
            refreshCart();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);

        if (!hidden) {
            refreshCart();
        }
    }

    public void refreshCart() {

        // Leaves edit mode first, so the button label matches the reloaded data.
        editChange(false);

        if (UserCache.getLoginState()) {
            isRefresh = true;
            new CartListPresenter(this).request(null);
        } else {
            if (mHeadData != null) {
                mHeadData.clear();
            }
            if (mChildData != null) {
                mChildData.clear();
            }
            if (mCheckedData != null) {
                mCheckedData.clear();
            }
            changeConfirmBtn();
            mShopCartAdapter.notifyDataSetChanged();

            showEmptyView();
        }
    }

    /**
     * Does nothing when nothing is checked. Otherwise it joins the checked ids with commas, e.g.
     * ids 12, 7 and 30 become "12,7,30" with no trailing comma.
     */
    public void onDeleteAction() {
        if (mCheckedData.isEmpty()) {
            return;
        }
        showDeleteDialog(v -> {
            showLoading();

            int size = mCheckedData.size();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < size; i++) {
                builder.append(String.valueOf(mCheckedData.get(i).getId()));
                if (i != (size - 1)) {
                    builder.append(",");
                }
            }
            new DeleteCartListPresenter(this).request(builder.toString());
        }, "确认删除商品？");
    }

    @OnClick(R.id.cartConfirm)
    public void onConfirm(View v) {

        // Returns early when UserCache.notLogin reports no login.
        if (UserCache.notLogin(mContext)) {
            return;
        }

        if (cartEdit) {
            onDeleteAction();
        } else {
            if (mCheckedData.isEmpty()) {
                ShowInfo("请选择要购买的商品");
                return;
            }
            if (preparedPay()) {
                Bundle bundle = new Bundle();
                // The adapter's current total is passed as a string under "goods_price".
                bundle.putString("goods_price", mShopCartAdapter.getTotalPrice().toString());

                UIUtils.openActivityForResult(mContext, FillOrderActivity.class, bundle);
            }
        }
    }

    @OnClick(R.id.cartCheckAll)
    public void onCheckAll(View v) {
        // Reads the box after the click has toggled it, so the adapter gets the new state.
        mShopCartAdapter.onSelectAll(mCheckAll.isChecked());
    }

    /**
     * Clears the adapter's selection state, unchecks select all, shows a price of 0.00 and
     * refreshes the button count.
     */
    private void reset() {
        mShopCartAdapter.resetState();
        mCheckAll.setChecked(false);
        mPrice.setText(StringFormatUtils.xmlStrFormat("0.00", R.string.param_price));
        changeConfirmBtn();
    }

    //回调方法区--------------------------------------------

    @Override
    public void checkBoxStateChange(boolean isAllCheck) {
        mCheckAll.setChecked(isAllCheck);
    }

    @Override
    public void changeTotalPrice(BigDecimal totalPrice) {
        mPrice.setText(StringFormatUtils.xmlStrFormat(totalPrice.toString(), R.string.param_price));
    }

    @Override
    public void showNormalCheckedGoodsList(List<GoodsCart> goodsCartList) {
        // Replaces the reference rather than copying, then updates the button count.
        mCheckedData = goodsCartList;
        changeConfirmBtn();
    }

    @Override
    public void onCartList(List<GoodsCartShow> goodsCarts) {
        hideLoading();

        // A null or empty result shows the empty view and returns before the lists are touched.
        if (goodsCarts == null || goodsCarts.isEmpty()) {
            showEmptyView();
            return;
        }
        // Only a refresh clears the old data; without isRefresh the new groups are appended to the
        // existing ones.
        if (isRefresh) {
            isRefresh = false;
            mHeadData.clear();
            mChildData.clear();
            mCheckedData.clear();
            mShopCartAdapter.notifyDataSetChanged();
            reset();
        }

        // fixShopCartData must run before the two getters, which return what it prepared from
        // goodsCarts.
        ShopCartHelper.fixShopCartData(goodsCarts);
        mHeadData.addAll(ShopCartHelper.getHeadData());
        mChildData.addAll(ShopCartHelper.getChildData());

        mShopCartAdapter.notifyDataSetChanged();
        mShopCartAdapter.reCalculateGoodsCount();

        // Every group is expanded because collapsing is blocked.
        for (int i = 0; i < mHeadData.size(); i++) {
            mExpandView.expandGroup(i);
        }
        showCartView();
    }

    @Override
    public void onCartListErr(String r) {
        hideLoading();
        showEmptyView();
    }

    @Override
    public void onResult(String type, String r, boolean result) {
        hideLoading();
        if (result) {
            refreshCart();
        } else {
            ShowInfo(r);
        }
    }

    /**
     * 类功能： 支付前准备
     * @return boolean
     */
    private boolean preparedPay() {
        // Blocks checkout if any checked item has a goods count of 0, and shows a message.
        for (int i =0;i<mCheckedData.size();i++){
            if (mCheckedData.get(i).getGoodsCount() == 0){
                ShowInfo("存在库存不足商品");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onCartAdd(GoodsCart goodsCart) {
        // Steps by pack size when there is one. For example, count 6 with packing 6 becomes 12,
        // and count 6 with packing 0 becomes 7.
        int packingCount = goodsCart.getPackingCount();
        GoodsCart vo = updateVo(goodsCart, packingCount > 0 ? goodsCart.getGoodsCount() + packingCount : goodsCart.getGoodsCount() + 1);
        new CartUpdatePresenter(this).request(vo);
    }

    @Override
    public void onCartSub(GoodsCart vo) {
        // Subtracts one pack or one unit. For example, 12 with packing 6 sends 6, while 6 with
        // packing 6 gives 0 and sends nothing, so the count never drops below one step.
        int goodNumber = vo.getGoodsCount();
        int packingCount = vo.getPackingCount();
        if (packingCount > 0) {
            goodNumber = goodNumber - packingCount;
        } else {
            goodNumber--;
        }

        if (goodNumber > 0) {
            GoodsCart update = updateVo(vo, goodNumber);
            new CartUpdatePresenter(this).request(update);
        }

    }

    /**
     * Builds a new GoodsCart carrying only id, goods id, sku and the new count, with check set to
     * null. The shown item keeps its old count until the reload after onResult.
     */
    private GoodsCart updateVo(GoodsCart vo, final int count) {
        GoodsCart update = new GoodsCart();
        update.setId(vo.getId());
        update.setGoodsId(vo.getGoodsId());
        update.setGoodsCount(count);
        update.setGoodsSku(vo.getGoodsSku());
        update.setCheck(null);
        return update;
    }
}
