// Stand-in for the support library's ActivityOptionsCompat that ARouter names (jetified, it is androidx's): options as a Bundle.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    private final Bundle options;

    protected ActivityOptionsCompat(Bundle options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options;
    }
}
