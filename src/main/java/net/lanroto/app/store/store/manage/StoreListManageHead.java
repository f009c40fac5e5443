/*
 * Builds the header view for the sub-store list and routes its two entries to the alliance
 * merchant configuration and video management screens. The constructor registers with the owner's
 * lifecycle, inflates the layout and binds its clicks through Butter Knife. On ON_DESTROY the
 * binding is undone, so the listeners are removed with the screen. Callers take the inflated view
 * from getView.
 */
package net.lanroto.app.store.store.manage;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.common.utils.UIUtils;

import net.lanroto.app.store.R;
import net.lanroto.app.store.store.manage.video.StoreVideoManageActivity;

public class StoreListManageHead implements LifecycleObserver {
    public Context mContext;

    public View view;
    public Unbinder bind;

    public StoreListManageHead(LifecycleOwner owner, Context context) {
        // Registering here makes destroy run when the owner reaches ON_DESTROY, undoing the
        // binding made in initView.
        owner.getLifecycle().addObserver(this);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the view is not attached to any container here.
        view = View.inflate(mContext, R.layout.layout_sub_store_head, null);
        bind = ButterKnife.bind(StoreListManageHead.this, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) public void destroy() {
        // The null check skips unbinding when no binding was made.
        if(null != bind) bind.unbind();
    }

    public View getView() {
        return view;
    }

    @OnClick({R.id.video_management, R.id.sc_alliance_merchant}) public void onViewClick(View view) {
        switch (view.getId())
        {
            case R.id.sc_alliance_merchant:
                UIUtils.openActivity(mContext, AllianceMerchantConfigActivity.class);
                break;

            case R.id.video_management:
                UIUtils.openActivity(mContext, StoreVideoManageActivity.class);
                break;

            default:
                break;
        }
    }
}
