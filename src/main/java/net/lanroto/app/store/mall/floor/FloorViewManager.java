/*
 * Builds the Android views for the mall's floor sections from server floor data or from goods and
 * category lists. Each builder inflates a layout, fills its title, banner or advert images and
 * goods slots, and wires taps to the goods detail screen, the goods list screen or ADType advert
 * links. getFloor dispatches on the floor's show type but only produces the traditional floor; the
 * other builders are public and are not reached through it. The choice, last and category builders
 * keep their view, grid, adapter and backing list in public fields, so a later call can append a
 * page instead of rebuilding. refreshLastFloor and refreshCategoryFloor share mLastFloorView and
 * mLastGridView.
 */
package net.lanroto.app.store.mall.floor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.utils.glide.GlideListener;
import com.android.common.utils.glide.GlideOption;
import com.android.common.widget.ScrollGridView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.pellatra.core.common.ad.ADType;
import com.pellatra.core.common.utils.GoodsPhotoSplit;
import com.pellatra.core.common.utils.YouthBannerUtils;
import com.youth.banner.Banner;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import company.business.api.common.bean.AppAdvertManagement;
import company.business.api.common.bean.AppFloorManagement;
import company.business.api.common.bean.FloorGoodsInfo;
import company.business.base.bean.Goods;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.Category;
import net.lanroto.app.store.goods.GoodsDetailActivity;
import net.lanroto.app.store.goods.GoodsListOtherAdapter;
import net.lanroto.app.store.goods.details.GoodsDetailShowView;
import net.lanroto.app.store.goods.list.FloorLastGoodsAdapter;
import net.lanroto.app.store.goods.list.GoodsFloorGridOtherAdapter;
import net.lanroto.app.store.goods.list.ReGoodsListActivity;
import net.lanroto.app.store.mall.category.ThreeCategoryAdapter;
import net.lanroto.app.store.view.HorizontalListView;

public class FloorViewManager {

    /**
     * The show-type value getFloor compares against; it is the only type getFloor turns into a
     * view.
     */
    public final int TRADITIONAL_FLOOR = 1;//传统风格
    public final int FLOOR_TYPE_2 = 2;
    public final int FLOOR_TYPE_3 = 3;
    public final int FLOOR_TYPE_4 = 4;
    public final int FLOOR_TYPE_5 = 5;
    public final int FLOOR_TYPE_6 = 6;
    public final int FLOOR_TYPE_7 = 7;
    public final int FLOOR_TYPE_8 = 8;

    /**
     * A null parent means the root's layout_* attributes are not resolved against a parent, so
     * whoever attaches the returned view supplies its layout params.
     */
    private View inflateView(@LayoutRes int resourceId, Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return layoutInflater.inflate(resourceId, null);
    }

    /**
     * Unboxes the show type and returns the traditional floor only for type 1; every other type
     * gives null, so callers must handle a null view.
     */
    public View getFloor(Context context, AppFloorManagement floorManagement) {
        int showType = floorManagement.getShowType().intValue();
        if (showType == TRADITIONAL_FLOOR) {//传统风格
            return getTraditionalFloor(context, floorManagement);
        } else {
            return null;
        }
    }

    /**
     * 传统楼层
     */
    private View getTraditionalFloor(Context context, AppFloorManagement floorManagement) {
        // One inflation per call, so each call returns a new, independent view; the banner, logo,
        // check-more link and horizontal goods row are filled in that order.
        View itemView = inflateView(R.layout.layout_traditional_floor, context);
        ImageView floorImg = (ImageView) itemView.findViewById(R.id.floor_title_img);
        TextView floorName = (TextView) itemView.findViewById(R.id.floor_name);
        TextView checkMore = (TextView) itemView.findViewById(R.id.check_more);
        Banner banner = (Banner) itemView.findViewById(R.id.banner_312);
        RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.traditional_recycler);
        // initBanner hides the banner itself when the floor has no adverts, so no check is needed
        // here.
        initBanner(context, banner, floorManagement.getAdvertPic());

        // A logo image replaces the floor name: floorName text is only set when there is no logo,
        // otherwise it keeps its layout default.
        if (!TextUtils.isEmpty(floorManagement.getImgLogo())) {
            floorImg.setVisibility(View.VISIBLE);
            GlideOption glideOption = GlideHelper.newOption()
                    .setErrorImg(0)
                    .setLoadingImg(0)
                    .setListener(new GlideListener() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Widens the logo view to keep the drawable's aspect ratio at the
                            // view's current content height; this relies on floorImg already
                            // having a laid-out height, since a height of 0 gives scale 0 and a
                            // width of only the horizontal padding.
                            ViewGroup.LayoutParams layoutParams = floorImg.getLayoutParams();
                            int height = floorImg.getHeight() - floorImg.getPaddingTop() - floorImg.getPaddingBottom();
                            // Example: view height 60 with 5 top and 5 bottom padding gives
                            // content height 50; a 200x100 drawable gives scale 0.5, width
                            // round(200*0.5)=100, plus 4 left and 4 right padding = 108.
                            float scale = (float) height / (float) resource.getIntrinsicHeight();
                            int width = Math.round(resource.getIntrinsicWidth() * scale) + floorImg.getPaddingLeft() + floorImg.getPaddingRight();
                            layoutParams.width = width;
                            floorImg.setLayoutParams(layoutParams);
                            return false;
                        }
                    });
            GlideHelper.displayImage(context, floorManagement.getImgLogo(), floorImg, glideOption);
        } else {
            floorImg.setVisibility(View.GONE);
            floorName.setText(floorManagement.getName());
        }
        // The check-more link is shown and wired only when the floor has a params string; when it
        // is empty, neither view gets a click listener and check-more keeps its layout visibility.
        if (!TextUtils.isEmpty(floorManagement.getParamsArray())) {
            checkMore.setVisibility(View.VISIBLE);
            // Both the link and the floor name open the goods list with only the floor's params
            // string; the other arguments stay null.
            View.OnClickListener onClickListener = v ->
                    ReGoodsListActivity.open(null, null, null, null,
                            floorManagement.getParamsArray());
            checkMore.setOnClickListener(onClickListener);
            floorName.setOnClickListener(onClickListener);
        }

        // 12dp sides and bottom with 2dp on top; the transparent 12dp divider below then spaces
        // the horizontally scrolling goods cards.
        int i = UIUtils.dp2Px(12);
        recyclerView.setPadding(i, UIUtils.dp2Px(2), i, i);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration =
                new VerticalDividerItemDecoration.Builder(context)
                        .color(ResUtils.color(R.color.transparent))
                        .size(UIUtils.dp2Px(12))
                        .build();
        recyclerView.addItemDecoration(itemDecoration);
        // The adapter receives the floor's goods list as returned, without trimming.
        recyclerView.setAdapter(new FloorHorGoodsAdapter(floorManagement.getGoodsList()));

        return itemView;
    }

    /**
     * Holds the view built by the latest refreshFloorHot call; each call inflates a new view and
     * replaces it.
     */
    public View mHotView;

    public View refreshFloorHot(Context context, AppFloorManagement floorManagement) {
        mHotView = inflateView(R.layout.floor_hot_1, context);
        TextView floorName = (TextView) mHotView.findViewById(R.id.floor_head_name);
        floorName.setText(floorManagement.getName());

        List<FloorGoodsInfo> goodsInfos = floorManagement.getGoodsList();
        // Parallel id arrays: index i of each array addresses the name, class, image, price and
        // root of slot i, so there are exactly three slots.
        int[] names = {R.id.floor1_name_1, R.id.floor1_name_2, R.id.floor1_name_3};
        int[] classes = {R.id.floor1_class_1, R.id.floor1_class_2, R.id.floor1_class_3};
        int[] images = {R.id.floor1_img_1, R.id.floor1_img_2, R.id.floor1_img_3};
        int[] prices = {R.id.floor1_price_1, R.id.floor1_price_2, R.id.floor1_price_3};
        int[] roots = {R.id.floor1_1_root, R.id.floor1_2_root, R.id.floor1_3_root};

        // A null goods list leaves all three slots with their layout defaults.
        if (goodsInfos != null) {
            int size = goodsInfos.size();
            // Caps the loop at three so indexing the id arrays stays in range; e.g. 5 goods show
            // the first 3, and 2 goods fill slots 0 and 1 while slot 2 keeps its defaults.
            if (size > 3) {
                goodsInfos = goodsInfos.subList(0, 3);
                size = 3;
            }

            for (int i = 0; i < size; i++) {
                FloorGoodsInfo goodsInfo = goodsInfos.get(i);
                TextView nameTV = (TextView) mHotView.findViewById(names[i]);
                TextView classTV = (TextView) mHotView.findViewById(classes[i]);
                TextView priceTV = (TextView) mHotView.findViewById(prices[i]);
                ImageView img = (ImageView) mHotView.findViewById(images[i]);
                View root = mHotView.findViewById(roots[i]);
                // Each lambda captures its own goodsInfo, so each root opens the detail screen for
                // its own goods id.
                root.setOnClickListener(v -> UIUtils.openActivity(context, GoodsDetailShowView.getGoodsDetailActivity(), "goods_id", goodsInfo.getId()));
                nameTV.setText(goodsInfo.getGoodsName());
                classTV.setText(goodsInfo.getClassName());
                // The sale price's toString() is put into the param_price string resource; a null
                // sale price would throw here.
                priceTV.setText(StringFormatUtils.xmlStrFormat(goodsInfo.getSalePrice().toString(),
                        R.string.param_price));
                // Only the photo returned by GoodsPhotoSplit.getFirstPhoto from the main photo
                // field is shown.
                GlideHelper.displayImage(context, GoodsPhotoSplit.getFirstPhoto(goodsInfo.getGoodsMainPhoto()), img);
            }
        }

        return mHotView;
    }

    /**
     * Holds the view built by the latest refreshHotSaleView call; each call replaces it.
     */
    public View mHotSaleView;

    public View refreshHotSaleView(Context context, AppFloorManagement floorManagement) {
        mHotSaleView = inflateView(R.layout.floor_type_hot_sale, context);
        TextView floorName = (TextView) mHotSaleView.findViewById(R.id.floor_head_name);
        floorName.setText(floorManagement.getName());
        Banner banner = (Banner) mHotSaleView.findViewById(R.id.banner_312);
        initBanner(context, banner, floorManagement.getAdvertPic());
        // Goods appear in a HorizontalListView; tapping an item reads the adapter's item at that
        // position to get the goods id.
        HorizontalListView hotGoods = (HorizontalListView) mHotSaleView.findViewById(R.id.floor_hot_goods);

        final HorizontalHotGoodsAdapter hotGoodsAdapter =
                new HorizontalHotGoodsAdapter(context, floorManagement.getGoodsList());
        hotGoods.setAdapter(hotGoodsAdapter);
        // Unlike the other builders, this opens GoodsDetailActivity directly rather than the class
        // returned by GoodsDetailShowView.getGoodsDetailActivity().
        hotGoods.setOnItemClickListener((parent, view, position, id) ->
                UIUtils.openActivity(context, GoodsDetailActivity.class, "goods_id",
                        hotGoodsAdapter.getItem(position).getId()));

        return mHotSaleView;
    }

    /**
     * A null or empty advert list only hides the banner, with no images loaded and no listener
     * set.
     */
    private void initBanner(Context context, Banner banner, List<AppAdvertManagement> list) {
        if (list == null || list.isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }

        // URLs are collected in advert order, so a banner position indexes straight back into
        // list; e.g. adverts [A, B] give [A's URL, B's URL] and tapping position 1 opens B's link.
        List<String> mBannerList = new ArrayList<>();
        for (AppAdvertManagement advert : list) {
            mBannerList.add(advert.getPhotoUrl());
        }
        YouthBannerUtils.loadBanner(banner, mBannerList, false);
        banner.setOnBannerListener(position -> onBannerClick(context, list.get(position)));
    }

    /**
     * The choice view and its grid are inflated once and reused; the adapter and backing list are
     * replaced on each refresh.
     */
    public View mChoiceView;
    public ScrollGridView mGridView;
    public GoodsListOtherAdapter mChoiceAdapter;
    public List<Goods> mChoiceGoods;

    /**
     * isRefresh true starts a new list and adapter, and false appends to the existing ones. The
     * first call must pass true, since mChoiceGoods and mChoiceAdapter are null until then. A null
     * goods argument makes addAll throw.
     */
    public View refreshChoice(Context context, List<Goods> goods, boolean isRefresh) {
        if (mChoiceView == null) {
            mChoiceView = inflateView(R.layout.floor_choice, context);
            TextView floorName = (TextView) mChoiceView.findViewById(R.id.floor_head_name);
            // The fixed header title is set only when the view is first created.
            floorName.setText("为您精选");
            mGridView = (ScrollGridView) mChoiceView.findViewById(R.id.choice_goods);
            mGridView.setFocusable(false);
        }
        if (isRefresh) {
            mChoiceGoods = new ArrayList<>();
            mChoiceAdapter = new GoodsListOtherAdapter(context, mChoiceGoods);
            mGridView.setAdapter(mChoiceAdapter);
        }
        // New goods are appended to the list the adapter holds, and notifyDataSetChanged redraws
        // the grid with all pages loaded so far.
        mChoiceGoods.addAll(goods);
        mChoiceAdapter.notifyDataSetChanged();
        return mChoiceView;
    }

    /**
     * State for the bottom grid floor, shared by refreshLastFloor and refreshCategoryFloor.
     */
    public View mLastFloorView;
    public ScrollGridView mLastGridView;
    public FloorLastGoodsAdapter mLastGoodsAdapter;
    public List<Goods> mLastGoods;

    /**
     * Same create-once, reset-on-refresh, append otherwise pattern as refreshChoice; the first
     * call needs isRefresh true so mLastGoods and mLastGoodsAdapter exist.
     */
    public View refreshLastFloor(Context context, List<Goods> list, boolean isRefresh) {
        if (mLastFloorView == null) {
            mLastFloorView = inflateView(R.layout.floor_last, context);
            TextView floorName = (TextView) mLastFloorView.findViewById(R.id.floor_name);
            floorName.setText("猜你喜欢");
            mLastGridView = (ScrollGridView) mLastFloorView.findViewById(R.id.floor_last_goods);
            mLastGridView.setFocusable(false);
        }
        if (isRefresh) {
            mLastGoods = new ArrayList<>();
            mLastGoodsAdapter = new FloorLastGoodsAdapter(context, mLastGoods);
            mLastGridView.setAdapter(mLastGoodsAdapter);
        }
        mLastGoods.addAll(list);
        mLastGoodsAdapter.notifyDataSetChanged();
        return mLastFloorView;
    }

    /**
     * Category adapter and backing list for refreshCategoryFloor, kept separate from mLastGoods
     * and mLastGoodsAdapter.
     */
    public ThreeCategoryAdapter mLastCategoryAdapter;
    public List<Category> mCategoryList;

    public View refreshCategoryFloor(Context context, List<Category> list, boolean isRefresh) {
        // The null check is on the same mLastFloorView as refreshLastFloor: whichever method runs
        // first inflates the view and sets its title, and if refreshLastFloor ran first, this
        // keeps its title and column count.
        if (mLastFloorView == null) {
            mLastFloorView = inflateView(R.layout.floor_last, context);
            TextView floorName = (TextView) mLastFloorView.findViewById(R.id.floor_name);
            floorName.setText("分类");
            mLastGridView = (ScrollGridView) mLastFloorView.findViewById(R.id.floor_last_goods);
            // The three-column count is applied only when this method creates the view.
            mLastGridView.setNumColumns(3);
            mLastGridView.setFocusable(false);
        }
        // A refresh installs a new category adapter on the shared grid, replacing any goods
        // adapter set there.
        if (isRefresh) {
            mCategoryList = new ArrayList<>();
            mLastCategoryAdapter = new ThreeCategoryAdapter(context, mCategoryList);
            mLastGridView.setAdapter(mLastCategoryAdapter);
            // The item listener is set again on each refresh; a null category at the tapped
            // position is ignored, and otherwise the goods list opens filtered by that category's
            // id.
            mLastGridView.setOnItemClickListener((parent, view, position, id) -> {
                Category category = mLastCategoryAdapter.getItem(position);
                if (category != null) {
                    ReGoodsListActivity.open(null, null, category.getId(), null);
                }
            });
        }
        mCategoryList.addAll(list);
        mLastCategoryAdapter.notifyDataSetChanged();
        return mLastFloorView;
    }

    /**
     * A fresh view per call with one advert image followed by three fixed goods slots.
     */
    public View refreshFloorType7(Context context, AppFloorManagement floorManagement) {
        View view = inflateView(R.layout.floor_type_7, context);
        TextView floorName = (TextView) view.findViewById(R.id.floor_name);
        ImageView floorSingle = (ImageView) view.findViewById(R.id.floor_single_banner);
        floorName.setText(floorManagement.getName());

        // The advert list must be non-null here, unlike in initBanner; only the first advert is
        // shown, and an empty list hides the image.
        List<AppAdvertManagement> list = floorManagement.getAdvertPic();
        if (!list.isEmpty()) {
            AppAdvertManagement ad = list.get(0);
            GlideHelper.displayImage(context, ad.getPhotoUrl(), floorSingle);
            floorSingle.setOnClickListener(v -> ADType.onAdLink(context, ad));
        } else {
            floorSingle.setVisibility(View.GONE);
        }

        RelativeLayout goods1Root = (RelativeLayout) view.findViewById(R.id.goods_1_root);
        TextView goodsName1 = (TextView) view.findViewById(R.id.goods_1_name);
        TextView goodsDes1 = (TextView) view.findViewById(R.id.goods_1_des);
        ImageView goodsImg1 = (ImageView) view.findViewById(R.id.goods_1_img);

        LinearLayout goods2Root = (LinearLayout) view.findViewById(R.id.goods_2_root);
        TextView goodsName2 = (TextView) view.findViewById(R.id.goods_2_name);
        TextView goodsDes2 = (TextView) view.findViewById(R.id.goods_2_des);
        ImageView goodsImg2 = (ImageView) view.findViewById(R.id.goods_2_img);

        LinearLayout goods3Root = (LinearLayout) view.findViewById(R.id.goods_3_root);
        TextView goodsName3 = (TextView) view.findViewById(R.id.goods_3_name);
        TextView goodsDes3 = (TextView) view.findViewById(R.id.goods_3_des);
        ImageView goodsImg3 = (ImageView) view.findViewById(R.id.goods_3_img);

        // Exactly three goods are read in order. With fewer, get throws IndexOutOfBoundsException,
        // which is caught: the slots already filled keep their data, later slots keep layout
        // defaults, and no slot gets a click listener because listeners are attached last.
        try {
            List<FloorGoodsInfo> goods = floorManagement.getGoodsList();
            FloorGoodsInfo goodsInfo1 = goods.get(0);
            // The goods is stored as the root's tag so the shared listener below can read it back
            // from the tapped view.
            goods1Root.setTag(goodsInfo1);
            goodsName1.setText(goodsInfo1.getGoodsName());
            goodsDes1.setText(goodsInfo1.getSaleSpots());
            GlideHelper.displayImage(context, goodsInfo1.getFloorPhoto(), goodsImg1);

            FloorGoodsInfo goodsInfo2 = goods.get(1);
            goods2Root.setTag(goodsInfo2);
            goodsName2.setText(goodsInfo2.getGoodsName());
            goodsDes2.setText(goodsInfo2.getSaleSpots());
            GlideHelper.displayImage(context, goodsInfo2.getFloorPhoto(), goodsImg2);

            FloorGoodsInfo goodsInfo3 = goods.get(2);
            goods3Root.setTag(goodsInfo3);
            goodsName3.setText(goodsInfo3.getGoodsName());
            goodsDes3.setText(goodsInfo3.getSaleSpots());
            GlideHelper.displayImage(context, goodsInfo3.getFloorPhoto(), goodsImg3);

            // One listener serves all three roots and reads the tapped root's tag; a view with no
            // tag does nothing.
            View.OnClickListener onClickListener = v -> {
                FloorGoodsInfo goods1 = (FloorGoodsInfo) v.getTag();
                if (goods1 != null) {
                    UIUtils.openActivity(context, GoodsDetailShowView.getGoodsDetailActivity(), "goods_id",
                            goods1.getId());
                }
            };
            goods1Root.setOnClickListener(onClickListener);
            goods2Root.setOnClickListener(onClickListener);
            goods3Root.setOnClickListener(onClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Fills one large image slot, two named slots, and rows of paired goods from the fifth item
     * on.
     */
    public View refreshFloorType5(Context context, AppFloorManagement floorManagement) {
        View view = inflateView(R.layout.floor_type_5, context);
        TextView floorName = (TextView) view.findViewById(R.id.floor_name);
        floorName.setText(floorManagement.getName());

        ImageView goodsImg1 = (ImageView) view.findViewById(R.id.goods_1_img);

        RelativeLayout goods2Root = (RelativeLayout) view.findViewById(R.id.goods_2_root);
        TextView goodsName2 = (TextView) view.findViewById(R.id.goods_2_name);
        TextView goodsDes2 = (TextView) view.findViewById(R.id.goods_2_des);
        ImageView goodsImg2 = (ImageView) view.findViewById(R.id.goods_2_img);

        RelativeLayout goods3Root = (RelativeLayout) view.findViewById(R.id.goods_3_root);
        TextView goodsName3 = (TextView) view.findViewById(R.id.goods_3_name);
        TextView goodsDes3 = (TextView) view.findViewById(R.id.goods_3_des);
        ImageView goodsImg3 = (ImageView) view.findViewById(R.id.goods_3_img);

        try {
            // Shared by slots 2 and 3, which store their goods as view tags; slot 1 instead
            // captures its goods in its own lambda.
            View.OnClickListener onClickListener = v -> {
                FloorGoodsInfo goods1 = (FloorGoodsInfo) v.getTag();
                if (goods1 != null) {
                    UIUtils.openActivity(context, GoodsDetailShowView.getGoodsDetailActivity(), "goods_id",
                            goods1.getId());
                }
            };

            List<FloorGoodsInfo> goods = floorManagement.getGoodsList();

            // Each slot is filled only when the list reaches it, so 2 goods fill slots 1 and 2
            // while slot 3 keeps its defaults and gets no listener.
            int firstSize = goods.size();

            if (firstSize >= 1) {
                FloorGoodsInfo goodsInfo1 = goods.get(0);
                goodsImg1.setOnClickListener(v -> UIUtils.openActivity(context,
                        GoodsDetailShowView.getGoodsDetailActivity(), "goods_id",
                        goodsInfo1.getId()));
                GlideHelper.displayImage(context, goodsInfo1.getFloorPhoto(), goodsImg1);
            }
            if (firstSize >= 2) {
                FloorGoodsInfo goodsInfo2 = goods.get(1);
                goods2Root.setTag(goodsInfo2);
                goodsName2.setText(goodsInfo2.getGoodsName());
                goodsDes2.setText(goodsInfo2.getSaleSpots());
                GlideHelper.displayImage(context, goodsInfo2.getFloorPhoto(), goodsImg2);
                goods2Root.setOnClickListener(onClickListener);
            }
            if (firstSize >= 3) {
                FloorGoodsInfo goodsInfo3 = goods.get(2);
                goods3Root.setTag(goodsInfo3);
                goodsName3.setText(goodsInfo3.getGoodsName());
                goodsDes3.setText(goodsInfo3.getSaleSpots());
                GlideHelper.displayImage(context, goodsInfo3.getFloorPhoto(), goodsImg3);
                goods3Root.setOnClickListener(onClickListener);
            }

            LinearLayout goodsListHor = (LinearLayout) view.findViewById(R.id.goods_list_hor);

            if (firstSize >= 4) {
                // Goods after the first three are paired into rows of two; e.g. 8 goods give 5
                // extras, and indices 0-1 and 2-3 form rows while index 4 is dropped.
                List<FloorGoodsInfo> goodsList = goods.subList(3, goods.size());
                int size = goodsList.size();
                // One extra goods (4 in total) cannot form a pair, so the row container is hidden.
                if (size >= 2) {
                    // 两两分组，落单的最后一个不显示
                    List<List<FloorGoodsInfo>> goodsTemp = new ArrayList<>();
                    List<FloorGoodsInfo> goodsItem = null;
                    for (int i = 0; i < size; i++) {
                        // An even index starts a new pair, and an odd index adds that pair to
                        // goodsTemp before its second element is added; this works because the
                        // same list object is then filled, and an unpaired last item never reaches
                        // goodsTemp.
                        if (i % 2 == 0) {
                            goodsItem = new ArrayList<>();
                        } else {
                            goodsTemp.add(goodsItem);
                        }
                        if (goodsItem != null) {
                            goodsItem.add(goodsList.get(i));
                        }
                    }
                    for (List<FloorGoodsInfo> goodsItem1 : goodsTemp) {
                        // Each pair inflates one row view, which is appended to goodsListHor in
                        // pair order; the brand name comes from the first goods of the pair.
                        View itemView = inflateView(R.layout.item_floor_type_3_hor, context);
                        TextView horBrandName = (TextView) itemView.findViewById(R.id.hor_brand_name);
                        TextView horGoodsName1 = (TextView) itemView.findViewById(R.id.hor_goods_1_name);
                        TextView horGoodsPrice1 = (TextView) itemView.findViewById(R.id.hor_goods_1_price);
                        ImageView horGoodsImg1 = (ImageView) itemView.findViewById(R.id.hor_goods_1_img);
                        LinearLayout horGoods1Root = (LinearLayout) itemView.findViewById(R.id.hor_goods_1_root);
                        TextView horGoodsName2 = (TextView) itemView.findViewById(R.id.hor_goods_2_name);
                        TextView horGoodsPrice2 = (TextView) itemView.findViewById(R.id.hor_goods_2_price);
                        ImageView horGoodsImg2 = (ImageView) itemView.findViewById(R.id.hor_goods_2_img);
                        LinearLayout horGoods2Root = (LinearLayout) itemView.findViewById(R.id.hor_goods_2_root);

                        // Both items of a pair are present, since only full pairs are added to
                        // goodsTemp.
                        FloorGoodsInfo goodsInfo1 = goodsItem1.get(0);
                        horBrandName.setText(goodsInfo1.getBrandName());
                        horGoods1Root.setOnClickListener(v -> UIUtils.openActivity(context,
                                GoodsDetailShowView.getGoodsDetailActivity(), "goods_id",
                                goodsInfo1.getId()));
                        horGoodsName1.setText(goodsInfo1.getGoodsName());
                        horGoodsPrice1.setText(StringFormatUtils.xmlStrFormat(goodsInfo1.getSalePrice().toString(),
                                R.string.param_price));
                        GlideHelper.displayImage(context, goodsInfo1.getFloorPhoto(), horGoodsImg1);

                        FloorGoodsInfo goodsInfo2 = goodsItem1.get(1);
                        horGoods2Root.setOnClickListener(v -> UIUtils.openActivity(context,
                                GoodsDetailShowView.getGoodsDetailActivity(), "goods_id",
                                goodsInfo2.getId()));
                        horGoodsName2.setText(goodsInfo2.getGoodsName());
                        horGoodsPrice2.setText(StringFormatUtils.xmlStrFormat(goodsInfo2.getSalePrice().toString(),
                                R.string.param_price));
                        GlideHelper.displayImage(context, goodsInfo2.getFloorPhoto(), horGoodsImg2);

                        goodsListHor.addView(itemView);
                    }
                } else {
                    goodsListHor.setVisibility(View.GONE);
                }
            } else {
                goodsListHor.setVisibility(View.GONE);
            }

            List<AppAdvertManagement> list = floorManagement.getAdvertPic();
            if (!list.isEmpty()) {
                ImageView registerImg = (ImageView) view.findViewById(R.id.floor_ad_register);
                ImageView shareImg = (ImageView) view.findViewById(R.id.floor_ad_share);
                ImageView activeImg = (ImageView) view.findViewById(R.id.floor_ad_active);
                ImageView exchangeImg = (ImageView) view.findViewById(R.id.floor_ad_exchange);

                View.OnClickListener adClickListener = v -> {
                    AppAdvertManagement ad = (AppAdvertManagement) v.getTag(R.id.glide_image_tag);
                    ADType.onAdLink(context, ad);
                };
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * 只有三个商品
     */
    public View refreshFloorType6(Context context, AppFloorManagement floorManagement) {
        // Same three-slot layout and fill order as refreshFloorType7, with a single advert image
        // above it.
        View view = inflateView(R.layout.floor_type_6, context);
        TextView floorName = (TextView) view.findViewById(R.id.floor_name);
        floorName.setText(floorManagement.getName());

        ImageView banner = (ImageView) view.findViewById(R.id.floor_6_banner);
        // The advert list must be non-null; the first advert is shown and linked, and an empty
        // list hides the image.
        List<AppAdvertManagement> list = floorManagement.getAdvertPic();
        if (!list.isEmpty()) {
            AppAdvertManagement management = list.get(0);
            GlideHelper.displayImage(context, management.getPhotoUrl(), banner);
            banner.setOnClickListener(v -> ADType.onAdLink(context, management));
        } else {
            banner.setVisibility(View.GONE);
        }

        LinearLayout goods1Root = (LinearLayout) view.findViewById(R.id.goods_1_root);
        TextView goodsName1 = (TextView) view.findViewById(R.id.goods_1_name);
        TextView goodsDes1 = (TextView) view.findViewById(R.id.goods_1_des);
        ImageView goodsImg1 = (ImageView) view.findViewById(R.id.goods_1_img);

        LinearLayout goods2Root = (LinearLayout) view.findViewById(R.id.goods_2_root);
        TextView goodsName2 = (TextView) view.findViewById(R.id.goods_2_name);
        TextView goodsDes2 = (TextView) view.findViewById(R.id.goods_2_des);
        ImageView goodsImg2 = (ImageView) view.findViewById(R.id.goods_2_img);

        LinearLayout goods3Root = (LinearLayout) view.findViewById(R.id.goods_3_root);
        TextView goodsName3 = (TextView) view.findViewById(R.id.goods_3_name);
        TextView goodsDes3 = (TextView) view.findViewById(R.id.goods_3_des);
        ImageView goodsImg3 = (ImageView) view.findViewById(R.id.goods_3_img);

        // As in refreshFloorType7, fewer than three goods stop filling at the missing index, and
        // the exception is caught before any click listener is attached.
        try {
            List<FloorGoodsInfo> goods = floorManagement.getGoodsList();
            FloorGoodsInfo goodsInfo1 = goods.get(0);
            goods1Root.setTag(goodsInfo1);
            goodsName1.setText(goodsInfo1.getGoodsName());
            goodsDes1.setText(goodsInfo1.getSaleSpots());
            GlideHelper.displayImage(context, goodsInfo1.getFloorPhoto(), goodsImg1);

            FloorGoodsInfo goodsInfo2 = goods.get(1);
            goods2Root.setTag(goodsInfo2);
            goodsName2.setText(goodsInfo2.getGoodsName());
            goodsDes2.setText(goodsInfo2.getSaleSpots());
            GlideHelper.displayImage(context, goodsInfo2.getFloorPhoto(), goodsImg2);

            FloorGoodsInfo goodsInfo3 = goods.get(2);
            goods3Root.setTag(goodsInfo3);
            goodsName3.setText(goodsInfo3.getGoodsName());
            goodsDes3.setText(goodsInfo3.getSaleSpots());
            GlideHelper.displayImage(context, goodsInfo3.getFloorPhoto(), goodsImg3);

            View.OnClickListener onClickListener = v -> {
                FloorGoodsInfo goods1 = (FloorGoodsInfo) v.getTag();
                if (goods1 != null) {
                    UIUtils.openActivity(context, GoodsDetailShowView.getGoodsDetailActivity(), "goods_id",
                            goods1.getId());
                }
            };
            goods1Root.setOnClickListener(onClickListener);
            goods2Root.setOnClickListener(onClickListener);
            goods3Root.setOnClickListener(onClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * The layout's root view itself is the grid, cast to ScrollGridView, and is returned directly
     * as the floor view.
     */
    public View refreshFloorGridGoods(Context context, AppFloorManagement floorManagement) {
        GridView gridView = (ScrollGridView) inflateView(R.layout.single_s_grid, context);
        gridView.setNumColumns(3);
        List<FloorGoodsInfo> goods = floorManagement.getGoodsList();
        // Keeps only complete rows of three; e.g. 7 goods give remainder 1 and the first 6 are
        // shown, while 2 goods give an empty list. subList is a view backed by the floor's own
        // list.
        int remainder = goods.size() % 3;
        if (remainder != 0) {//只保留整行
            goods = goods.subList(0, goods.size() - remainder);
        }
        gridView.setAdapter(new GoodsFloorGridOtherAdapter(context, goods));
        return gridView;
    }

    /**
     * Banner taps go to ADType.onAdLink with the advert at the tapped position.
     */
    private void onBannerClick(Context context, AppAdvertManagement advert) {
        ADType.onAdLink(context, advert);
    }

}
