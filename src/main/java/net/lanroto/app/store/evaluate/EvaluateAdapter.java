package net.lanroto.app.store.evaluate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;
import com.android.common.utils.SplitUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.pellatra.core.common.activity.PhotoViewActivity;
import com.pellatra.core.common.utils.GlideOptionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GoodsComments;

/**
 * Comment rows with up to three photo thumbnails. Tapping a thumbnail opens the full photo list in
 * PhotoViewActivity at that photo's index.
 */
public class EvaluateAdapter extends BaseBaseAdapter<GoodsComments> implements View.OnClickListener{


    public EvaluateAdapter(Context context, List<GoodsComments> data) {
        super(context, data);
    }

    @Override
    public View initConvertView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate, parent, false);
        }
        final ImageView avatar = SuperViewHolder.get(convertView, R.id.evaluateAvatar);
        final TextView userName = SuperViewHolder.get(convertView, R.id.evaluateUserName);
        final TextView time = SuperViewHolder.get(convertView, R.id.evaluateTime);
        final TextView msg = SuperViewHolder.get(convertView, R.id.evaluateMsg);
        final LinearLayout imgRoot = SuperViewHolder.get(convertView, R.id.evaluateImgRoot);
        final ImageView img1 = SuperViewHolder.get(convertView, R.id.evaluateImg1);
        final ImageView img2 = SuperViewHolder.get(convertView, R.id.evaluateImg2);
        final ImageView img3 = SuperViewHolder.get(convertView, R.id.evaluateImg3);

        // The row position is stored under glide_image_tag on every bind, because recycled views
        // carry the tag of an earlier row. onClick reads it back.
        img1.setTag(R.id.glide_image_tag, position);
        img2.setTag(R.id.glide_image_tag, position);
        img3.setTag(R.id.glide_image_tag, position);

        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);

        // Visibility is reset before the branches below, since a recycled row keeps the previous
        // row's state. INVISIBLE keeps each slot's space in the layout.
        imgRoot.setVisibility(View.VISIBLE);
        img1.setVisibility(View.INVISIBLE);
        img2.setVisibility(View.INVISIBLE);
        img3.setVisibility(View.INVISIBLE);

        final GoodsComments bean = mData.get(position);

        GlideHelper.displayImage(mContext, bean.getHeadPhoto(), avatar, GlideOptionUtils.getCircleUserOption());
        final String nikeName = bean.getNickName();
        // When the nickname is empty, the user name formatted by formatMobileStr is shown instead.
        userName.setText(TextUtils.isEmpty(nikeName)?StringFormatUtils.formatMobileStr(bean.getUserName()):nikeName);
        time.setText(bean.getAddTime());
        msg.setText(bean.getContext());

        if(!TextUtils.isEmpty(bean.getPhotoURLs())){
            final String[] ps = bean.getPhotoURLs().split(",");

            final int length = ps.length;
            // A string of only commas, such as ",,", splits into zero parts and hides the strip.
            // With three or more URLs the first three are shown in the strip.
            if(length==0){
                imgRoot.setVisibility(View.GONE);
            }else if(length==1){
                imgRoot.setVisibility(View.VISIBLE);
                img1.setVisibility(View.VISIBLE);
                display(ps[0], img1);
            }else if(length==2){
                imgRoot.setVisibility(View.VISIBLE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                display(ps[0], img1);
                display(ps[1], img2);
            }else{
                imgRoot.setVisibility(View.VISIBLE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                display(ps[0], img1);
                display(ps[1], img2);
                display(ps[2], img3);
            }
        }else {
            imgRoot.setVisibility(View.GONE);
        }

        return convertView;
    }

    private void display(String url, ImageView imageView){
        GlideHelper.displayImage(mContext, url, imageView);
    }

    @Override
    public void onClick(View v) {
        // Maps the tapped view to the start index in the viewer: img1 gives 0, img2 gives 1, img3
        // gives 2. Any other view stays at 0.
        int current = 0;
        switch (v.getId()){
            case R.id.evaluateImg1:
                current = 0;
                break;
            case R.id.evaluateImg2:
                current = 1;
                break;
            case R.id.evaluateImg3:
                current = 2;
                break;
        }

        // The tag is the list position set in initConvertView.
        final int tag = (int) v.getTag(R.id.glide_image_tag);
        final GoodsComments item = getItem(tag);
        // The viewer gets every URL of the comment, not only the three shown, and opens at
        // current.
        final String[] split = SplitUtils.split(item.getPhotoURLs(), ",");
        PhotoViewActivity.open(mContext,new ArrayList<String>(Arrays.asList(split)), current);
    }
}
