/*
 * Connects a StoreListManageActivity to its views: the discount field, recycler list and
 * select-all text are looked up as required views and written into the activity, and select-all
 * taps go to onViewClick. unbind nulls those fields and removes the listener. It may run only
 * once, because a second call throws.
 */
package net.lanroto.app.store.store.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class StoreListManageActivity_ViewBinding implements Unbinder {
    private StoreListManageActivity target;

    /**
     * The select-all view, kept only so that unbind can remove its click listener.
     */
    private View view7f0909de;

    @UiThread
    public StoreListManageActivity_ViewBinding(StoreListManageActivity target) {
        // With no source view given, the whole window decor view is searched, so this works only
        // after the activity's content is set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreListManageActivity_ViewBinding(final StoreListManageActivity target, View source) {
        this.target = target;

        View view;
        target.mDiscount = Utils.findRequiredViewAsType(source, R.id.store_info_discount, "field 'mDiscount'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'onViewClick'");
        target.mSelectAll = Utils.castView(view, R.id.select_all, "field 'mSelectAll'", TextView.class);
        view7f0909de = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap on select-all
        // reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreListManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDiscount = null;
        target.mRecyclerView = null;
        target.mSelectAll = null;

        view7f0909de.setOnClickListener(null);
        view7f0909de = null;
    }
}
