// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served here): a scrolling row of tabs named by a ViewPager's page titles, the current one marked.
package com.flyco.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int UNSELECTED_COLOR = 0xFF999999;
    private static final int INDICATOR_COLOR = 0xFFFF7A00;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager viewPager;
    private String[] titles;
    private int currentTab;
    private boolean tabSpaceEqual;
    private float tabPadding = 20;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set only reaches the superclass here, so XML settings for colours, indicator
     * and text style have no effect and the fixed colours above always apply, whereas
     * FlycoTabLayout reads its tl_ attributes from it.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        density = context.getResources().getDisplayMetrics().density;
        indicatorPaint.setColor(INDICATOR_COLOR);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        bind(vp, null);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        if (titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        bind(vp, titles);
    }

    private void bind(ViewPager vp, String[] titles) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.getAdapter().unregisterDataSetObserver(observer);
        }
        viewPager = vp;
        this.titles = titles;
        vp.addOnPageChangeListener(this);
        vp.getAdapter().registerDataSetObserver(observer);
        notifyDataSetChanged();
    }

    /** Makes one tab a page, named by the given titles or else the adapter's page titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        int count = titles != null ? titles.length : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = titles != null ? titles[i] : viewPager.getAdapter().getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            int padding = (int) (tabPadding * density);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            LinearLayout.LayoutParams params = tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, params);
        }
        currentTab = viewPager.getCurrentItem();
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        if (viewPager != null) {
            notifyDataSetChanged();
        }
    }

    /** The space on each side of a tab's text, in dp. */
    public void setTabPadding(float tabPadding) {
        this.tabPadding = tabPadding;
        if (viewPager != null) {
            notifyDataSetChanged();
        }
    }

    /** Without a fixed height, the tabs' titles set it (at least a finger's 44dp), not all the height it is offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = Math.max(getMeasuredHeight(), (int) (44 * density));
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            float height = 2 * density;
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicatorPaint);
        }
    }

    /**
     * Does nothing in this stub, so the indicator jumps to a tab only once onPageSelected fires;
     * in FlycoTabLayout this callback moves the indicator and the tab strip along with the swipe
     * offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabs();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public TextView getTitleView(int tab) {
        return (TextView) tabsContainer.getChildAt(tab);
    }
}
