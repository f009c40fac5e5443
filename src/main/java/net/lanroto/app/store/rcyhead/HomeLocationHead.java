/*
 * Supplies the location header row for a list. getView inflates the layout and binds its views
 * onto this object, refreshLocation writes a place name into it, and a tap on the filter view
 * opens an address picker. getView must run before refreshLocation, because mLocationInfo stays
 * null until binding.
 */
package net.lanroto.app.store.rcyhead;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.utils.UIUtils;
import com.pellatra.core.common.address.SelectAddressActivity;

import net.lanroto.app.store.R;

public class HomeLocationHead {

    @BindView(R.id.location_info) public TextView mLocationInfo;

    public Fragment mContext;

    public HomeLocationHead(Fragment context) {
        mContext = context;
    }

    public View getView(Context context) {
        View view = View.inflate(context, R.layout.rcy_head_location, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.filter)
    public void checkArea(View view) {
        // Starts SelectAddressActivity for a result through the held fragment, passing
        // "area_level" with 2.
        UIUtils.openActivityForResult(mContext, SelectAddressActivity.class, "area_level", 2);
    }

    public void refreshLocation(String name) {
        mLocationInfo.setText(name);
    }
}
