// Stand-in for the partner mall SDK's mall page: the mall service can't be had here, so the page is empty.
package com.shop.kt;

import androidx.fragment.app.Fragment;

public class KtFragment extends Fragment {

    public static KtFragment newInstance(boolean showBack, boolean showSearch, boolean showTabs, boolean fullScreen) {
        return new KtFragment();
    }
}
