/*
 * Binds the cart's store groups and their goods lines into an expandable list and keeps a running
 * selection: how many lines are checked, their summed price and the list of checked lines.
 * Checkbox taps at the line, store or whole-cart level update the GoodsCart and GoodsCartShow
 * check flags, the per-store checked counts held in ShopCartHelper, and the totals. The new state
 * is then pushed to the NormalShopCartListener. reCalculateGoodsCount must run after the child
 * data changes, because the select-all flag compares the checked count with the goodsTotalCount it
 * sets.
 */
package net.lanroto.app.store.cart;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.adapter.BaseForExpandableListAdapter;
import com.android.common.adapter.SuperViewHolder;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GoodsCart;
import net.lanroto.app.store.bean.ex.GoodsCartShow;
import net.lanroto.app.store.goods.details.GoodsDetailShowView;

public class ShopCartAdapter extends BaseForExpandableListAdapter<GoodsCartShow, GoodsCart> {

    /**
     * Receives the select-all, total and checked-list updates and the quantity button taps; when
     * it is null, all of these are skipped.
     */
    public NormalShopCartListener shopCartListener;
    public static final int VIEW_TYPE_NORMAL_CHILD = 0;
    public static final int VIEW_TYPE_SPACE = 1;

    /**
     * The number of checked goods lines, not quantities. It is compared with goodsTotalCount to
     * decide select-all.
     */
    public int checkCount = 0;
    /**
     * A running sum of price times goods count over the checked lines, adjusted on each check
     * change rather than recomputed.
     */
    public BigDecimal totalPrice = new BigDecimal("0.00"); // 总价格
    public boolean haveCheckAll = false;
    /**
     * The number of goods lines across all groups; it stays 0 until reCalculateGoodsCount runs.
     */
    public int goodsTotalCount = 0;
    /**
     * Checked lines in the order they were checked; an item already present is not added again.
     */
    public List<GoodsCart> checkedData = new ArrayList<>();

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public ShopCartAdapter(Context context, List<GoodsCartShow> groupsData, List<List<GoodsCart>> childData,
                           int childLayout, NormalShopCartListener listener) {
        super(context, groupsData, childData, childLayout);
        shopCartListener = listener;
    }

    @Override
    public View getGroupView(int position, boolean isExpanded, View groupView, ViewGroup viewGroup) {
        if (groupView == null) {
            groupView = View.inflate(UIUtils.getContext(), R.layout.item_cart_title, null);
        }
        CheckBox shopCartHeadCheckState = SuperViewHolder.get(groupView, R.id.shopCartHeadCheckState);
        TextView shopCartHeadTitle = SuperViewHolder.get(groupView, R.id.shopCartHeadTitle);
        if (mGroupsData != null && mGroupsData.size() > 0) {
            GoodsCartShow showGoodsCart = mGroupsData.get(position);
            shopCartHeadTitle.setText(showGoodsCart.getStoreName());
            shopCartHeadTitle.setOnClickListener(v -> {

            });
            shopCartHeadCheckState.setChecked(showGoodsCart.isChecked());
            // The new state comes from the store's model flag, not from the CheckBox, and every
            // line in the store is forced to it. Only lines whose flag differs go through
            // calculatePrice, so no line's price is counted twice.
            shopCartHeadCheckState.setOnClickListener(v -> {
                boolean userChecked = !showGoodsCart.isChecked();
                showGoodsCart.setChecked(userChecked);
                SparseIntArray checkGoodsCount = ShopCartHelper.getGroupCheckGoodsCount();
                // The store's checked count jumps straight to all of its lines, or to zero.
                int count = userChecked ? showGoodsCart.getGoodsCarts().size() : 0;
                checkGoodsCount.put(position, count);
                List<GoodsCart> models = mChildData.get(position);
                for (int i = 0, length = models.size(); i < length; i++) {
                    GoodsCart item = models.get(i);
                    if (item.isCheck() != userChecked) {
                        item.setCheck(userChecked);
                        calculatePrice(item, userChecked);
                    }
                }
                notifyDataSetChanged();
            });
        }
        return groupView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The last child position of each group is a spacer row that reads no cart data.
        int type = getChildType(groupPosition, childPosition);
        View view;
        if (type == VIEW_TYPE_NORMAL_CHILD) {
            if (convertView == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_cart, parent, false);
            } else {
                view = convertView;
            }

            ImageView shopCartImg = SuperViewHolder.get(view, R.id.shopCartImg);
            TextView shopCartName = SuperViewHolder.get(view, R.id.shopCartName);
            TextView shopCartPrice = SuperViewHolder.get(view, R.id.shopCartPrice);
            TextView shopCartNumber = SuperViewHolder.get(view, R.id.shopCartNumber);
            TextView shopCartProperty = SuperViewHolder.get(view, R.id.shopCartProperty);
            TextView shopCartActAdd = SuperViewHolder.get(view, R.id.shopCartActAdd);
            TextView shopCartActSub = SuperViewHolder.get(view, R.id.shopCartActSub);
            CheckBox shopCartCheckState = SuperViewHolder.get(view, R.id.shopCartCheckState);
            TextView packing_des = SuperViewHolder.get(view, R.id.packing_des);
            GoodsCart mItem = mChildData.get(groupPosition).get(childPosition);
            GlideHelper.displayImage(mContext, mItem.getGoodsPhoto(), shopCartImg);
            // The packing label shows whole packages only: 25 goods at 12 per package gives 2, and
            // the remainder is dropped. A packing count of zero or less clears the label, which
            // also avoids dividing by zero.
            int packingCount = mItem.getPackingCount();
            if (packingCount > 0) {
                int packingNumber = mItem.getGoodsCount() / packingCount;
                String params = mItem.getPackingName() + "(" + packingCount + "件/" + mItem.getPackingName() + ")";
                packing_des.setText(packingNumber + params);
            } else {
                packing_des.setText("");
            }
            shopCartName.setText(mItem.getGoodsName());
            // The price text gets three size spans: the first character at 10sp, index 1 up to the
            // '.' at 16sp, and the '.' to the end at 10sp. For a six-character text with '.' at
            // index 3, that is 0, 1–2 and 3–5. The text must contain a '.' after its first
            // character.
            SpannableString content = new SpannableString(StringFormatUtils.xmlStrFormat(BigDecimalUtils.format(mItem.getPrice()).toString(), R.string.param_price));
            String _content = content.toString();
            content.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            content.setSpan(new AbsoluteSizeSpan(16, true), 1, _content.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            content.setSpan(new AbsoluteSizeSpan(10, true), _content.indexOf("."), _content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            shopCartPrice.setText(content);
            shopCartNumber.setText(String.valueOf(mItem.getGoodsCount()));
            shopCartCheckState.setChecked(mItem.isCheck());
            shopCartProperty.setText(mItem.getGoodsSkuInfo());
            // A CheckBox has already toggled itself when its click listener runs, so isChecked is
            // the new state. The store count is adjusted first, then the line's flag and the
            // totals.
            shopCartCheckState.setOnClickListener(v -> {
                changeGroupChecked(groupPosition, shopCartCheckState.isChecked());
                calculatePrice(mItem, shopCartCheckState.isChecked());
            });
            view.setOnClickListener(v -> {
                UIUtils.openActivity(mContext, GoodsDetailShowView.getGoodsDetailActivity(), "goods_id", mItem.getGoodsId());
            });
            // One listener serves both quantity buttons and tells them apart by view id. The
            // adapter only forwards the item and leaves the count change to the listener.
            View.OnClickListener listener = v -> {
                if (shopCartListener == null) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.shopCartActAdd:
                        shopCartListener.onCartAdd(mItem);
                        break;
                    case R.id.shopCartActSub:
                        shopCartListener.onCartSub(mItem);
                        break;
                    default:
                        break;
                }
            };
            shopCartActAdd.setOnClickListener(listener);
            shopCartActSub.setOnClickListener(listener);

        } else {
            view = convertView == null ? View.inflate(UIUtils.getContext(), R.layout.list_expand_space, null) : convertView;
        }
        return view;
    }

    /**
     * Moves the store's checked count by one and syncs the store flag. A store with 3 lines at
     * count 2 becomes checked when a third line is checked, and becomes unchecked again when any
     * line drops. The list is refreshed only when the store flag actually changes.
     */
    private void changeGroupChecked(int position, boolean checked) {
        SparseIntArray checkGoodsCount = ShopCartHelper.getGroupCheckGoodsCount();
        int count = checkGoodsCount.get(position, 0);
        count = checked ? count + 1 : count - 1;
        checkGoodsCount.put(position, count);

        GoodsCartShow showGoodsCart = mGroupsData.get(position);
        boolean checkedStatus = showGoodsCart.isChecked();
        int allSize = showGoodsCart.getGoodsCarts().size();

        if (allSize == count && !checkedStatus) {
            showGoodsCart.setChecked(true);
            notifyDataSetChanged();
        } else if (allSize != count && checkedStatus) {
            showGoodsCart.setChecked(false);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Compares against getChildrenCount minus one, so which row becomes the spacer depends on
        // how the base counts each group's children.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            return VIEW_TYPE_SPACE;
        }
        return VIEW_TYPE_NORMAL_CHILD;
    }

    /**
     * For a price of 3.50 and a count of 4, this adds 14.00 when checked and subtracts 14.00 when
     * unchecked, moving checkCount by one. The amount uses the goods count at the moment of the
     * change.
     */
    private void calculatePrice(GoodsCart item, boolean checked) {
        item.setCheck(checked);
        notifyDataSetChanged();
        BigDecimal goodsCount = new BigDecimal(String.valueOf(item.getGoodsCount()));
        BigDecimal money = item.getPrice().multiply(goodsCount);
        if (checked) {
            if (!checkedData.contains(item)) {
                checkedData.add(item);
            }
            checkCount++;
        } else {
            checkedData.remove(item);
            checkCount--;
            money = money.negate();
        }
        totalPrice = totalPrice.add(money);
        judgeCheckAllAndChange();
    }

    private void judgeCheckAllAndChange() {
        // Equal counts mean every line is checked. While goodsTotalCount is still 0, an empty
        // selection also reads as all checked.
        if (checkCount == goodsTotalCount) {
            haveCheckAll = true;
        } else {
            haveCheckAll = false;
        }
        if (shopCartListener != null) {
            shopCartListener.checkBoxStateChange(haveCheckAll);
            shopCartListener.changeTotalPrice(totalPrice);
            shopCartListener.showNormalCheckedGoodsList(checkedData);
        }
    }

    /**
     * Sets every store and line to one state and rebuilds the totals from scratch. Unchecking
     * clears everything through resetState. Checking zeroes the price, sets checkCount to
     * goodsTotalCount, sums price times count over every line and adds any missing lines to
     * checkedData.
     */
    public void onSelectAll(boolean checked) {
        SparseIntArray checkGoodsCount = ShopCartHelper.getGroupCheckGoodsCount();
        for (int i = 0; i < mGroupsData.size(); i++) {
            GoodsCartShow shop = mGroupsData.get(i);
            shop.setChecked(checked);
            checkGoodsCount.put(i, checked ? shop.getGoodsCarts().size() : 0);
        }
        if (checked) {
            totalPrice = new BigDecimal("0.00"); // 总价格
            checkCount = goodsTotalCount;
        } else {
            resetState();
        }
        for (List<GoodsCart> shops : mChildData) {
            for (GoodsCart goodsInfo : shops) {
                if (goodsInfo.isCheck() != checked) {
                    goodsInfo.setCheck(checked);
                }
                if (checked) {
                    BigDecimal price = goodsInfo.getPrice();
                    BigDecimal goodsCount = new BigDecimal(String.valueOf(goodsInfo.getGoodsCount()));
                    totalPrice = totalPrice.add(price.multiply(goodsCount));
                    if (!checkedData.contains(goodsInfo)) {
                        checkedData.add(goodsInfo);
                    }
                }
            }
        }
        notifyDataSetChanged();
        judgeCheckAllAndChange();
    }

    /**
     * Empties the selection and totals without touching any check flag on the data.
     */
    public void resetState() {
        checkCount = 0;
        totalPrice = new BigDecimal("0.00");
        haveCheckAll = false;
        checkedData.clear();
    }

    /**
     * Counts lines, not quantities: groups with 2 and 3 lines give 5.
     */
    public void reCalculateGoodsCount() {
        goodsTotalCount = 0;
        for (List<GoodsCart> goods : mChildData) {
            goodsTotalCount += goods.size();
        }
    }
}
