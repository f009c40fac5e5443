// Stand-in for the support library's Fragment that ARouter names (jetified, it is androidx's Fragment): holds the arguments.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }
}
