// Stand-in for androidx.fragment (not served here): a list of fragment operations that its FragmentManager runs on commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private static final int ADD = 1, REMOVE = 2, SHOW = 3, HIDE = 4, ATTACH = 5, DETACH = 6, CLEAR = 7;

    private final FragmentManager manager;
    private final List<Op> ops = new ArrayList<>();
    private boolean addToBackStack;
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    /**
     * No check is made that the fragment is not already added or that its tag and container stay
     * the same; the library throws IllegalStateException in those cases.
     */
    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        fragment.containerId = containerViewId;
        if (tag != null) {
            fragment.tag = tag;
        }
        ops.add(new Op(ADD, fragment, 0));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Op(CLEAR, null, containerViewId));
        return add(containerViewId, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(REMOVE, fragment, 0));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(new Op(SHOW, fragment, 0));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(new Op(HIDE, fragment, 0));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        ops.add(new Op(ATTACH, fragment, 0));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        ops.add(new Op(DETACH, fragment, 0));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    public int commit() {
        checkNotCommitted();
        manager.enqueue(this);
        // Always 0 in this stub; the library returns the back stack entry's identifier when
        // addToBackStack was called and a negative number otherwise.
        return 0;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        checkNotCommitted();
        // This stub allows commitNow after addToBackStack, while the library throws
        // IllegalStateException for it.
        run(false);
    }

    public void commitNowAllowingStateLoss() {
        commitNow();
    }

    private void checkNotCommitted() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
    }

    /** Runs the operations, or undoes them in reverse order when popped from the back stack. */
    void run(boolean undo) {
        if (!undo && addToBackStack) {
            manager.addToBackStack(this);
        }
        for (int i = 0; i < ops.size(); i++) {
            Op op = ops.get(undo ? ops.size() - 1 - i : i);
            if (op.kind == CLEAR) {
                // replace(): every fragment in that container goes, and comes back on an undo
                if (undo) {
                    for (Fragment fragment : op.removed) {
                        manager.attach(fragment);
                    }
                    continue;
                }
                op.removed.clear();
                for (Fragment fragment : manager.getFragments()) {
                    if (fragment.containerId == op.containerId) {
                        op.removed.add(fragment);
                        manager.remove(fragment, addToBackStack);
                    }
                }
                continue;
            }
            int kind = op.kind;
            if (undo) {
                kind = kind == ADD ? REMOVE : kind == REMOVE ? ADD : kind == SHOW ? HIDE
                        : kind == HIDE ? SHOW : kind == ATTACH ? DETACH : ATTACH;
            }
            switch (kind) {
                case ADD:
                case ATTACH:
                    manager.attach(op.fragment);
                    break;
                case REMOVE:
                    manager.remove(op.fragment, addToBackStack && !undo);
                    break;
                case SHOW:
                    manager.setHidden(op.fragment, false);
                    break;
                case HIDE:
                    manager.setHidden(op.fragment, true);
                    break;
                default:
                    manager.detach(op.fragment);
                    break;
            }
        }
    }

    private static final class Op {
        final int kind;
        final Fragment fragment;
        final int containerId;
        final List<Fragment> removed = new ArrayList<>();

        Op(int kind, Fragment fragment, int containerId) {
            this.kind = kind;
            this.fragment = fragment;
            this.containerId = containerId;
        }
    }
}
