/*
 * Binds the dialog_loading layout, a LinearLayout root containing one ProgressBar, to typed
 * fields. inflate creates the tree and defers to bind, which looks up the progress bar by ID and
 * throws with its resource name if the bar is absent.
 */
package android.customize.module.base.databinding;

import android.customize.module.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar dialogLoadingProgressbar;

    public DialogLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar dialogLoadingProgressbar) {
        this.rootView = rootView;
        this.dialogLoadingProgressbar = dialogLoadingProgressbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout parameters. The separate addView below requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only hold R.id.dialog_loading_progressbar when the block is
        // left, so that is the name reported.
        missingId: {
            id = R.id.dialog_loading_progressbar;
            ProgressBar dialogLoadingProgressbar = rootView.findViewById(id);
            if (dialogLoadingProgressbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingProgressbar);
        }
        // getResourceName gives the package:type/entry form of the ID, which makes the message
        // readable, ending in ":id/dialog_loading_progressbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
