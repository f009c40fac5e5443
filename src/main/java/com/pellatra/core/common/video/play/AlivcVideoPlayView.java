package com.pellatra.core.common.video.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The player view of the video list page (activity_video_list_play). The page that plays the list
 * is not in this version, so the view only holds its place in the layout.
 */
public class AlivcVideoPlayView extends FrameLayout {

    public AlivcVideoPlayView(Context context) {
        super(context);
    }

    public AlivcVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
