/*
 * Hosts one ShopCartFragment in the single container, with the title bar's right button toggling
 * edit mode. The button's tag holds the current edit state as a Boolean. Each tap flips that
 * state, swaps the label between edit and cancel, and passes the new state to the fragment's
 * editChange. The fragment reports back through onShopCartStatus, which either resets the button
 * or hides it.
 */
package net.lanroto.app.store.cart;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ResUtils;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.main.ShopCartFragment;

@Route(path = "/StoreClient/shopCart")
public class ShopCartActivity extends BaseActivity implements ShopCartFragment.ShopCartStatusListener {

    public ShopCartFragment mShopCartF;

    @Override
    public int onLayoutId() {
        return R.layout.activity_single_container;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_shop_cart);
        mRight.setText(ResUtils.string(R.string.des_edit));
        // The tag must hold a Boolean before the first tap, because the click listener casts it to
        // boolean and a null tag would throw.
        mRight.setTag(false);
        mRight.setTextColor(ResUtils.color(R.color.yellow));
        mRight.setOnClickListener(view -> {
            boolean currentState = (boolean) mRight.getTag();
            currentState = !currentState;
            mRight.setTag(currentState);
            mRight.setText(ResUtils.string(currentState ? R.string.des_cancel : R.string.des_edit));
            mShopCartF.editChange(currentState);
        });
        mShopCartF = ShopCartFragment.newInstance(true);
        mShopCartF.setStatusListener(this);
        addSingleFragment(R.id.single_container, mShopCartF);
    }

    /**
     * Type 1 shows the button again in its non-editing state, so the next tap enters edit mode.
     * Type 2 hides it but keeps its space (INVISIBLE). Any other value does nothing.
     */
    @Override
    public void onShopCartStatus(int type) {
        switch (type) {
            case 1:
                mRight.setText(ResUtils.string(R.string.des_edit));
                mRight.setTag(false);
                mRight.setVisibility(View.VISIBLE);
                break;
            case 2:
                mRight.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

}
