/*
 * Screen with a fixed title that adds the category fragment into its container once its views are
 * set up.
 */
package net.lanroto.app.store.mall.category;

import android.os.Bundle;

import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;

/**
 * 商品分类: the mall's category screen, holding the category fragment.
 */
public class TraditionalCategoryActivity extends BaseActivity {

    @Override
    public int onLayoutId() {
        return R.layout.activity_traditional_category;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("商品分类");
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved, though the transaction is then not part of that saved state.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.category_container, TraditionalCategoryFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
