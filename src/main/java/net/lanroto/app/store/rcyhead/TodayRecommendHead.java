/*
 * Shows recommended stores as a swipeable carousel with a dot indicator. getView inflates the
 * layout, binds the pager and indicator, and builds the adapter on mData. refresh then replaces
 * that list's contents, jumps to the middle of the virtual page range and rebuilds the indicator.
 * mData is shared with the adapter by reference, so it must be changed in place, and getView must
 * run before refresh.
 */
package net.lanroto.app.store.rcyhead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.vp.transformer.ZoomPageTransformer;

import company.business.base.bean.StoreInfo;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class TodayRecommendHead {

    @BindView(R.id.view_pager) public ViewPager mViewPager;
    @BindView(R.id.magic_indicator) public MagicIndicator mMagicIndicator;

    public List<StoreInfo> mData;
    public RecommendAdapter mAdapter;
    public Context mContext;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public TodayRecommendHead(Context context) {
        mContext = context;
    }

    public View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rcy_head_recommend, null);
        ButterKnife.bind(this, view);
        initViewPager();
        return view;
    }

    private void initViewPager() {
        mData = new ArrayList<>();

        // Keeps two pages alive on each side, so neighbouring cards are ready while swiping.
        mViewPager.setOffscreenPageLimit(2);
        int pageMargin = UIUtils.dp2Px(12);
        mViewPager.setPageMargin(pageMargin);
        mViewPager.setPageTransformer(true, new ZoomPageTransformer());
        // alwaysScroll is set, so the adapter wraps positions over a large virtual range.
        mAdapter = new RecommendAdapter(mContext, mData, true);
        mViewPager.setAdapter(mAdapter);
    }


    private void initMagicIndicator() {
        CircleNavigator circleNavigator = new
                CircleNavigator(mContext);
        circleNavigator.setFollowTouch(false);
        circleNavigator.setStrokeWidth(1);
        // The dot count follows the current list size, which is why the navigator is rebuilt on
        // every refresh.
        circleNavigator.setCircleCount(mData.size());
        circleNavigator.setCircleSpacing(UIUtils.dp2Px(2));
        circleNavigator.setRadius(UIUtils.dp2Px(3));
        circleNavigator.setCircleColor(ResUtils.color(R.color.C_D9D9D9D));
        mMagicIndicator.setNavigator(circleNavigator);

        // Drops the previous refresh's listener so listeners do not pile up across refreshes.
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int count = mData.size();
                if (count == 0) return;
                // Folds the virtual page back to a dot index: with 4 stores, page 20001 selects
                // dot 1.
                mMagicIndicator.onPageSelected(position % count);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
    }

    public void refresh(List<StoreInfo> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
        mAdapter.notifyDataSetChanged();

        // Example: 4 stores give getMaxCount 40000 and a start of 20000, which is 0 modulo 4, so
        // the first store is shown. An empty list gives 0.
        int startItem = mAdapter.getMaxCount() / 2;              // 设置从中间项开始
        // notifyDataSetChanged has already run, so the pager knows the enlarged count before the
        // jump.
        if (mViewPager.getCurrentItem() != startItem) {
            mViewPager.setCurrentItem(startItem);
        }
        // The indicator and its listener are set after the jump, so the jump itself is not
        // reported to the new listener.
        initMagicIndicator();
    }

}
