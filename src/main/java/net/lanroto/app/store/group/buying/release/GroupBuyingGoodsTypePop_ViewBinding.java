/*
 * Wires the factory, mall and self_store views of the popup's layout to
 * GroupBuyingGoodsTypePop.onViewClicked. Each view is kept in a field so that unbind can remove
 * its listener later. Each listener is a DebouncingOnClickListener, which ignores further clicks
 * until the current one has been handled. That prevents one quick double tap from calling
 * onViewClicked twice.
 */
package net.lanroto.app.store.group.buying.release;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class GroupBuyingGoodsTypePop_ViewBinding implements Unbinder {
    public GroupBuyingGoodsTypePop target;

    public View factoryView;
    public View mallView;
    public View selfStoreView;

    @UiThread
    public GroupBuyingGoodsTypePop_ViewBinding(final GroupBuyingGoodsTypePop target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source; the description string names
        // the bound method in that error.
        view = Utils.findRequiredView(source, R.id.factory, "method 'onViewClicked'");
        factoryView = view;
        // All three listeners call the same onViewClicked and pass the tapped view, so the popup
        // tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall, "method 'onViewClicked'");
        mallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.self_store, "method 'onViewClicked'");
        selfStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once; after target is cleared, each saved view loses its click
        // listener and its reference, so none of them can still call into the popup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        factoryView.setOnClickListener(null);
        factoryView = null;
        mallView.setOnClickListener(null);
        mallView = null;
        selfStoreView.setOnClickListener(null);
        selfStoreView = null;
    }
}
