// Stand-in for the partner mall SDK's mall page: the mall service can't be had here, so the page says so.
package com.shop.kt;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class KtFragment extends Fragment {

    public static KtFragment newInstance(boolean showBack, boolean showSearch, boolean showTabs, boolean fullScreen) {
        return new KtFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView notice = new TextView(inflater.getContext());
        notice.setText("合作商城暂不可用");
        notice.setGravity(Gravity.CENTER);
        return notice;
    }
}
