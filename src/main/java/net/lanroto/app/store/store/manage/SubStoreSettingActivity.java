/*
 * Shows settings for one sub-store passed in under the sub_store extra and opens its edit and
 * terminal screens. Editing launches CreateSubStoreActivity for a result. A 0x7F result marks the
 * screen for refresh and may replace the held store with the edited copy. finish then returns 0x7F
 * to this screen's caller, so a change made in the editor is passed one level further back.
 */
package net.lanroto.app.store.store.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.android.common.utils.UIUtils;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.SubStore;

import net.lanroto.app.store.R;
import net.lanroto.app.store.main.MenuSwitch;
import net.lanroto.app.store.terminal.TerminalSettingActivity;

public class SubStoreSettingActivity extends BaseActivity {

    public SubStore editStore;

    public boolean backRefresh;

    @Override
    public int onLayoutId() {
        return R.layout.activity_sub_store_setting;
    }

    @Override public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_store_setting);

        // The store is read once here; later edits replace it in onActivityResult.
        editStore = (SubStore)getIntent().getSerializableExtra("sub_store");
    }

    @OnClick({R.id.sc_edit_store, R.id.sc_notify_setting, R.id.sc_terminal_setting}) public void onViewClicked(View view) {
        switch (view.getId())
        {
            case R.id.sc_edit_store:
                Bundle bundle = new Bundle();
                bundle.putSerializable("sub_store", editStore);
                bundle.putBoolean("edit", true);
                UIUtils.openActivityForResult(this, CreateSubStoreActivity.class, bundle);
                break;

            case R.id.sc_terminal_setting:
                // MenuSwitch.checkSubStoreState decides whether the terminal screen may open for
                // this store.
                if(MenuSwitch.checkSubStoreState(this, editStore)){
                    UIUtils.openActivity(this, TerminalSettingActivity.class, "sub_store", editStore);
                }

                break;

            default:
                break;
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only 0x7F counts as a change; any other code, such as a cancelled edit, leaves editStore
        // and the refresh flag untouched.
        if(resultCode == 0x7F){
            backRefresh = true;

            if(null != data){
                SubStore subStore = (SubStore)data.getSerializableExtra("sub_store");
                // A result without a store still sets the refresh flag but keeps the old store.
                if(null != subStore) editStore = subStore;
            }
        }
    }

    @Override public void finish() {
        // setResult runs before super.finish so the code reaches the caller; the flag is never
        // reset, so any later finish also reports it.
        if(backRefresh) setResult(0x7F);
        super.finish();
    }
}
