// Stand-in for the SuperAD SDK's content page: no content service here, so it has no page and answers onAdTypeNotSupport.
//
// The answer comes on the main thread.
package com.superad.ad_lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;

public class SuperKsContentPageAD {

    public SuperKsContentPageAD(Activity activity, SuperKsContentPageADListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onAdTypeNotSupport);
    }

    public void addShareListener(KsContentPage.KsShareListener listener) {
    }

    public void addVideoListener(KsContentPage.VideoListener listener) {
    }

    public Fragment getFragment() {
        return null;
    }
}
