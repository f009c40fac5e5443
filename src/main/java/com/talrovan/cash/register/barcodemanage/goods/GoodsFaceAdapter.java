/*
 * Shows goods photos and an add-photo tile in a RecyclerView through BaseMultiItemQuickAdapter,
 * which picks each row's layout from the item's type. Add tiles get a click hook on img_add and
 * photo tiles get one on pic_delete, so the hosting screen handles adding and deleting through the
 * adapter's child-click callbacks. A photo tile shows its local file when one is set and otherwise
 * loads its remote URL.
 */
package com.talrovan.cash.register.barcodemanage.goods;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import net.lanroto.app.store.R;

public class GoodsFaceAdapter extends BaseMultiItemQuickAdapter<GoodsFaceAdapter.GoodsFace, BaseViewHolder> {
    /**
     * 商品最多上传的照片
     */
    public static final int MAX_FACE_COUNT = 4;

    /**
     * One adapter entry. Its itemType is set once in the constructor and should be ADD_BTN or
     * NORMAL, the two types registered in the adapter constructor.
     */
    public static class GoodsFace implements MultiItemEntity {
        public static final int ADD_BTN = 1;
        public static final int NORMAL = 2;

        public String localPath;
        public String urlPath;

        public int itemType;

        public GoodsFace(int type) {
            itemType = type;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    public GoodsFaceAdapter(List<GoodsFace> data) {
        super(data);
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
                ImageView image = helper.getView(R.id.img);
                // localPath takes precedence, and urlPath is loaded only when localPath is null or
                // empty.
                if (!TextUtils.isEmpty(item.localPath)) {
                    GlideHelper.displayLocalImage(mContext, item.localPath, image);
                } else {
                    GlideHelper.displayImage(mContext, item.urlPath, image);
                }
                break;
            default:
                break;
        }
    }
}
