/*
 * Shows a photo fragment inside a shared single-container layout, reached through the router path
 * "/StoreClient/goodsPhotoDetail" and fed from the intent's "photo_url" string array.
 */
package net.lanroto.app.store.goods.details;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/goodsPhotoDetail")
public class GoodsPhotoDetailActivity extends BaseActivity {

    @Override
    public int onLayoutId() {
        return R.layout.common_frame_layout;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_goods_detail);

        // Null when the caller put no "photo_url" extra, and passed to the fragment as it is.
        String[] photos = getIntent().getStringArrayExtra("photo_url");
        McGoodsPhotoShowFragment fragment = McGoodsPhotoShowFragment.newInstance(photos);
        addSingleFragment(R.id.common_container, fragment);
    }

}
