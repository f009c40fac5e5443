/*
 * Collects the settings for releasing a machine ad and submits it. The user picks a release-time
 * mode, a duration, target machines (a chosen list, or an automatic count within an optional area
 * and point) and an ad type with its materials. Every change rebuilds a summary line and asks the
 * server for a price. Submitting validates the form, uploads the materials (pictures as files, or
 * a video through a temporary token and the video-upload helper) and then posts a MachineAd; a
 * positive price then opens payment, otherwise the activity finishes with result 108. All of this
 * state lives in fields shared by the callbacks: the commit flag marks a submission in flight, and
 * the chosen machines are held in the CheckMachineHelper singleton.
 */
package net.lanroto.app.store.ad.release;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.vod.upload.AlivcUploadHelper;
import com.android.common.luban.LubanUtils;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.FileUtils;
import com.android.common.utils.ImageFactory;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.VideoUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.http.utils.GsonUtil;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.upload.UploadUtils;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.address.SelectAddressActivity;
import com.pellatra.core.common.address.send.SendLocationActivity;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.base.CommonListPop;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.video.play.SimplePlayerActivity;
import com.support.map.DecimalPointUtils;

import company.business.api.ad.machine.MachineAdType;
import company.business.api.ad.machine.ad.release.CalculateAdPricePresenter;
import company.business.api.ad.machine.ad.release.EnableAdMachinePresenter;
import company.business.api.ad.machine.ad.release.ReleaseMachineAdPresenter;
import company.business.api.ad.machine.bean.AdMachineConfig;
import company.business.api.ad.machine.bean.CalculateAdPrice;
import company.business.api.ad.machine.bean.MachineAd;
import company.business.api.ad.machine.machine.AdMachineConfigPresenter;
import company.business.api.area.bean.Area;
import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadAdPicturesPresenter;
import company.business.api.upload.bean.Picture;
import company.business.api.video.GetSTSPresenter;
import company.business.api.video.bean.STSToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.lanroto.app.store.R;
import net.lanroto.app.store.ad.AdDurationPop;
import net.lanroto.app.store.ad.AdMaterialAdapter;
import net.lanroto.app.store.ad.AdReleaseTimeTypePop;
import net.lanroto.app.store.ad.VideoFilter;
import net.lanroto.app.store.ad.machine.AdMachineListActivity;
import net.lanroto.app.store.ad.machine.CheckMachineHelper;
import net.lanroto.app.store.ad.template.TemplateEditActivity;
import net.lanroto.app.store.pay.PayActivity;

/**
 * Acts as the view for every presenter it starts: picture upload, price calculation, machine
 * config, enabled-machine count, upload token and the final release request.
 */
@Deprecated
public class ReleaseAdActivity extends BaseActivity implements IUploadView,
        IOkBaseView, CalculateAdPricePresenter.ICalculateAdPriceView, AdMachineConfigPresenter.IAdMachineConfigView
        , EnableAdMachinePresenter.IEnableAdMachineView, GetSTSPresenter.ISTSView {
    /**
     * The header and footer views are added to this list's adapter, so the whole form scrolls as
     * one list with the chosen machines between them.
     */
    @BindView(R.id.rcy_ad_machine)
    public RecyclerView mRcyAdMachine;

    /**
     * Only submit_order is bound here. The header and footer views receive this method as their
     * click handler, so the other ids arrive through them.
     */
    @OnClick(R.id.submit_order)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sc_release_time:
                mHeaderView.clearEditFocus();
                timePickerView.show();
                break;
            case R.id.sc_select_type:
                mHeaderView.clearEditFocus();
                mPop.showFromBottom();
                break;
            case R.id.sc_select_ad_machine:
                UIUtils.openActivityForResult(this, AdMachineListActivity.class, "isChoose", Boolean.valueOf(true));
                break;
            case R.id.sc_select_ad_machine_area:
                UIUtils.openActivityForResult(this, SelectAddressActivity.class, "area_min_level", Integer.valueOf(3));
                break;
            case R.id.sc_ad_area_center:
                // With no area chosen yet the location picker opens without a city; otherwise it
                // is given the area name.
                if (autoMachineArea == null) {
                    UIUtils.openActivityForResult(this, SendLocationActivity.class);
                } else {
                    UIUtils.openActivityForResult(this, SendLocationActivity.class, "city", autoMachineArea.getAreaName());
                }
                break;
            case R.id.sc_select_duration:
                mHeaderView.clearEditFocus();
                adDurationPop.showFromBottom();
                break;
            case R.id.sc_release_time_type:
                mHeaderView.clearEditFocus();
                releaseTimeTypePop.showFromBottom();
                break;
            case R.id.submit_order:
                mHeaderView.clearEditFocus();
                submitOrder();
                break;
            case R.id.video_frame:
                // With no video yet, tapping opens the gallery filtered by a maximum length; once
                // a video is chosen, tapping plays it instead, and it must be deleted before
                // picking another.
                if (TextUtils.isEmpty(videoPath)) {
                    int videoTime;
                    // The limit is four play slots plus 600 ms of slack. For example, a single
                    // play time of 10 s gives 4 × 10 × 1000 + 600 = 40600 ms; with no config or a
                    // non-positive value, 8 s is used, giving 32600 ms.
                    if (config == null || config.getSinglePlayTime() <= 0) {
                        videoTime = 8 * 4 * 1000;
                    } else {
                        videoTime = 4 * config.getSinglePlayTime() * 1000;
                    }
                    videoTime += 600;
                    PictureGrabbing.selectVideoFromGallery(ReleaseAdActivity.this, new VideoFilter(videoTime, true));
                } else {
                    SimplePlayerActivity.playUrlVideo(this,videoPath,null);
                }
                break;
            case R.id.video_delete:
                mHeaderView.clearEditFocus();
                deleteVideo();
                break;
            case R.id.ad_type:
                mHeaderView.clearEditFocus();
                // The three kinds in a list pop. A pick shows the video frame for a video, else the
                // picture grid with that kind's own material list (each keeps what was added to it).
                BaseQuickAdapter<Integer, BaseViewHolder> typeAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.only_tv,
                        Arrays.asList(MachineAdType.PICTURE, MachineAdType.TEMPLATE, MachineAdType.VIDEO)) {
                    @Override
                    public void convert(@NonNull BaseViewHolder helper, Integer item) {
                        helper.setText(R.id.only_tv, MachineAdType.description(item));
                    }
                };
                // The pop is built fresh on every tap, so the adapter and the listener below
                // belong to this showing only.
                CommonListPop<Integer> adTypePop = new CommonListPop<>(this, "广告类型", typeAdapter);
                typeAdapter.setOnItemClickListener((adapter, v, position) -> {
                    adTypePop.dismiss();
                    adType = typeAdapter.getItem(position);
                    boolean video = adType == MachineAdType.VIDEO;
                    // The second argument sets the video frame's visibility and the third the
                    // picture grid's, so exactly one of them is shown.
                    mFooterView.setAdTypeInfo(MachineAdType.description(adType), video ? View.VISIBLE : View.GONE, video ? View.GONE : View.VISIBLE);
                    if (!video) {
                        mAdapter.setNewData(adType == MachineAdType.PICTURE ? list : templateList);
                    }
                    // The ad count depends on the type (video length or picture count), so the
                    // summary and price are recalculated.
                    updateBottomInfo(true, false);
                });
                adTypePop.show();
                break;
            default:
                break;
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_release_ad;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("发布广告");
        //点击父控件 收起输入框
        mTitleLayout.setFocusable(false);
        mTitleLayout.setFocusableInTouchMode(false);

        // The third callback receives the automatic machine count typed in the header, which feeds
        // the summary and the price.
        mHeaderView = new ReleaseAdHeaderView(this, this::onViewClicked, v -> {
            autoMachineCount = v;
            updateBottomInfo(true, false);
        });
        mPop = new AdSelectTypePop(this, (isAuto, selectTypeStr) -> {
            // Picking the mode that is already active does nothing, so the chosen list and the
            // count are not reset.
            if (isAuto == auto) {
                return;
            }
            auto = isAuto;
            mHeaderView.setType(auto, selectTypeStr);
            // Automatic mode hides the chosen machine rows. Manual mode restores them from the
            // helper, which still holds the earlier selection.
            mEditMachineAdapter.setNewData(auto ? null : CheckMachineHelper.getInstance().getMachineList());
            // Only sends a request in automatic mode.
            requestEnableMachineCount();
            updateBottomInfo(true, false);
        });

        mFooterView = new ReleaseAdFooterView(this, this::onViewClicked, freeAndExchangeChange);

        // The config arrives asynchronously. Until it does, the video limit uses its default and
        // getVideoAsAdNumber returns 0.
        requestConfig();
        // Empties the shared selection so machines chosen on an earlier screen do not carry over.
        CheckMachineHelper.getInstance().clear();
        initTimePicker();
        adDurationPop = new AdDurationPop(this, (adDurationDays, value) -> {
            this.adDurationDays = adDurationDays;
            // Appends the round count when the config gives one: 7 days with a day play round of
            // 10 appends 70.
            if (this.config != null && this.config.getDayPlayRound() > 0) {
                value += "（" + (adDurationDays * this.config.getDayPlayRound()) + "轮次）";
            }
            mHeaderView.setSelectDuration(value);
            updateBottomInfo(true, false);
        });
        releaseTimeTypePop = new AdReleaseTimeTypePop(this, (isCustom, timeTypeStr) -> {
            // Only the flag and the visibility change here. customTimeStr is kept and is checked
            // at submit only when custom time is on.
            customTime = isCustom;
            mHeaderView.setReleaseTimeType(timeTypeStr, isCustom ? View.VISIBLE : View.GONE);
        });
        //recyclerview
        initRecycler();
    }

    @Override
    public void onPause() {
        super.onPause();
        mHeaderView.clearEditFocus();
    }

    /**
     * Toggling free use also resets the exchange section before repricing; toggling integral use
     * only reprices. Neither resets the discount.
     */
    public CompoundButton.OnCheckedChangeListener freeAndExchangeChange = (buttonView, isChecked) -> {
        switch (buttonView.getId()) {
            case R.id.cb_use_free:
                updateBottomInfo(false, true);
                break;
            case R.id.cb_use_integral:
                updateBottomInfo(false, false);
                break;
            default:
                break;
        }
    };

    public AdSelectTypePop mPop;
    public ReleaseAdFooterView mFooterView;
    public ReleaseAdHeaderView mHeaderView;

    public AdMaterialAdapter mAdapter;
    public ReleaseEditAdMachineAdapter mEditMachineAdapter;
    /**
     * Each material list starts with one ADD_BTN item that stays last. New materials are inserted
     * at size - 1, so the number of real materials is always the size minus one.
     */
    public List<AdMaterialAdapter.AdMaterial> list;
    public List<AdMaterialAdapter.AdMaterial> templateList;

    private void initRecycler() {
        //1 编辑图片适配器
        RecyclerView rcyAdImg = mFooterView.getRcyAdImg();
        rcyAdImg.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        list.add(new AdMaterialAdapter.AdMaterial(AdMaterialAdapter.AdMaterial.ADD_BTN));
        templateList = new ArrayList<>();
        templateList.add(new AdMaterialAdapter.AdMaterial(AdMaterialAdapter.AdMaterial.ADD_BTN));
        // Starts empty: nothing shows in the grid until an ad type is picked and one of the two
        // lists is set as its data.
        mAdapter = new AdMaterialAdapter(new ArrayList<>());
        RecyclerUtils.setGridRecycler(4, 0, rcyAdImg, mAdapter, null);
        rcyAdImg.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AdMaterialAdapter.AdMaterial item = (AdMaterialAdapter.AdMaterial) adapter.getItem(position);
            if (item != null) {
                // type 1 is the "add" picker item
                if (item.getItemType() == AdMaterialAdapter.AdMaterial.ADD_BTN) {
                    // The size includes the add item, so the limit counts it as one of the slots.
                    if (mAdapter.getData().size() >= AdMaterialAdapter.MAX_AD_COUNT) {
                        ShowInfo("最多4张广告图");
                        return;
                    }
                    if (adType == MachineAdType.PICTURE) {
                        PictureGrabbing.openDialogForImage(ReleaseAdActivity.this);
                    } else if (adType == MachineAdType.TEMPLATE) {
                        UIUtils.openActivityForResult(ReleaseAdActivity.this, TemplateEditActivity.class);
                    }
                } else {
                    // Tapping any other item removes it from whichever list currently backs the
                    // adapter.
                    adapter.remove(position);
                    updateBottomInfo(true, false);
                }
            }
        });

        //2 已选屏幕
        mRcyAdMachine.setNestedScrollingEnabled(false);
        mEditMachineAdapter = new ReleaseEditAdMachineAdapter(new ArrayList<>());
        mEditMachineAdapter.addHeaderView(mHeaderView.getView());
        mEditMachineAdapter.addFooterView(mFooterView.getView());
        RecyclerUtils.initDefaultLinearRecycler(this, mRcyAdMachine, mEditMachineAdapter);
        mEditMachineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removes the item from the shared helper first, so the count and price read there
            // already exclude it.
            CheckMachineHelper.getInstance().removeItem(mEditMachineAdapter.getItem(position));
            mEditMachineAdapter.remove(position);
            refreshShowMachineCount();
        });
    }

    /**
     * -1 means no type has been chosen, and submit refuses to continue until one is.
     */
    public int adType = -1;
    /**
     * Null whenever no valid price is known; set only by a successful price reply.
     */
    public BigDecimal adTotalPrice;
    /**
     * Stays -1 until a duration is picked; any value below 1 is rejected at submit.
     */
    public int adDurationDays = -1;
    public int autoMachineCount = 0;
    public boolean customTime;
    /**
     * True for automatic machine mode (a typed count within an area), false for machines chosen
     * from the list.
     */
    public boolean auto;
    public TimePickerView timePickerView;
    public String customTimeStr;

    private void initTimePicker() {
        Calendar instance = Calendar.getInstance();
        // The picker range runs from now to three months ahead.
        instance.setTime(DateUtils.dateMonthPlus(System.currentTimeMillis(), 3));
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            // A time in the past is rejected and the previous customTimeStr is kept.
            if (date.before(new Date())) {
                ShowInfo("时间区间不合法");
            } else {
                // Formatted to the hour, which matches the picker showing only year, month, day
                // and hour.
                customTimeStr = DateUtils.formatYMDH(date);
                mHeaderView.setReleaseTime(customTimeStr);
            }
        }).setTitleText("选择时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, true, true, false, false})
                .setRangDate(Calendar.getInstance(), instance)
                .build();
    }

    public AdReleaseTimeTypePop releaseTimeTypePop;

    public AdDurationPop adDurationPop;

    /**
     * Builds the summary from the duration, machine count and ad count, skipping any that are not
     * positive and joining the rest with commas. For example, 3 days, 2 machines and 2 pictures
     * give three parts. It then always asks requestPrice, which clears the total when any of the
     * three is zero.
     */
    private void updateBottomInfo(boolean updateDiscount, boolean updateFree) {
        StringBuilder builder = new StringBuilder();
        if (adDurationDays > 0) {
            builder.append("投放时长");
            builder.append(adDurationDays);
            builder.append("天");
        }
        // Automatic mode uses the typed count; manual mode uses the number of machines held in the
        // helper.
        int machineCount = auto ? autoMachineCount : CheckMachineHelper.getInstance().getMachineCount();
        if (machineCount > 0) {
            if (builder.length() > 0) {
                builder.append("，");
            }
            builder.append("广告机");
            builder.append(machineCount);
            builder.append("台");
        }
        int adNum;
        if (MachineAdType.VIDEO == adType) {
            adNum = getVideoAsAdNumber();
        } else {
            // Subtracts the trailing add item.
            adNum = mAdapter.getData().size() - 1;
        }
        if (adNum > 0) {
            if (builder.length() > 0) {
                builder.append("，");
            }
            builder.append("广告数量");
            builder.append(adNum);
            builder.append("个");
        }
        if (updateDiscount) {
            // The discount is reset as usable only when duration, machines and ads are all
            // positive.
            mFooterView.resetDiscount(adDurationDays > 0 && machineCount > 0 && adNum > 0);
        }
        if (updateFree) {
            mFooterView.resetExchangeDiscount();
        }
        mReleaseDetail.setText(builder);
        requestPrice(adDurationDays, machineCount, adNum);
    }

    private void requestPrice(int adDurationDays, int machineCount, int adNum) {
        // Asks the server for a price only when all three values are positive; otherwise the shown
        // total is cleared.
        if (adDurationDays > 0 && machineCount > 0 && adNum > 0) {
            // The spinner is hidden in onAdPrice, unless a submission is in flight.
            showLoading();
            CalculateAdPrice calculateAdPrice = new CalculateAdPrice();
            calculateAdPrice.adType = adType;
            calculateAdPrice.adNum = adNum;
            calculateAdPrice.machineNum = machineCount;
            calculateAdPrice.playDays = adDurationDays;
            calculateAdPrice.useFreeCount = mFooterView.getCbUseFree().isChecked();
            calculateAdPrice.useExchange = mFooterView.getCbUseIntegral().isChecked();
            new CalculateAdPricePresenter(this).request(calculateAdPrice);
        } else {
            resetTotalPrice();
        }
    }

    @BindView(R.id.total_price)
    public TextView mTotalPrice;

    public boolean commit = false;

    @Override
    public void onAdPrice(BigDecimal price, int freeAdNum, BigDecimal exchange, BigDecimal afterExchangePrice) {
        // During a submission the spinner belongs to the upload and release steps, so a late price
        // reply must not hide it.
        if(!commit){
            hideLoading();
        }
        // A null price clears the total, which then blocks submit through the adTotalPrice check.
        if (price == null) {
            ShowInfo("价格获取失败");
            resetTotalPrice();
            return;
        }
        adTotalPrice = price;
        mTotalPrice.setText(StringFormatUtils.xmlStrFormat(String.valueOf(price), R.string.param_price));
        mFooterView.refreshFreeLayout(freeAdNum);
        // The exchange section is filled only when the price is above zero; otherwise it is reset.
        if (BigDecimalUtils.V1GreaterThanV2(price, BigDecimal.ZERO)) {
            mFooterView.refreshExchangeLayout(exchange, afterExchangePrice);
        } else {
            mFooterView.resetExchangeDiscount();
        }
    }

    private void resetTotalPrice() {
        adTotalPrice = null;
        mTotalPrice.setText(null);
    }

    /**
     * Checks run in this order, and the first one that fails shows its prompt and stops the
     * submission.
     */
    private void submitOrder() {
        if (customTime && TextUtils.isEmpty(customTimeStr)) {
            ShowInfo("请选择发布时间");
            return;
        }
        if (adDurationDays < 1) {
            ShowInfo("请选择投放时长");
            return;
        }
        if (auto) {
            if (autoMachineCount == 0) {
                ShowInfo("请输入广告机投放台数");
                return;
            }
        } else {
            if (!CheckMachineHelper.getInstance().notEmpty()) {
                ShowInfo("请选择广告机");
                return;
            }
        }
        if (adType == -1) {
            ShowInfo("请选择广告类型");
            return;
        }
        // A size of 1 or less means only the add item is present.
        if ((MachineAdType.PICTURE == adType || MachineAdType.TEMPLATE == adType)
                && mAdapter.getData().size() <= 1) {
            ShowInfo("请上传广告图片");
            return;
        }
        // For a video, both a path and a positive duration are needed, because the duration sets
        // the video time sent with the ad.
        if (MachineAdType.VIDEO == adType) {
            if (TextUtils.isEmpty(videoPath)) {
                ShowInfo("请上传广告视频");
                return;
            }
            if (videoDuration <= 0) {
                ShowInfo("视频时长获取失败");
                return;
            }
        }
        if (!mFooterView.getCbProtocol().isChecked()) {
            ShowInfo("请先阅读并同意接受相关协议");
            return;
        }
        // The price must have arrived successfully, since onResult uses it to choose between
        // payment and finishing.
        if (adTotalPrice == null) {
            ShowInfo("价格获取失败");
            return;
        }
        uploadAdMaterial();
    }

    /**
     * Set after a successful video upload and reused on a later submit, so a failed release does
     * not upload the video again. deleteVideo clears it.
     */
    public String cacheVideoId;
    public String cacheVideoCover;

    /**
     * Sets commit and shows the spinner. Every failure path below clears commit and hides the
     * spinner before returning.
     */
    private void uploadAdMaterial() {
        // commit stays true until onResult or a failure, so price replies keep the spinner visible meanwhile.
        commit = true;
        showLoading();
        if (MachineAdType.VIDEO == adType) {
            AlivcUploadHelper.getInstance().init(this);
            // A video that was already uploaded goes straight to the release request.
            if (!TextUtils.isEmpty(cacheVideoId)) {
                requestReleaseAd(cacheVideoId);
                return;
            }
            // The cover file must exist before the token is requested, because the upload sends
            // the cover together with the video.
            if (saveCover()) {
                requestSTS();
            } else {
                commit = false;
                hideLoading();
                ShowInfo("视频封面获取失败");
            }
        } else {
            List<File> files = new ArrayList<>();
            List<AdMaterialAdapter.AdMaterial> data = mAdapter.getData();
            for (AdMaterialAdapter.AdMaterial datum : data) {
                // The add item has no local path, so only real materials become upload files.
                if (!TextUtils.isEmpty(datum.localPath)) {
                    files.add(new File(datum.localPath));
                }
            }
            new UploadAdPicturesPresenter(null, this).request(UploadUtils.getUploadInfo(files));
        }
    }

    @Override
    public void onUpload(String tag, List<Picture> pictures) {
        if (pictures == null || pictures.isEmpty()) {
            commit = false;
            hideLoading();
            ShowInfo("广告素材上传失败");
        } else {
            Iterator<Picture> iterator = pictures.iterator();
            StringBuilder builder = new StringBuilder();
            // The first picture is appended outside the loop so the result has no leading comma;
            // the empty check above makes next() safe here.
            Picture next = iterator.next();
            builder.append(next.getPath());
            builder.append("/");
            builder.append(next.getName());
            while (iterator.hasNext()) {
                builder.append(",");
                next = iterator.next();
                builder.append(next.getPath());
                builder.append("/");
                builder.append(next.getName());
            }
            requestReleaseAd(builder.toString());
        }
    }

    @Override
    public void onUploadFail(String msg) {
        commit = false;
        hideLoading();
        ShowInfo("广告素材上传失败");
    }

    private void requestConfig() {
        new AdMachineConfigPresenter(this).request(null);
    }

    /**
     * Null until onMachineConfig runs, and it stays null if that reply is null or fails.
     */
    public AdMachineConfig config;

    @Override
    public void onMachineConfig(AdMachineConfig config) {
        this.config = config;
        // The charge-time note is shown only when both the begin and end times are present.
        if (config != null
                && !TextUtils.isEmpty(config.getCountBeginTime())
                && !TextUtils.isEmpty(config.getCountEndTime())) {
            String st = "注：收费时间为 " + config.getCountBeginTime() + "–"
                    + config.getCountEndTime() + "，其他时间不收费";
            mHeaderView.setChargeTime(st);
        }
    }

    @Override
    public void onMachineConfigFail(String msg) {
        ShowInfo("广告配置获取失败");
    }

    /**
     * picturePath holds either the comma-joined picture paths or the uploaded video id.
     */
    private void requestReleaseAd(String picturePath) {
        MachineAd machineAd = new MachineAd();
        // The same value 3 is sent as both the user type and the channel.
        Integer type = 3;
        machineAd.setUserType(type);
        machineAd.setAdType(adType);
        machineAd.setPlayDays(adDurationDays);
        machineAd.setPics(picturePath);
        machineAd.setReservation(customTime);
        machineAd.setUseFreeCount(mFooterView.getCbUseFree().isChecked());
        machineAd.setUseExchange(mFooterView.getCbUseIntegral().isChecked());
        machineAd.setChannel(type);
        // A new UUID is generated for every release request.
        machineAd.setUuid(UUID.randomUUID().toString());
        if (adType == MachineAdType.VIDEO) {
            // The duration is kept in milliseconds; the request takes whole seconds.
            machineAd.setVideoTime(videoDuration / 1000);
            machineAd.setVideoCover(cacheVideoCover);
        }
        if (auto) {
            machineAd.setMachineCount(autoMachineCount);
            if (autoMachineArea != null) {
                machineAd.setAreaId(autoMachineArea.getId());
            }
            // Coordinates are sent only when a point was picked, rounded to six decimal places.
            if (latitude != null && longitude != null) {
                machineAd.setLatitude(String.valueOf(DecimalPointUtils.parse(latitude.doubleValue(), 6)));
                machineAd.setLongitude(String.valueOf(DecimalPointUtils.parse(longitude.doubleValue(), 6)));
                machineAd.setLocationName(geoLocation);
            }
        } else {
            machineAd.setAdmachineIds(CheckMachineHelper.getInstance().checkMachineIds());
        }
        if (customTime) {
            machineAd.setChooseTime(customTimeStr);
        }
        // The remark is sent only when it is not empty.
        String remark = mFooterView.getRemark().getText().toString();
        if (!TextUtils.isEmpty(remark)) {
            machineAd.setRemark(remark);
        }
        new ReleaseMachineAdPresenter(this).request(machineAd);
    }

    /**
     * Ends the submission. On success, msg is passed on as the order number when payment is
     * needed.
     */
    @Override
    public void onResult(String tag, String msg, boolean result) {
        commit = false;
        hideLoading();
        if (result) {
            // A positive total goes to payment; a zero total finishes at once with result 108.
            if (BigDecimalUtils.V1GreaterThanV2(adTotalPrice, BigDecimal.ZERO)) {
                openPay(msg);
            } else {
                setResult(108);
                finish();
            }
        } else {
            ShowInfo(msg);
        }
    }

    /**
     * Clears the cover file and every piece of video state, including the cached upload, so the
     * next submit uploads again.
     */
    private void deleteVideo() {
        deleteCover();
        mFooterView.deleteVideo();
        cacheVideoId = null;
        cacheVideoCover = null;
        videoPath = null;
        videoThumbnail = null;
        videoDuration = 0;
        updateBottomInfo(true, false);
    }

    /**
     * The area is optional; without one, the request is sent with no area id.
     */
    private void requestEnableMachineCount() {
        if (auto) {
            MachineAd machineAd = new MachineAd();
            if (autoMachineArea != null) {
                machineAd.setAreaId(autoMachineArea.getId());
            }
            new EnableAdMachinePresenter(this).request(machineAd);
        }
    }

    public Area autoMachineArea;

    @Override
    public void onEnableAdMachine(int number) {
        // The first argument tells the header whether the count covers no particular area.
        mHeaderView.setEnableMachineCount(autoMachineArea == null, number);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK carries the picture and video picker results; the other branches match custom
        // result codes sent back by the screens opened here.
        if (RESULT_OK == resultCode) {
            Uri uri = null;
            if (PictureGrabbing.REQUEST_VIDEO == requestCode && data != null) {
                refreshVideoView(data);
            } else if (PictureGrabbing.REQUEST_CROP == requestCode && data != null) {
                uri = PictureGrabbing.getCropOutput(data);
                if (uri == null) {
                    ShowInfo("图片裁剪失败,请重新选择");
                } else {
                    try {
                        LubanUtils.compressIgnoreLarge(this, uri, (file, throwable) -> {
                            if (file != null && file.exists()) {
                                AdMaterialAdapter.AdMaterial adMaterial = new AdMaterialAdapter.AdMaterial(AdMaterialAdapter.AdMaterial.NORMAL);
                                adMaterial.localPath = file.getPath();
                                mAdapter.addData(mAdapter.getData().size() - 1, adMaterial);
                                updateBottomInfo(true, false);
                            } else {
                                ShowInfo("图片压缩失败,请重新选择");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        ShowInfo("图片压缩失败,请重新选择");
                    }
                }
            } else {
                // Camera and gallery images are first sent to a 16:9 crop, written into AD_DIR
                // under a timestamp name, and return here as REQUEST_CROP.
                if (PictureGrabbing.REQUEST_CAMERA == requestCode) {
                    File file = PictureGrabbing.getCameraLastFile();
                    if (file.exists()) {
                        uri = Uri.fromFile(file);
                    }
                } else if (PictureGrabbing.REQUEST_GALLERY == requestCode && data != null) {
                    uri = PictureGrabbing.getMatisseUri(data);
                }
                if (uri == null) {
                    ShowInfo("图片获取失败,请重新选择");
                } else {
                    PictureGrabbing.crop(uri, this, 16, 9, AD_DIR + File.separator + getCropPicName());
                }
            }
        } else if (127 == resultCode) {
            refreshShowMachineCount();
            mRcyAdMachine.postDelayed(() -> mEditMachineAdapter.setNewData(CheckMachineHelper.getInstance().getMachineList())
                    , 60);
        } else if (108 == resultCode
                || 133 == resultCode
                || 134 == resultCode) {
            // These codes are all passed back to the caller as 108, and this screen closes.
            setResult(108);
            finish();
        } else if (135 == resultCode && data != null) {
            String localPath = data.getStringExtra("template_file");
            AdMaterialAdapter.AdMaterial adMaterial = new AdMaterialAdapter.AdMaterial(AdMaterialAdapter.AdMaterial.NORMAL);
            adMaterial.localPath = localPath;
            mAdapter.addData(mAdapter.getData().size() - 1, adMaterial);
            updateBottomInfo(true, false);
        } else if (138 == resultCode && data != null) {
            Area area = (Area) data.getSerializableExtra("area");
            if (autoMachineArea == null || !area.getId().equals(autoMachineArea.getId())) {
                autoMachineArea = area;
                mHeaderView.setAreaInfo(data.getStringExtra("edit_address"));
                mHeaderView.setPoiInfo(ResUtils.string(R.string.optional));
                geoLocation = null;
                latitude = null;
                longitude = null;
                requestEnableMachineCount();
            }
        } else if (126 == resultCode && null != data) {
            PoiInfo poiInfo = GsonUtil.jsonToBean(data.getStringExtra("poi_data"), PoiInfo.class);
            if (poiInfo == null) {
                ShowInfo("地址信息获取失败");
                return;
            }
            LatLng latLng = data.getParcelableExtra("LAT_LON");
            geoLocation = poiInfo.name;
            mHeaderView.setPoiInfo(geoLocation);
            latitude = latLng.latitude;
            longitude = latLng.longitude;
        }
    }

    private void refreshShowMachineCount() {
        int checkMachineCount = CheckMachineHelper.getInstance().getMachineCount();
        mHeaderView.setSelectAdMachineCount(checkMachineCount);
        updateBottomInfo(true, false);
    }

    public String videoPath;
    public int videoDuration;
    public Bitmap videoThumbnail;

    /**
     * Rejects videos shorter than one second and clears their path and duration. For an accepted
     * video, the old cover is deleted first, because saveCover keeps any file that already exists.
     */
    private void refreshVideoView(Intent data) {
        videoPath = PictureGrabbing.getMatissePath(data);
        if (TextUtils.isEmpty(videoPath)) {
            ShowInfo("视频信息获取失败");
        } else {
            videoDuration = VideoUtils.getVideoDuration(videoPath);
            if (videoDuration < 1000) {
                videoPath = null;
                videoDuration = 0;
                ShowInfo("视频时长不足1秒");
            } else {
                deleteCover();
                videoThumbnail = VideoUtils.createVideoThumbnail(videoPath, false);
                saveCover();
                mFooterView.refreshVideoView(videoThumbnail, getVideoAsAdNumber());
                updateBottomInfo(true, false);
            }
        }
    }

    public static final int MAX_VIDEO_AS_NUMBER = 4;

    /**
     * Rounds up the whole seconds divided by the single play time. For example, 20500 ms gives 20
     * s, and with a play time of 8 s that is 20 / 8 = 2.5, rounded up to 3. It returns 0 without a
     * config or a duration.
     */
    private int getVideoAsAdNumber() {
        int number = 0;
        if (this.config != null && videoDuration > 0) {
            number = BigDecimalUtils.divide(new BigDecimal(videoDuration / 1000)
                    , new BigDecimal(config.getSinglePlayTime()), 0, BigDecimal.ROUND_UP).intValue();
        }
        return number;
    }

    /**
     * One fixed cover path is used, so only one cover exists at a time; deleteVideo and
     * onSubDestroy remove it.
     */
    public final String mVideoCover = FileUtils.getCacheImageDir() + File.separator + "adVideoCover.jpg";

    /**
     * Returns true when the cover already exists or was just written. It returns false with no
     * thumbnail or when the save fails.
     */
    private boolean saveCover() {
        if (videoThumbnail != null) {
            try {
                if (new File(mVideoCover).exists()) {
                    return true;
                }
                ImageFactory.saveBitmapToImage(videoThumbnail, mVideoCover);
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ShowInfo("封面保存失败");
            }
        }
        return false;
    }

    private void deleteCover() {
        new File(mVideoCover).delete();
    }

    public Double latitude, longitude;
    public String geoLocation;

    /**
     * Folder that the crop step writes into.
     */
    public final String AD_DIR = FileUtils.getCacheDir("adPic");

    /**
     * The current time in milliseconds keeps each cropped file name distinct.
     */
    private String getCropPicName() {
        return System.currentTimeMillis() + ".jpg";
    }

    @BindView(R.id.release_detail)
    public TextView mReleaseDetail;

    /**
     * Passes the total price and the order number from the release reply to the payment screen.
     */
    private void openPay(String orderInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("pay_source", 3);
        bundle.putString("final_pay_price", String.valueOf(adTotalPrice));
        bundle.putString("order_number", orderInfo);
        UIUtils.openActivityForResult(ReleaseAdActivity.this, PayActivity.class, bundle);
    }

    /**
     * Releases the header and footer views and removes the cover file.
     */
    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        if (mFooterView != null) {
            mFooterView.destroy();
        }
        if (mHeaderView != null) {
            mHeaderView.destroy();
        }
        deleteCover();
    }

    private void requestSTS() {
        new GetSTSPresenter(this).request(null);
    }

    /**
     * Uploads the cover and the video with the temporary credentials. The title joins the user id
     * with the current time, and the category id is fixed.
     */
    @Override
    public void onSTS(STSToken stsToken) {
        SvideoInfo svideoInfo = new SvideoInfo();// 创建 点播视频类 对象
        //标题
        svideoInfo.setTitle("视频广告_" + UserCache.getUserId() + "_" + System.currentTimeMillis());
        //描述
        svideoInfo.setDesc("");
        svideoInfo.setCateId(1000100933);
        AlivcUploadHelper.getInstance().startUpload(mVideoCover, videoPath,
                stsToken.getAccessKeyId(), stsToken.getAccessKeySecret(),
                stsToken.getSecurityToken(), stsToken.getExpiration(), svideoInfo, new VODSVideoUploadCallback() {
                    @Override
                    public void onUploadSucceed(String videoId, String imageUrl) {
                        // Caches the id and cover URL so a failed release can be retried without
                        // uploading again.
                        cacheVideoId = videoId;
                        cacheVideoCover = imageUrl;
                        requestReleaseAd(cacheVideoId);
                    }

                    @Override
                    public void onUploadFailed(String s, String s1) {
                        commit = false;
                        hideLoading();
                        ShowInfo("视频上传失败");
                    }

                    @Override
                    public void onUploadProgress(long l, long l1) {

                    }

                    @Override
                    public void onSTSTokenExpried() {
                        commit = false;
                        hideLoading();
                        ShowInfo("视频上传失败");
                    }

                    @Override
                    public void onUploadRetry(String s, String s1) {

                    }

                    @Override
                    public void onUploadRetryResume() {

                    }
                });
    }

    @Override
    public void onSTSFail(String error) {
        commit = false;
        hideLoading();
        ShowInfo("上传凭证获取失败");
    }

    @Override
    public void onFailure(Throwable e, boolean isNetWorkError) {
        commit = false;
        super.onFailure(e, isNetWorkError);
    }
}
