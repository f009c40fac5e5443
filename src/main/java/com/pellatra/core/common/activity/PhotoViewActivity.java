/*
 * Full-screen photo pager. open puts the address list and start index into the intent;
 * initSuccessView reads them back and gives the ViewPager an adapter that makes one ImageView per
 * page, loaded through GlideHelper. The title reads "page/total" and follows the selected page.
 */
package com.pellatra.core.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.common.utils.SplitUtils;
import com.android.common.utils.glide.GlideHelper;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.databinding.ActivityPhotoViewPageBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 查看大图: the photos passed as "photos", one a page, starting at "position".
 */
public class PhotoViewActivity extends BaseActivity {

    public ActivityPhotoViewPageBinding binding;
    public List<String> photos;

    public static void open(Context context, ArrayList<String> photos, int position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putStringArrayListExtra("photos", photos);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /** The photos as one comma-separated string of addresses. */
    public static void open(Context context, String photos, int position) {
        // SplitUtils splits the string on commas, and the array is copied into an ArrayList
        // because putStringArrayListExtra takes one.
        open(context, new ArrayList<>(Arrays.asList(SplitUtils.split(photos, ","))), position);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_photo_view_page;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        photos = getIntent().getStringArrayListExtra("photos");
        // Without the extra the list is empty, so the pager shows no pages.
        if (photos == null) {
            photos = new ArrayList<>();
        }
        binding = ActivityPhotoViewPageBinding.bind(mSuccessView);
        binding.hackyViewPage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity is the
                // match test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                GlideHelper.displayImage(container.getContext(), photos.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager drops are removed from the container; a page seen again gets a
                // fresh ImageView and a new load.
                container.removeView((View) object);
            }
        });
        binding.hackyViewPage.setCurrentItem(getIntent().getIntExtra("position", 0));
        // Pages count from 1 in the title: start index 2 of 5 photos shows "3/5".
        setBaseTitle((getIntent().getIntExtra("position", 0) + 1) + "/" + photos.size());
        binding.hackyViewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Rewrites the title on each swipe, e.g. selecting index 0 of 5 shows "1/5".
                setBaseTitle((position + 1) + "/" + photos.size());
            }
        });
    }
}
