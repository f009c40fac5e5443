/*
 * Adapter for images that can be added and deleted in an edit mode. Each item is either a photo
 * (NORMAL) or the shared add-button entry (ADD_BTN), and each type has its own layout. setEdit
 * appends or removes the add entry and redraws the list. convert shows the delete controls and
 * click targets according to isEdit.
 */
package net.lanroto.app.store.base;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import net.lanroto.app.store.R;

/**
 * 有操作行为的图片适配器
 */

public class ImageOperateAdapter extends BaseMultiItemQuickAdapter<ImageOperateAdapter
        .ImageOperate, BaseViewHolder> {

    public static class ImageOperate implements MultiItemEntity {
        public static final int ADD_BTN = 1;
        public static final int NORMAL = 2;
        public String localPath;
        public String urlPath;
        public int itemType;

        public ImageOperate(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }


    }

    public boolean isEdit;

    /**
     * Shared add-button item. ImageOperate does not override equals, so indexOf in setEdit finds
     * it by identity. It must be this same instance, not a new ADD_BTN item.
     */
    public ImageOperate addOperate = new ImageOperate(ImageOperate.ADD_BTN);

    public ImageOperateAdapter() {
        super(null);
        addItemType(ImageOperate.ADD_BTN, R.layout.item_img_op_add);
        addItemType(ImageOperate.NORMAL, R.layout.item_img_op_delet);
    }

    @Override
    public void convert(BaseViewHolder helper, ImageOperate item) {
        // For ADD_BTN, the add click is registered only while editing.
        switch (helper.getItemViewType()) {
            case ImageOperate.ADD_BTN:
                if (isEdit) {
                    helper.addOnClickListener(R.id.img_add);
                }
                break;
            case ImageOperate.NORMAL:
                helper.setVisible(R.id.pic_delete, isEdit);
                // The delete click is registered even outside edit mode. Only the icon's
                // visibility follows isEdit.
                helper.addOnClickListener(R.id.pic_delete);
                ImageView imageView = helper.getView(R.id.img);
                // A local path wins over a URL, so an item that has both shows the local file.
                if (TextUtils.isEmpty(item.localPath)) {
                    GlideHelper.displayImage(mContext, item.urlPath, imageView);
                } else {
                    GlideHelper.displayLocalImage(mContext, item.localPath, imageView);
                }
                break;
        }
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        if (isEdit) {
            // The add entry goes at the end of the current data, after the photos.
            addData(addOperate);
        } else {
            remove(getData().indexOf(addOperate));
        }
        notifyDataSetChanged();
    }
}
