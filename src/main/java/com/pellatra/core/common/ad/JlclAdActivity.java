package com.pellatra.core.common.ad;

import android.customize.module.base.databinding.ActivitySingleContainerBinding;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseActivity;

/**
 * 刷视频广告: the ad video feed (JlclAdFragment) on a page of its own, not the home tab's.
 */
public class JlclAdActivity extends BindingBaseActivity<ActivitySingleContainerBinding> {

    @Override
    public ActivitySingleContainerBinding initBinding() {
        return ActivitySingleContainerBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.screens_video_ad);
        addSingleFragment(getBinding().singleContainer.getId(), JlclAdFragment.newInstance(false));
    }
}
