// Stand-in for the SuperAD SDK's content page callbacks.
package com.superad.ad_lib;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;

public interface SuperKsContentPageADListener {
    void onPageEnter(KsContentPage.ContentItem item);

    void onPageResume(KsContentPage.ContentItem item);

    void onPagePause(KsContentPage.ContentItem item);

    void onPageLeave(KsContentPage.ContentItem item);

    void onAdTypeNotSupport();

    void onComplete(Fragment fragment);
}
