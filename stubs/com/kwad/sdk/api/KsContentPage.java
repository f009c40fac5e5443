// Stand-in for the Kuaishou content SDK's content page: its item and listener types.
package com.kwad.sdk.api;

public interface KsContentPage {

    class ContentItem {
        public String id;
        public int materialType;
        public long videoDuration;
    }

    interface KsShareListener {
        void onClickShareButton(String shareInfo);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
