/*
 * Lets a store edit and submit its extra profile for approval: opening hours, a description,
 * banner and detail image grids, and one short video. The activity loads the current record, sets
 * the buttons from its approval status, and toggles between read-only and edit mode. On submit it
 * runs a chain of callbacks: upload the video to the VOD service using STS credentials, then
 * compress and upload new banner images, then detail images, then send the update. Local file
 * paths wait in the *LocalFace lists until uploaded, and uploaded server paths collect in the
 * *RemotePath lists, which are joined into the request.
 */
package net.lanroto.app.store.info;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.vod.upload.AlivcUploadHelper;
import com.android.common.PermissionRequest;
import com.android.common.luban.LubanUtils;
import com.android.common.utils.ArrayUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.FileUtils;
import com.android.common.utils.ImageFactory;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.SplitUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.VideoUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.upload.UploadUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.store.detail.OfflineStoreDetailActivity;
import com.pellatra.core.common.video.play.SimplePlayerActivity;
import com.pellatra.core.common.view.SettingCenterItem;
import com.support.ali.video.AliShortVideoHelper;

import company.business.api.store.info.CancelStoreOtherInfoPresenter;
import company.business.api.store.info.GetStoreOtherInfoPresenter;
import company.business.api.store.info.UpdateStoreOtherInfoPresenter;
import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadStorePicturesPresenter;
import company.business.api.upload.bean.Picture;
import company.business.api.video.GetSTSPresenter;
import company.business.api.video.bean.STSToken;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.ShortVideoInfo;
import company.business.base.bean.StoreOtherInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.base.ImageOperateAdapter;
import net.lanroto.app.store.cache.StoreCache;

public class StoreOtherInfoActivity extends BaseActivity implements IUploadView, IOkBaseView,
        GetStoreOtherInfoPresenter.IStoreOtherInfoView, GetSTSPresenter.ISTSView {

    /**
     * Tags stored in imageType when a grid item is tapped, so onActivityResult knows which grid
     * receives the picked images.
     */
    public static final int BANNER = 1;
    public static final int DETAIL = 2;
    @BindView(R.id.open_time)
    public SettingCenterItem mOpenTime;
    @BindView(R.id.store_desc)
    public EditText mStoreDesc;
    @BindView(R.id.rcy_banner)
    public RecyclerView mRcyBanner;
    @BindView(R.id.rcy_detail)
    public RecyclerView mRcyDetail;
    @BindView(R.id.fail_reason)
    public TextView mFailReason;
    @BindView(R.id.cancel)
    public TextView mCancel;
    @BindView(R.id.commit)
    public TextView mCommit;
    @BindView(R.id.upload_video)
    public View mUploadVideo;
    @BindView(R.id.video_layout)
    public View mVideoLayout;
    @BindView(R.id.video_title)
    public View mVideoTitle;
    @BindView(R.id.clear_video)
    public View mClearVideo;
    @BindView(R.id.video_info)
    public Group mVideoInfo;
    @BindView(R.id.cover)
    public ImageView mCover;
    /**
     * Fixed cache file for the recorded video's cover; it is reused for every recording and
     * deleted on destroy.
     */
    public final String mVideoCover = FileUtils.getCacheImageDir() + File.separator + "bannerVideoCover.jpg";
    public List<String> timeSection;
    public OptionsPickerView<String> pvStartTime;
    public OptionsPickerView<String> pvEndTime;
    // 结束时间选择器当前显示的时间列表
    private List<String> endTimeSection;
    public String startTime;
    /**
     * Index of the chosen start time in timeSection; initEndTime rotates the end list around it.
     */
    public int startTimePosition;
    public ImageOperateAdapter mBannerAdapter;
    public ImageOperateAdapter mDetailAdapter;
    /**
     * Set to BANNER or DETAIL by the last grid tap, and read when the picker result comes back.
     */
    public int imageType;
    public boolean isEdit;
    public StoreOtherInfo otherInfo;
    public String openHours;
    /**
     * Server paths already uploaded, kept in display order and joined with commas in
     * requestUpdateInfo; the matching *LocalFace lists hold picked files not yet uploaded.
     */
    public List<String> bannerRemotePath = new ArrayList<>();
    public List<String> bannerLocalFace = new ArrayList<>();
    public List<String> detailRemotePath = new ArrayList<>();
    public List<String> detailLocalFace = new ArrayList<>();
    /**
     * Path of a newly recorded or edited local video; it is non-empty only until that video is
     * uploaded, after which only videoId and videoCover are set.
     */
    public String videoPath;
    public Bitmap videoThumbnail;
    /**
     * True when the server returned no record; setEditState then leaves the cancel button's
     * visibility alone.
     */
    public boolean noOtherInfo;
    public String videoId, videoCover;

    @Override
    public void initImmersionBar(int color, int navigationColor, boolean isClean, boolean isDarkFont, Integer statusView) {
        // Ignores the requested status colour and always passes transparent, so the transparent
        // toolbar set below shows through.
        super.initImmersionBar(R.color.transparent, navigationColor, isClean, isDarkFont, statusView);
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("上传店铺信息");
        setBottomLine(false);
        setToolbarBackgroundColor(R.color.transparent);
        showRightTv("当前版本", v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("store_id", StoreCache.getStoreId());
            bundle.putBoolean("boolean_value", true);
            UIUtils.openActivity(StoreOtherInfoActivity.this, OfflineStoreDetailActivity.class, bundle);
        });
        // Helpers, pickers and adapters are set up before requestInfo because its callback calls
        // setEditState and initData, which use both adapters.
        AlivcUploadHelper.getInstance().init(this);
        initDatePicker();
        initRecycler();
        requestInfo();
    }

    private void requestInfo() {
        showLoading();
        new GetStoreOtherInfoPresenter(this).request();
    }

    @Override
    public void onStoreOtherInfo(StoreOtherInfo otherInfo) {
        hideLoading();
        // A null result or a record without id both mean the store has nothing on file, so the
        // screen opens straight in edit mode.
        if (otherInfo == null || otherInfo.getId() == null) {
            noOtherInfo = true;
            setEditState(true);
        } else {
            this.otherInfo = otherInfo;
            initData();
        }
        initViewState();
    }

    /**
     * 审核状态  10:审核中  30:审核未通过
     */
    private void initViewState() {
        // With no record there is nothing under review, so submitting is allowed at once.
        if (otherInfo == null) {
            mCommit.setEnabled(true);
            return;
        }

        switch (otherInfo.getApproveStatus()) {
            case StoreOtherInfoState.FAIL:
            case StoreOtherInfoState.SUCCESS:
                mCommit.setEnabled(true);
                mCommit.setText("重新编辑");
                break;
            case StoreOtherInfoState.APPLY:
                // While a request is pending, the cancel button becomes the control that withdraws
                // it; onViewClicked sends the cancel request when not editing.
                mCommit.setText("审核中，请耐心等待");
                mCancel.setText("撤销申请");
                mCancel.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 展示或者隐藏
     */
    private void setEditState(boolean isEdit) {
        this.isEdit = isEdit;
        mBannerAdapter.setEdit(isEdit);
        mDetailAdapter.setEdit(this.isEdit);
        mStoreDesc.setEnabled(this.isEdit);
        mCommit.setText(this.isEdit ? "提交审核" : "重新编辑");
        mUploadVideo.setVisibility(this.isEdit ? View.VISIBLE : View.GONE);
        // The cancel button only makes sense when there is saved data to go back to, so it is left
        // untouched for a new store.
        if (!noOtherInfo) {
            mCancel.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        }
        // The clear-video control is shown only when a server video id is present.
        if (!TextUtils.isEmpty(videoId)) {
            mClearVideo.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fills every view from otherInfo, so it is also used to throw away edits; it clears both
     * remote path lists first, so server images removed during editing come back.
     */
    private void initData() {
        // A status of 30 shows the rejection text from getApproveContent above the form.
        if (30 == otherInfo.getApproveStatus()) {
            mFailReason.setVisibility(View.VISIBLE);
            mFailReason.setText(String.format("驳回原因：%s", otherInfo.getApproveContent()));
        }

        if (!TextUtils.isEmpty(otherInfo.getBusinessHours())) {
            openHours = otherInfo.getBusinessHours();
            mOpenTime.setInfo(openHours);
        }

        mStoreDesc.setText(otherInfo.getContent());

        List<ImageOperateAdapter.ImageOperate> banners = new ArrayList<>();
        bannerRemotePath.clear();
        // The comma-separated image string is split into one grid item per path, and the same
        // paths seed bannerRemotePath so an unchanged grid is sent back as it came.
        for (String banner : SplitUtils.split(otherInfo.getOtherImg(), ",")) {
            bannerRemotePath.add(banner);
            ImageOperateAdapter.ImageOperate bannerInfo = new ImageOperateAdapter.ImageOperate(ImageOperateAdapter.ImageOperate.NORMAL);
            bannerInfo.urlPath = banner;
            banners.add(bannerInfo);
        }
        mBannerAdapter.setNewData(banners);

        List<ImageOperateAdapter.ImageOperate> details = new ArrayList<>();
        detailRemotePath.clear();
        for (String detail : SplitUtils.split(otherInfo.getDetailImg(), ",")) {
            detailRemotePath.add(detail);
            ImageOperateAdapter.ImageOperate detailInfo = new ImageOperateAdapter.ImageOperate(ImageOperateAdapter.ImageOperate.NORMAL);
            detailInfo.urlPath = detail;
            details.add(detailInfo);
        }
        mDetailAdapter.setNewData(details);

        ShortVideoInfo video = otherInfo.getVideoShortInfo();
        if (video != null) {
            videoCover = video.getVideoCover();
            videoId = video.getVideoId();
            GlideHelper.displayImage(this, videoCover, mCover);
            mVideoInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStoreOtherInfoFail(String error) {
        hideLoading();
        showInfo(error);
    }

    private void initRecycler() {
        mRcyBanner.setNestedScrollingEnabled(false);
        mRcyDetail.setNestedScrollingEnabled(false);
        // The GridLayoutManager set on the next line replaces any layout manager the helper
        // installed, so the grid shows four columns.
        RecyclerUtils.setGridRecycler(3, 0, mRcyBanner, mBannerAdapter = new ImageOperateAdapter(), null);
        mRcyBanner.setLayoutManager(new GridLayoutManager(this, 4));
        mBannerAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            imageType = BANNER;
            ImageOperateAdapter.ImageOperate imageOperate = (ImageOperateAdapter.ImageOperate) adapter.getItem(position);
            if (imageOperate != null) {
                if (imageOperate.getItemType() == ImageOperateAdapter.ImageOperate.ADD_BTN) {
                    // The count covers every entry in the adapter's data; more than 4 is refused,
                    // otherwise 5 minus the count sets how many images may be picked, e.g. a count
                    // of 3 allows 2.
                    int size = mBannerAdapter.getData().size();
                    if (size > 4) {
                        showInfo("最多4张图片");
                        return;
                    }
                    PictureGrabbing.openDialogForImage(this, 5 - size);
                } else {
                    //删除逻辑 adapter删除的是data列表的图片
                    adapter.remove(position);
                    if (!TextUtils.isEmpty(imageOperate.localPath)) {
                        bannerLocalFace.remove(imageOperate.localPath);
                    } else {
                        bannerRemotePath.remove(imageOperate.urlPath);
                    }
                }
            }
        });


        RecyclerUtils.setGridRecycler(3, 0, mRcyDetail, mDetailAdapter = new ImageOperateAdapter(), null);
        mRcyDetail.setLayoutManager(new GridLayoutManager(this, 4));
        mDetailAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            imageType = DETAIL;
            ImageOperateAdapter.ImageOperate imageOperate = (ImageOperateAdapter.ImageOperate) adapter.getItem(position);
            if (imageOperate != null) {
                if (imageOperate.getItemType() == ImageOperateAdapter.ImageOperate.ADD_BTN) {
                    // Same rule as the banner grid with a larger cap: a count of 7 lets the picker
                    // return up to 11 - 7 = 4 images.
                    int size = mDetailAdapter.getData().size();
                    if (size > 10) {
                        showInfo("最多10张图片");
                        return;
                    }
                    PictureGrabbing.openDialogForImage(this, 11 - size);
                } else {
                    //删除逻辑 adapter删除的是data列表的图片
                    adapter.remove(position);
                    if (!TextUtils.isEmpty(imageOperate.localPath)) {
                        detailLocalFace.remove(imageOperate.localPath);
                    } else {
                        detailRemotePath.remove(imageOperate.urlPath);
                    }
                }
            }
        });
    }

    private void initDatePicker() {
        // The callback records the chosen index and time and opens the end-time picker, so the
        // start time is chosen first.
        timeSection = DateUtils.split48Time();
        pvStartTime = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            startTimePosition = options1;
            startTime = timeSection.get(options1);
            initEndTime();
        }).setTitleText("开始营业时间").setContentTextSize(16).setSubCalSize(14).setTitleSize(16).build();
        pvStartTime.setPicker(timeSection);
    }

    private void initEndTime() {
        // Rotates the list so end times start right after the chosen start and wrap around, e.g.
        // for [a,b,c,d,e] with start index 2 it yields [d,e,a,b,c]; a time past midnight can be
        // chosen, and the start itself comes last.
        List<String> sub = new ArrayList<>(timeSection.subList(startTimePosition + 1, timeSection.size()));
        sub.addAll(timeSection.subList(0, startTimePosition + 1));
        endTimeSection = sub;

        // The end picker is built once and reused; later calls only swap its list through
        // setPicker.
        if (pvEndTime == null) {
            pvEndTime = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                // The index refers to the rotated endTimeSection, not timeSection, so the value is
                // looked up there; the result has the form start-end.
                openHours = startTime + "-" + endTimeSection.get(options1);
                mOpenTime.setInfo(openHours);
            }).setTitleText("结束营业时间").setContentTextSize(16).setSubCalSize(14).setTitleSize(16).build();
        }

        pvEndTime.setPicker(sub);
        pvEndTime.show();
    }

    @OnClick({R.id.open_time, R.id.cancel, R.id.commit, R.id.upload_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Leaving edit mode drops unsent local images and any new video, then initData
                // reloads the saved state from otherInfo.
                if (isEdit) {
                    //取消编辑
                    bannerLocalFace.clear();
                    detailLocalFace.clear();
                    clearVideo();
                    setEditState(false);
                    initData();
                } else {
                    requestCancel();
                }
                break;
            case R.id.commit:
                // The first tap on commit outside edit mode only switches to edit mode; the next
                // tap submits.
                if (!isEdit) {
                    //重新编辑
                    setEditState(true);
                    return;
                }
                commitData();
                break;
            case R.id.open_time:
                if (isEdit) {
                    if (pvStartTime != null) {
                        pvStartTime.show();
                    }
                }
                break;
        }
    }

    @OnClick({R.id.clear_video, R.id.play, R.id.cover, R.id.upload_video})
    public void videoClick(View view) {
        switch (view.getId()) {
            case R.id.clear_video:
                clearVideo();
                break;
            case R.id.play:
                // A local video is played only when its cover file also exists; otherwise the
                // saved server video is played by its id.
                if (!TextUtils.isEmpty(videoPath) && new File(mVideoCover).exists()) {
                    SimplePlayerActivity.playUrlVideo(this, videoPath, mVideoCover);
                } else if (otherInfo != null && otherInfo.getVideoShortInfo() != null) {
                    ShortVideoInfo video = otherInfo.getVideoShortInfo();
                    SimplePlayerActivity.playVideo(this, video.getVideoId(), video.getVideoCover());
                }
                break;
            case R.id.upload_video:
                // Recording starts only in edit mode and after the record-video permission is
                // granted; the result comes back through onActivityResult with request code 2001.
                if (isEdit) {
                    PermissionRequest.getInstance().requestRecordVideoPermission(this, new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onSuccessful() {
                            AliShortVideoHelper.startRecord(StoreOtherInfoActivity.this);
                        }

                        @Override
                        public void onFailure() {
                            showInfo("权限获取失败");
                        }
                    });
                }
                break;
        }
    }

    //**********************************视频相关方法****************************************/
    private void clearVideo() {
        // Resets both the local video (path, thumbnail, cover file) and the server video id and
        // cover, so requestUpdateInfo sends no video unless a new one is uploaded.
        mVideoInfo.setVisibility(View.GONE);
        mClearVideo.setVisibility(View.GONE);
        mCover.setImageBitmap(null);
        videoPath = null;
        deleteCover();
        videoThumbnail = null;
        videoId = null;
        videoCover = null;
    }

    private boolean checkVideo() {
        if (TextUtils.isEmpty(videoPath)) {
            showInfo("该视频文件已经损坏");
            return false;
        } else {
            // A non-empty path fails without a message when VideoUtils reports the file as
            // damaged.
            return !VideoUtils.isVideoDamaged(videoPath);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //***************上传视频*********************/
        if (requestCode == 2001) {
            if (resultCode == RESULT_OK && data != null) {
                // The result type picks which extra holds the path; for any other type videoPath
                // keeps its previous value.
                int resultType = data.getIntExtra("result_type", 0);
                if (resultType == 4001) {
                    // 这里是编辑之后的路径
                    videoPath = data.getStringExtra("crop_path");
                } else if (resultType == 4002) {
                    // 这里是录制之后的路径
                    videoPath = data.getStringExtra("output_path");
                }
                if (checkVideo()) {
                    // The old cover file is deleted first because saveCover returns early when the
                    // file already exists, and would otherwise keep the previous video's cover.
                    deleteCover();
                    videoThumbnail = VideoUtils.createVideoThumbnail(videoPath, false);
                    mCover.setImageBitmap(videoThumbnail);
                    saveCover();
                    mVideoInfo.setVisibility(View.VISIBLE);
                    mClearVideo.setVisibility(View.VISIBLE);
                }
            }
            return;
        }

        //***************上传图片 begin***************/
        if (resultCode == RESULT_OK) {
            List<String> compressVideoPathList = null;
            // Image picks are handled only for RESULT_OK; the camera case reads the last camera
            // file instead of the intent, so data may be null there.
            if (requestCode == PictureGrabbing.REQUEST_GALLERY && data != null) {
                //从相册中获取图片集合
                compressVideoPathList = PictureGrabbing.getMatissePathList(data);
            } else if (requestCode == PictureGrabbing.REQUEST_CAMERA) {
                //拍照图片处理
                File f = PictureGrabbing.getCameraLastFile();
                if (f.exists()) {
                    compressVideoPathList = new ArrayList<>();
                    compressVideoPathList.add(f.getPath());
                }
            }

            // An empty or missing list, including a camera file that does not exist, shows the
            // retry message.
            if (compressVideoPathList != null && !compressVideoPathList.isEmpty()) {
                if (imageType == BANNER) {
                    bannerLocalFace.addAll(compressVideoPathList);
                    List<ImageOperateAdapter.ImageOperate> tempList = new ArrayList<>();
                    for (String path : compressVideoPathList) {
                        ImageOperateAdapter.ImageOperate imageOperate = new ImageOperateAdapter.ImageOperate(ImageOperateAdapter.ImageOperate.NORMAL);
                        imageOperate.localPath = path;
                        tempList.add(imageOperate);
                    }

                    if (!tempList.isEmpty()) {
                        // New items go in before the last entry in the adapter data, keeping that
                        // entry at the end of the grid.
                        mBannerAdapter.addData(mBannerAdapter.getData().size() - 1, tempList);
                    }
                } else if (imageType == DETAIL) {
                    detailLocalFace.addAll(compressVideoPathList);
                    List<ImageOperateAdapter.ImageOperate> tempList = new ArrayList<>();
                    for (String path : compressVideoPathList) {
                        ImageOperateAdapter.ImageOperate imageOperate = new ImageOperateAdapter.ImageOperate(ImageOperateAdapter.ImageOperate.NORMAL);
                        imageOperate.localPath = path;
                        tempList.add(imageOperate);
                    }

                    if (!tempList.isEmpty()) {
                        mDetailAdapter.addData(mDetailAdapter.getData().size() - 1, tempList);
                    }
                }
            } else {
                showInfo("图片获取失败,请重新选择");
            }
            //******************上传相关 end*************************************/
        }
    }

    //校验各项参数.
    private void commitData() {
        // Opening hours are the only required field; images, description and video may all be
        // empty.
        if (TextUtils.isEmpty(openHours)) {
            showInfo("请完善营业时间");
            return;
        }

        // A new local video is submitted only if the file passes checkVideo and a cover file
        // exists or can be written from the thumbnail; otherwise submission stops.
        if (!TextUtils.isEmpty(videoPath)) {
            if (!checkVideo() || !saveCover()) {
                return;
            }
        }

        showLoading();

        // The steps run one after another through callbacks; onSTS uploads the video, and its
        // success continues with uploadBannerImage.
        if (!TextUtils.isEmpty(videoPath)) {
//            step1.上传视频如果有
            new GetSTSPresenter(this).request();
        } else {
//            step2.上传轮播图如果有
            uploadBannerImage();
        }
    }

    /**
     * 把选择的图片进行压缩上传
     */
    @SuppressLint("CheckResult")
    private void uploadBannerImage() {
        // Compression of the pending banner files runs on the IO thread and the result is handled
        // on the main thread; an empty list goes straight on to the detail images.
        Observable.just(bannerLocalFace).subscribeOn(Schedulers.io())
                .map(fileList -> LubanUtils.compress(StoreOtherInfoActivity.this, fileList))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    hideLoading();
                    showInfo("轮播图压缩失败");
                })
                .onErrorResumeNext(Observable.empty())
                .subscribe(list -> {
                    if (!ArrayUtils.isEmpty(list)) {
                        new UploadStorePicturesPresenter("banner", StoreOtherInfoActivity.this).request(UploadUtils.getUploadInfo(list));
                    } else {
                        //step3.上传详情图
                        uploadDetailImage();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void uploadDetailImage() {
        // Same flow as the banners: compress pending detail files, upload them if any, otherwise
        // go straight to requestUpdateInfo.
        Observable.just(detailLocalFace).subscribeOn(Schedulers.io())
                .map(fileList -> LubanUtils.compress(StoreOtherInfoActivity.this, fileList))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    hideLoading();
                    showInfo("详情图压缩失败");
                })
                .onErrorResumeNext(Observable.empty())
                .subscribe(list -> {
                    if (!ArrayUtils.isEmpty(list)) {
                        new UploadStorePicturesPresenter("detail", StoreOtherInfoActivity.this).request(UploadUtils.getUploadInfo(list));
                    } else {
                        //step4.如果都没有,直接走更新.
                        requestUpdateInfo();
                    }
                });
    }

    @Override
    public void onUpload(String businessCode, List<Picture> picture) {
        // The business code passed to UploadStorePicturesPresenter tells the two uploads apart;
        // each one clears its pending list and appends the server path as path/name before
        // starting the next step.
        if ("banner".equals(businessCode)) {
            bannerLocalFace.clear();
            for (Picture pictureVo : picture) {
                bannerRemotePath.add(pictureVo.getPath() + "/" + pictureVo.getName());
            }

            uploadDetailImage();
        } else if ("detail".equals(businessCode)) {
            detailLocalFace.clear();
            for (Picture pictureVo : picture) {
                detailRemotePath.add(pictureVo.getPath() + "/" + pictureVo.getName());
            }
            requestUpdateInfo();
        }
    }

    @Override
    public void onUploadFail(String error) {
        hideLoading();
        showInfo(error);
    }

    /**
     * 更新信息..含有营业时间、店铺描述、轮播图、详情图以及视频
     */
    private void requestUpdateInfo() {
        // A fresh object is sent, built only from the screen's current state rather than from the
        // loaded otherInfo.
        String desc = mStoreDesc.getText().toString();
        StoreOtherInfo otherInfo = new StoreOtherInfo();
        if (!TextUtils.isEmpty(openHours)) {
            otherInfo.setBusinessHours(openHours);
        }

        // An empty description is sent as null rather than as an empty string.
        otherInfo.setContent(TextUtils.isEmpty(desc) ? null : desc);

        if (!ArrayUtils.isEmpty(bannerRemotePath)) {
            // Joined with commas, matching the split in initData.
            otherInfo.setOtherImg(TextUtils.join(",", bannerRemotePath));
        }

        if (!ArrayUtils.isEmpty(detailRemotePath)) {
            otherInfo.setDetailImg(TextUtils.join(",", detailRemotePath));
        }

        // Video info is attached only when both id and cover are present, i.e. a saved video that
        // was kept or one just uploaded.
        if (!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(videoCover)) {
            ShortVideoInfo video = new ShortVideoInfo();
            video.setVideoId(videoId);
            video.setVideoCover(videoCover);
            otherInfo.setVideoShortInfoDTO(video);
        }

        new UpdateStoreOtherInfoPresenter(this).request(otherInfo);
    }

    @Override
    public void onResult(String resultCode, String msg, boolean isSuccess) {
        hideLoading();
        showInfo(msg);
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        // Removes the cover file from the cache when the screen is destroyed.
        deleteCover();
    }
    //**************以下是上传视频相关代码**********************************************/

    private boolean saveCover() {
        // Returns true when a cover file exists or was just written, and false when there is no
        // thumbnail or the write fails.
        if (videoThumbnail != null) {
            try {
                if (new File(mVideoCover).exists()) {
                    return true;
                } else {
                    ImageFactory.saveBitmapToImage(videoThumbnail, mVideoCover);
                    return true;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                showInfo("封面保存失败");
            }
        }
        return false;
    }

    private void deleteCover() {
        new File(mVideoCover).delete();
    }

    @Override
    public void onSTS(STSToken stsToken) {
        SvideoInfo svideoInfo = new SvideoInfo();
        // Title is made unique with the current time in milliseconds; the category id is passed as
        // a fixed value.
        svideoInfo.setTitle("店铺视频_" + System.currentTimeMillis());
        svideoInfo.setDesc("");
        svideoInfo.setCateId(1000019821);
        // Uploads the video and its cover file using the temporary credentials from the STS
        // response.
        AlivcUploadHelper.getInstance().startUpload(mVideoCover, videoPath, stsToken.getAccessKeyId(), stsToken.getAccessKeySecret(), stsToken.getSecurityToken(), stsToken.getExpiration(),
                svideoInfo, new VODSVideoUploadCallback() {
                    @Override
                    public void onUploadSucceed(String vid, String imageUrl) {
                        // Storing the returned id and cover URL and clearing videoPath makes a
                        // later commit skip the video step and send these values instead.
                        videoId = vid;
                        videoCover = imageUrl;
                        videoPath = null;
                        uploadBannerImage();
                    }

                    @Override
                    public void onUploadFailed(String vid, String imageUrl) {
                        hideLoading();
                        showInfo("视频上传失败");
                    }

                    // Progress and retry events are ignored; only success, failure and token
                    // expiry change state.
                    @Override
                    public void onUploadProgress(long uploadedSize, long totalSize) {

                    }

                    @Override
                    public void onSTSTokenExpried() {
                        hideLoading();
                        showInfo("视频上传失败");
                    }

                    @Override
                    public void onUploadRetry(String vid, String reason) {

                    }

                    @Override
                    public void onUploadRetryResume() {

                    }

                });
    }

    @Override
    public void onSTSFail(String error) {
        hideLoading();
        showInfo("上传凭证获取失败");
    }

    private void requestCancel() {
        showLoading();
        // The cancel request carries an empty GlobalReq; its result arrives in onResult.
        new CancelStoreOtherInfoPresenter(this).request(new GlobalReq());
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_store_other_info;
    }
}
