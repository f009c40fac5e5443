package net.lanroto.app.store.store.manage.video;

import android.os.Bundle;

import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;

/**
 * 视频管理: the store's promoted videos. The first commit names no endpoint for them, so the
 * screen shows its layout only.
 */
public class StoreVideoManageActivity extends BaseActivity {

    @Override
    public int onLayoutId() {
        return R.layout.activity_store_video_manage;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("视频管理");
    }
}
