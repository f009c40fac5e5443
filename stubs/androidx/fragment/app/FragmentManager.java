// Stand-in for androidx.fragment (not served here): keeps the fragments of an activity or a parent fragment and runs their transactions.
package androidx.fragment.app;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity activity;
    final Fragment parent;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<FragmentTransaction> pending = new ArrayList<>();
    private final List<FragmentTransaction> backStack = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int hostState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : fragments) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (Fragment fragment : fragments) {
            if (fragment.containerId == id && fragment.added) {
                return fragment;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        List<Fragment> added = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (fragment.added) {
                added.add(fragment);
            }
        }
        return added;
    }

    public boolean executePendingTransactions() {
        boolean any = !pending.isEmpty();
        while (!pending.isEmpty()) {
            pending.remove(0).run(false);
        }
        return any;
    }

    public void popBackStack() {
        handler.post(this::popBackStackImmediate);
    }

    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1).run(true);
        return true;
    }

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        handler.post(this::executePendingTransactions);
    }

    void addToBackStack(FragmentTransaction transaction) {
        backStack.add(transaction);
    }

    void dispatchConfigurationChanged(Configuration newConfig) {
        for (Fragment fragment : getFragments()) {
            fragment.onConfigurationChanged(newConfig);
        }
    }

    /** The host (activity or parent fragment) moved: every added fragment follows it. */
    void moveHostTo(int state) {
        if (state > hostState) {
            hostState = state;
            executePendingTransactions();
        }
        hostState = state;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            syncState(fragment);
        }
    }

    void attach(Fragment fragment) {
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
        }
        fragment.fragmentManager = this;
        fragment.added = true;
        fragment.detached = false;
        syncState(fragment);
    }

    void detach(Fragment fragment) {
        fragment.detached = true;
        fragment.added = false;
        syncState(fragment);
    }

    /** Takes the fragment out; one kept for the back stack only loses its view, to come back on a pop. */
    void remove(Fragment fragment, boolean keepForBackStack) {
        fragment.added = false;
        if (keepForBackStack) {
            syncState(fragment);
            return;
        }
        fragment.moveTo(Fragment.INITIALIZING, null);
        fragments.remove(fragment);
        fragment.fragmentManager = null;
    }

    void setHidden(Fragment fragment, boolean hidden) {
        if (fragment.hidden == hidden) {
            return;
        }
        fragment.hidden = hidden;
        if (fragment.view != null) {
            fragment.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        fragment.onHiddenChanged(hidden);
    }

    /**
     * A detached fragment (a pager's page out of reach) is stopped and taken out of its container,
     * its view kept for when it is attached again; a removed one goes back to created.
     */
    private void syncState(Fragment fragment) {
        // A detached fragment keeps its view here and is only stopped, so onDestroyView runs only
        // when it is removed or its host goes below VIEW_CREATED, and a page attached again reuses
        // its old view; the library destroys the view of a detached fragment and calls
        // onCreateView again on attach.
        int target = fragment.added ? hostState
                : Math.min(hostState, fragment.detached && fragment.view != null ? Fragment.VIEW_CREATED : Fragment.CREATED);
        fragment.moveTo(target, target >= Fragment.VIEW_CREATED ? container(fragment.containerId) : null);
    }

    private ViewGroup container(int id) {
        if (id == 0) {
            return null;
        }
        View root = parent != null ? parent.getView() : null;
        View found = root != null ? root.findViewById(id) : activity.findViewById(id);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id) + " for fragment");
        }
        return (ViewGroup) found;
    }
}
