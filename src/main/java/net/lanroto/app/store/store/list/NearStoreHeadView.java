/*
 * Builds and drives the header row shown above the near-store list. getView inflates the layout
 * and binds the address text and banner into this object, and after that refreshAddress and
 * refreshBanner update them. A tap on the address opens the address picker from the fragment given
 * at construction. getView must run before either refresh method, because the bound fields stay
 * null until then.
 */
package net.lanroto.app.store.store.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.utils.UIUtils;
import com.pellatra.core.common.address.SelectAddressActivity;
import com.pellatra.core.common.utils.YouthBannerUtils;
import com.youth.banner.Banner;

import java.util.List;

import net.lanroto.app.store.R;

public class NearStoreHeadView {

    private Fragment mContext;

    public NearStoreHeadView(Fragment context) {
        this.mContext = context;
    }

    @BindView(R.id.address_info)
    TextView mAddressInfo;

    @BindView(R.id.banner)
    Banner mBanner;

    public View getView(Context context) {
        // The layout is inflated with no parent; the adapter attaches the returned view later as
        // its header.
        View view = LayoutInflater.from(context).inflate(R.layout.rcy_head_near_store, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public void refreshAddress(String address) {
        mAddressInfo.setText(address);
    }

    public void refreshBanner(List<String> bannerData) {
        YouthBannerUtils.loadBanner(mBanner, bannerData, false);
    }

    @OnClick(R.id.address_info)
    public void checkArea(View view) {
        UIUtils.openActivityForResult(mContext, SelectAddressActivity.class, "area_level", 2);
    }
}
