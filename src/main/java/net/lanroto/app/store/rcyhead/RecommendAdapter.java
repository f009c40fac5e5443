/*
 * Feeds store cards to a ViewPager. Each page inflates item_recommend and fills it from one
 * StoreInfo, and a tap on the card opens that store's detail screen. With alwaysScroll, the page
 * count is the list size times 10000 and positions wrap onto the list with a modulo, so the pager
 * can be swiped far in either direction from a middle start. Pages are rebuilt after
 * notifyDataSetChanged instead of being updated.
 */
package net.lanroto.app.store.rcyhead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.common.utils.CommonUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.widget.RatingBar;
import com.pellatra.core.common.store.detail.StoreDetailActivity;

import company.business.base.bean.StoreInfo;

import java.util.List;

import net.lanroto.app.store.R;

/**
 * 推荐商家列表数据
 */
public class RecommendAdapter extends PagerAdapter {

    //数据
    public List<StoreInfo> mData;
    //上下文对象
    public Context context;
    /**
     * When true, getCount reports getMaxCount instead of the real size.
     */
    public boolean alwaysScroll;
    /**
     * When true, each card's class label is tinted yellow.
     */
    public boolean yellowColor;

    public RecommendAdapter(Context context, List<StoreInfo> data) {
        this(context, data, false, false);
    }

    public RecommendAdapter(Context context, List<StoreInfo> data, boolean alwaysScroll) {
        this(context, data, alwaysScroll, false);
    }

    public RecommendAdapter(Context context, List<StoreInfo> data, boolean alwaysScroll, boolean yellowColor) {
        this.context = context;
        this.mData = data;
        this.alwaysScroll = alwaysScroll;
        this.yellowColor = yellowColor;
    }

    @Override
    public int getCount() {
        // A null or empty list yields 0 pages whatever alwaysScroll is, so instantiateItem is not
        // asked for a page with no data.
        if (mData == null || mData.isEmpty()) return 0;
        if (alwaysScroll) {
            return getMaxCount();
        } else {
            return mData.size();
        }
    }

    /**
     * Example: 3 stores give 30000 pages. The caller centres on 15000, and 15000 % 3 = 0, so the
     * first store shows first.
     */
    public int getMaxCount() {
        return mData.size() * 10000;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE whenever count is not negative marks every existing page as
        // stale. notifyDataSetChanged then destroys and re-creates each page with current data.
        int count = getCount();
        if (count >= 0) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int size = mData.size();
        View view = View.inflate(context, R.layout.item_recommend, null);
        // With no data, the inflated view is returned without being added to the container.
        if (size > 0) {
            container.addView(view);
            ImageView imgLogo = (ImageView) view.findViewById(R.id.store_img);
            TextView storeName = (TextView) view.findViewById(R.id.store_name);
            TextView distance = (TextView) view.findViewById(R.id.distance);
            TextView storeClass = (TextView) view.findViewById(R.id.store_class);
            RatingBar ratingBar = (RatingBar) view.findViewById(R.id.store_score_rating);
            TextView score = (TextView) view.findViewById(R.id.score);

            if (yellowColor) {
                storeClass.setTextColor(ResUtils.color(R.color.yellow));
            }

            // The modulo maps a virtual position onto the list: with 3 stores, position 15005
            // shows index 2.
            StoreInfo info = mData.get(position % size);
            GlideHelper.displayImage(context, info.getImgLogo(), imgLogo);
            storeName.setText(info.getMerchantAlias());
            storeClass.setText(info.getSellerClassName());
            ratingBar.setStarMark(info.getTotalScore());
            score.setText(String.valueOf(info.getTotalScore()));
            int dis = info.getDistance();
            // A distance of 0 leaves the text as inflated, so no distance label is written.
            if(dis != 0) {
                distance.setText(StringFormatUtils.xmlStrFormat(CommonUtils.formatDistance(dis), R.string.param_distance_2));
            }

            // The lambda captures this page's info, so each card opens the detail screen for its
            // own store id.
            view.setOnClickListener(v -> UIUtils.openActivity(context, StoreDetailActivity.class, "store_id", info.getId()));
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so an identity check is the match.
        return view == object;
    }
}
