// Stand-in for androidx.appcompat (not served here): a FragmentActivity with a support tool bar and a delegate that makes views.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private AppCompatDelegate delegate;

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate();
        }
        return delegate;
    }

    /** Takes the tool bar as this screen's action bar; the tool bar shows the screen's title. */
    public void setSupportActionBar(Toolbar toolbar) {
        if (toolbar != null && toolbar.getTitle() == null && getTitle() != null) {
            toolbar.setTitle(getTitle());
        }
    }
}
