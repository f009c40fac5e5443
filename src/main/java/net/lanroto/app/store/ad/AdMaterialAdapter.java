/*
 * Recycler adapter for ad image material that mixes an add-image cell with image cells. Each
 * AdMaterial's itemType selects the layout registered in the constructor. convert fills that
 * layout and registers child clicks on the add and delete views, so the host's item-child click
 * handler receives those taps.
 */
package net.lanroto.app.store.ad;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import net.lanroto.app.store.R;

public class AdMaterialAdapter extends BaseMultiItemQuickAdapter<AdMaterialAdapter.AdMaterial, BaseViewHolder> {

    //最大上传图片数
    public static final int MAX_AD_COUNT = 5;

    //是否显示删除按钮
    public boolean showDelete = true;

    public AdMaterialAdapter(List<AdMaterial> data, boolean showDelete) {
        // Delegating first registers both item types, then overrides the default showDelete flag.
        this(data);
        this.showDelete = showDelete;
    }

    public AdMaterialAdapter(List<AdMaterial> data) {
        super(data);
        addItemType(AdMaterial.ADD_BTN, R.layout.item_img_add);
        addItemType(AdMaterial.NORMAL, R.layout.item_img_delet);
    }

    @Override
    public void convert(BaseViewHolder helper, AdMaterial item) {
        switch (helper.getItemViewType()) {
            case AdMaterial.ADD_BTN:
                helper.addOnClickListener(R.id.img_add);
                break;
            case AdMaterial.NORMAL:
                // setGone shows the delete button when showDelete is true and hides it, taking no
                // space, when false.
                helper.setGone(R.id.pic_delete, showDelete);
                helper.addOnClickListener(R.id.pic_delete);
                ImageView imageView = helper.getView(R.id.img);
                // A local file path wins. urlPath is loaded only when localPath is null or empty.
                if (!TextUtils.isEmpty(item.localPath)) {
                    GlideHelper.displayLocalImage(mContext, item.localPath, imageView);
                } else {
                    GlideHelper.displayImage(mContext, item.urlPath, imageView);
                }
                break;
        }
    }

    @Deprecated
    public static class AdMaterial implements MultiItemEntity {

        public static final int ADD_BTN = 1;
        public static final int NORMAL = 2;

        /**
         * convert handles only ADD_BTN and NORMAL. Any other value binds nothing there.
         */
        public int itemType;

        public String localPath;
        public String urlPath;

        public AdMaterial(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
