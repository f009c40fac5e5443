/*
 * Reads the typed search words and sends them in a Bundle to the result screen picked by the
 * caller's "search_type" extra. A search starts from the search button or from the keyboard's
 * search action, and both run the same search(). A "hint_text" extra, when given, replaces the
 * field's hint.
 */
package com.pellatra.core.common.search;

import android.customize.module.base.arouter.ARouterPath;
import android.customize.module.base.arouter.ARouterUtils;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivitySearchBinding;

/**
 * 搜索: the typed words open the result screen of the caller's search_type: 1 (the goods-list head;
 * none, the mall head) the goods of that name, 8 (the device list) the device of that number, in
 * the list's choose mode (isChoose) when it has one. 2 (stores) and 3 (videos) have no result screen.
 */
@Route(path = ARouterPath.SEARCH)
public class SearchActivity extends BindingBaseActivity<ActivitySearchBinding> {

    @Override
    public ActivitySearchBinding initBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initImmersionBar(int statusBarColor, int navigationBarColor, boolean darkFont, boolean imageBar, int image) {
        // Ignores the passed colours and always uses a dark-font status bar drawn behind the
        // layout's search_status view.
        immersionBar.statusBarView(R.id.search_status).statusBarDarkFont(true).init();
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        hideToolBar();
        String hint = getIntent().getStringExtra("hint_text");
        if (!TextUtils.isEmpty(hint)) {
            getBinding().searchContent.setHint(hint);
        }
        getBinding().searchBack.setOnClickListener(v -> finish());
        getBinding().searchDo.setOnClickListener(v -> search());
        getBinding().searchContent.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so the keyboard handles them as usual; returning
            // true consumes the search action.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            search();
            return true;
        });
    }

    private void search() {
        // Trimmed, so input of only spaces counts as empty and shows the prompt instead of
        // searching.
        String words = getBinding().searchContent.getText().toString().trim();
        if (TextUtils.isEmpty(words)) {
            ShowInfoKt.showInfo(this, "请输入搜索内容");
            return;
        }
        Bundle bundle = new Bundle();
        // With no extra the default 1 gives the goods search; any value but 1 and 8 lands in the
        // default branch and opens nothing.
        switch (getIntent().getIntExtra("search_type", 1)) {
            case 1:
                bundle.putString("goods_name", words);
                ARouterUtils.navigation(ARouterPath.RE_GOODS_LIST, bundle);
                break;
            case 8:
                bundle.putString("device_number", words);
                // The caller's choose flag is passed on unchanged, false when the caller sent
                // none.
                bundle.putBoolean("isChoose", getIntent().getBooleanExtra("isChoose", false));
                ARouterUtils.navigation(ARouterPath.SEARCH_DEVICE_NUMBER, bundle);
                break;
            default:
                ShowInfoKt.showInfo(this, "暂不支持该搜索");
        }
    }
}
