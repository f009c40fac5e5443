/*
 * Resource ids for a header: a required title string and optional left and right layouts.
 */
package kt.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

public class HeaderLayoutConfig {
    @LayoutRes
    public int leftLayoutRes;
    @LayoutRes
    public int rightLayoutRes;
    @StringRes
    public int title;

    /**
     * Left and right layout ids stay 0, the Android value for no resource.
     */
    public HeaderLayoutConfig(int title) {
        this.title = title;
    }

    public int getLeftLayoutRes() {
        return leftLayoutRes;
    }

    public int getRightLayoutRes() {
        return rightLayoutRes;
    }

    public int getTitle() {
        return title;
    }
}
