package com.pellatra.core.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityPhotoViewPageBinding;
import com.android.common.utils.glide.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图: the given photos one a page, opened at the tapped one.
 */
public class PhotoViewActivity extends BindingBaseActivity<ActivityPhotoViewPageBinding> {

    public static void open(Context context, ArrayList<String> photos, int position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putStringArrayListExtra("photos", photos);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public ActivityPhotoViewPageBinding initBinding() {
        return ActivityPhotoViewPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        List<String> photos = getIntent().getStringArrayListExtra("photos");
        List<String> list = photos == null ? new ArrayList<>() : photos;
        getBinding().hackyViewPage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                GlideHelper.displayImage(container.getContext(), list.get(position), image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        getBinding().hackyViewPage.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
