/*
 * Butter Knife binding for ChooseWxAliCategoryActivity. It finds the card_view and
 * global_recyclerview views in the decor view, or in a given root, and assigns them to the
 * activity's public fields. unbind sets those fields back to null.
 */
package net.lanroto.app.store.store.category;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ChooseWxAliCategoryActivity_ViewBinding implements Unbinder {
    public ChooseWxAliCategoryActivity target;

    @UiThread
    public ChooseWxAliCategoryActivity_ViewBinding(ChooseWxAliCategoryActivity target) {
        // The one-argument form searches the whole window, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseWxAliCategoryActivity_ViewBinding(ChooseWxAliCategoryActivity target, View source) {
        this.target = target;

        target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseWxAliCategoryActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardView = null;
        target.mRecyclerView = null;
    }
}
