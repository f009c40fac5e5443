/*
 * Binds the dialog_layout hierarchy, a LinearLayout root with a title, title divider, message,
 * progress bar and positive and negative text buttons among its descendants, to typed fields. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by ID and
 * constructs the binding only when all of them are present. Otherwise it throws with the resource
 * name of the first missing ID.
 */
package android.customize.module.base.databinding;

import android.customize.module.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final LinearLayout dialogOperateLayout;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final View dialogTitleLine;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final ProgressBar pbDialogProgress;

    @NonNull
    public final TextView positiveButton;

    /**
     * Keeps the views exactly as passed, with no null checks of its own. bind performs those
     * checks before calling it.
     */
    public DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
            @NonNull TextView dialogMessage, @NonNull LinearLayout dialogOperateLayout,
            @NonNull TextView dialogTitle, @NonNull View dialogTitleLine,
            @NonNull TextView negativeButton, @NonNull ProgressBar pbDialogProgress,
            @NonNull TextView positiveButton) {
        this.rootView = rootView;
        this.content = content;
        this.dialogMessage = dialogMessage;
        this.dialogOperateLayout = dialogOperateLayout;
        this.dialogTitle = dialogTitle;
        this.dialogTitleLine = dialogTitleLine;
        this.negativeButton = negativeButton;
        this.pbDialogProgress = pbDialogProgress;
        this.positiveButton = positiveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout parameters during inflation. Attaching is done explicitly
        // next, so a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the code after the labeled block can name the view
        // that was not found.
        int id;
        // Views are resolved in a fixed order. A break on the first null skips the return and goes
        // straight to the exception, so later lookups do not run.
        missingId: {
            id = R.id.content;
            // findViewById searches the root and all of its descendants, so nesting depth inside
            // the layout does not matter.
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.dialog_message;
            TextView dialogMessage = rootView.findViewById(id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.dialog_operate_layout;
            LinearLayout dialogOperateLayout = rootView.findViewById(id);
            if (dialogOperateLayout == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.dialog_title_line;
            View dialogTitleLine = rootView.findViewById(id);
            if (dialogTitleLine == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            TextView negativeButton = rootView.findViewById(id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.pb_dialog_progress;
            ProgressBar pbDialogProgress = rootView.findViewById(id);
            if (pbDialogProgress == null) {
                break missingId;
            }

            id = R.id.positiveButton;
            TextView positiveButton = rootView.findViewById(id);
            if (positiveButton == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root is cast to LinearLayout, and
            // a root of any other type throws ClassCastException.
            return new DialogLayoutBinding((LinearLayout) rootView, content, dialogMessage, dialogOperateLayout, dialogTitle, dialogTitleLine, negativeButton, pbDialogProgress, positiveButton);
        }
        // The numeric ID is converted to its package:type/entry resource name. For example, a
        // layout lacking negativeButton yields a message ending in ":id/negativeButton", because
        // id was set just before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
