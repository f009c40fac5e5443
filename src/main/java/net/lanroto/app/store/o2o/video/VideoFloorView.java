/*
 * Builds a video strip of up to three cover tiles, each with a count. getView inflates the layout
 * and binds the fields, refreshView fills and reveals tiles from a list, and a click on the area
 * or any tile opens VideoListPlayActivity at the matching position. getView must run before
 * refreshView, since the bound fields are null until then.
 */
package net.lanroto.app.store.o2o.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.pellatra.core.common.video.play.VideoListPlayActivity;

import company.business.base.bean.ShortVideoInfo;

import java.util.List;

import net.lanroto.app.store.R;

public class VideoFloorView {
    @BindView(R.id.video_double_frame)
    public LinearLayout mDoubleFrame;
    @BindView(R.id.video_frame1)
    public FrameLayout mFrame1;
    @BindView(R.id.video_frame2)
    public FrameLayout mFrame2;
    @BindView(R.id.video_frame3)
    public FrameLayout mFrame3;
    @BindView(R.id.video_cover1)
    public ImageView mCover1;
    @BindView(R.id.zan_times1)
    public TextView mZanTimes1;
    @BindView(R.id.video_cover2)
    public ImageView mCover2;
    @BindView(R.id.zan_times2)
    public TextView mZanTimes2;
    @BindView(R.id.video_cover3)
    public ImageView mCover3;
    @BindView(R.id.zan_times3)
    public TextView mZanTimes3;

    public Context mContext;

    public VideoFloorView(Context context) {
        this.mContext = context;
    }

    public View getView() {
        // Inflating with a null parent returns a detached view that the caller must add to a
        // container; each call creates a new view and rebinds every field to it.
        View video = LayoutInflater.from(mContext).inflate(R.layout.layout_o2o_video_floor, null);
        ButterKnife.bind(this, video);
        return video;
    }

    public void refreshView(List<ShortVideoInfo> videoInfoList) {
        // A null or empty list returns with no view changed. Visibility is only ever turned on:
        // with two items, frame1, the double frame and frame2 are shown and frame3 is left as it
        // was; items past the third are ignored.
        if (videoInfoList == null || videoInfoList.isEmpty()) return;
        int num = videoInfoList.size();
        mFrame1.setVisibility(View.VISIBLE);
        setData(videoInfoList.get(0), mCover1, mZanTimes1);
        if (num >= 2) {
            mDoubleFrame.setVisibility(View.VISIBLE);
            mFrame2.setVisibility(View.VISIBLE);
            setData(videoInfoList.get(1), mCover2, mZanTimes2);
        }
        if (num >= 3) {
            mFrame3.setVisibility(View.VISIBLE);
            setData(videoInfoList.get(2), mCover3, mZanTimes3);
        }
    }

    private void setData(ShortVideoInfo videoInfo, ImageView cover, TextView zanTimes) {
        GlideHelper.displayImageFull(mContext, videoInfo.getVideoCover(), cover);
        // getGoodsCount is shown as plain decimal text, so 12 becomes "12".
        zanTimes.setText(String.valueOf(videoInfo.getGoodsCount()));
    }

    @OnClick({R.id.store_video_area, R.id.video_frame1, R.id.video_frame2, R.id.video_frame3})
    public void onViewClick(View v) {
        Bundle bundle = new Bundle();
        int position = 0;
        // store_video_area and video_frame1 both keep position 0, frame2 gives 1 and frame3 gives
        // 2, matching the list index shown in that tile.
        switch (v.getId()) {
            case R.id.video_frame2:
                position = 1;
                break;
            case R.id.video_frame3:
                position = 2;
                break;
        }
        bundle.putInt("play_position", position);
        UIUtils.openActivity(mContext, VideoListPlayActivity.class, bundle);
    }
}
