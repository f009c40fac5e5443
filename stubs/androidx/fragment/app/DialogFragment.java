// Stand-in for androidx.fragment's DialogFragment (not served here): a fragment that owns a dialog; the served ImmersionBar names it.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {

    Dialog dialog;

    public Dialog getDialog() {
        return dialog;
    }
}
