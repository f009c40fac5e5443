/*
 * Shows goods pictures in two kinds of row: an add button, and a picture with a delete control.
 * Each kind is mapped to its own layout through the item's type. Taps on those controls are
 * registered as child clicks, so the host handles them through the adapter's child-click listener
 * rather than the plain item-click listener.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import net.lanroto.app.store.R;

public class GoodsFaceAdapter
        extends BaseMultiItemQuickAdapter<GoodsFaceAdapter.GoodsFace, BaseViewHolder> {

    public static final int MAX_FACE_COUNT = 4;

    public GoodsFaceAdapter(List<GoodsFace> data) {
        super(data);

        // Type values are tied to layouts here. An item whose type is neither ADD_BTN nor NORMAL
        // has no layout registered.
        addItemType(GoodsFace.ADD_BTN, R.layout.item_img_add);
        addItemType(GoodsFace.NORMAL, R.layout.item_img_delet);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsFace item) {
        switch (helper.getItemViewType()) {
            case GoodsFace.ADD_BTN:
                helper.addOnClickListener(R.id.img_add);
                break;
            case GoodsFace.NORMAL:
                helper.addOnClickListener(R.id.pic_delete);
                ImageView imageView = helper.getView(R.id.img);
                // A non-empty local path wins, so a picture just picked from the device shows from
                // disk even if a URL is also set. Otherwise the remote URL is loaded.
                if (!TextUtils.isEmpty(item.localPath)) {
                    GlideHelper.displayLocalImage(mContext, item.localPath, imageView);
                } else {
                    GlideHelper.displayImage(mContext, item.urlPath, imageView);
                }

                break;
        }
    }

    public static class GoodsFace implements MultiItemEntity {
        public static final int ADD_BTN = 1;
        public static final int NORMAL = 2;
        public int itemType;

        public String urlPath;
        public String localPath;

        /**
         * Pass ADD_BTN or NORMAL, since only those two types have layouts in the adapter.
         */
        public GoodsFace(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
