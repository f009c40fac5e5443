package net.lanroto.app.store.store.manage.video;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.pellatra.core.common.base.BindingBaseActivity;

import net.lanroto.app.store.databinding.ActivityStoreVideoManageBinding;

/**
 * 视频管理: the store's promoted videos. The first commit names no endpoint that lists them or their
 * show time, so the screen shows its layout's own views only.
 */
public class StoreVideoManageActivity extends BindingBaseActivity<ActivityStoreVideoManageBinding> {

    @Override
    public ActivityStoreVideoManageBinding initBinding() {
        return ActivityStoreVideoManageBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("视频管理");
    }
}
