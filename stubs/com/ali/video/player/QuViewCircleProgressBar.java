// Stand-in for the Aliyun short-video kit's circular progress bar: a plain progress bar.
package com.ali.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class QuViewCircleProgressBar extends ProgressBar {

    public QuViewCircleProgressBar(Context context) {
        super(context);
    }

    public QuViewCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
