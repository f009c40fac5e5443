/*
 * Binds the three rating bars onto the activity's fields and routes clicks on the confirm button
 * to onConfirm, undoing both in unbind.
 */
package net.lanroto.app.store.evaluate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.common.widget.RatingBar;

import net.lanroto.app.store.R;

public class InsertServiceEvaluateActivity_ViewBinding implements Unbinder {
    public InsertServiceEvaluateActivity target;

    /**
     * Holds the confirm button so unbind can remove its click listener.
     */
    public View view7f0902eb;

    @UiThread
    public InsertServiceEvaluateActivity_ViewBinding(InsertServiceEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InsertServiceEvaluateActivity_ViewBinding(final InsertServiceEvaluateActivity target, View source) {
        this.target = target;

        View view;

        target.mRating2 = Utils.findRequiredViewAsType(source, R.id.evaluateRating2, "field 'mRating2'", RatingBar.class);
        target.mRating3 = Utils.findRequiredViewAsType(source, R.id.evaluateRating3, "field 'mRating3'", RatingBar.class);
        target.mRating4 = Utils.findRequiredViewAsType(source, R.id.evaluateRating4, "field 'mRating4'", RatingBar.class);
        // A missing confirm button throws here, with a message naming the onConfirm method it was
        // meant for.
        view = Utils.findRequiredView(source, R.id.evaluateConfirm, "method 'onConfirm'");
        view7f0902eb = view;
        // The debouncing listener drops a click that follows another too closely, which keeps a
        // fast double tap from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onConfirm(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InsertServiceEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRating2 = null;
        target.mRating3 = null;
        target.mRating4 = null;

        // Removing the listener releases the anonymous listener's reference to the activity.
        view7f0902eb.setOnClickListener(null);
        view7f0902eb = null;
    }
}
