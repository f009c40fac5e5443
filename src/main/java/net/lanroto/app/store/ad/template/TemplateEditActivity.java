/*
 * Lets the user build an ad image from a chosen background template plus typed text and a date
 * range, then returns the rendered image file to the caller. initSuccessView wires the inputs so
 * each edit is mirrored live into a preview layout (mTemplateRootView), builds the two date
 * pickers and the template list, and requests templates, whose result arrives in onTemplate.
 * Selecting a template loads its image into the preview. Only after that load succeeds does
 * templatePreview let generateTemplate snapshot the preview, save and compress it, and finish with
 * the file path.
 */
package net.lanroto.app.store.ad.template;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.luban.LubanUtils;
import com.android.common.utils.BitmapUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.FileUtils;
import com.android.common.utils.ImageFactory;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.utils.glide.GlideOption;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.common.watcher.EmojiMatch;
import com.android.rx.RxHelper;
import com.android.rx.SimpleObserver;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.ad.machine.ad.template.AdTemplateListPresenter;
import company.business.api.ad.machine.bean.AdTemplate;
import company.business.base.bean.GlobalReq;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lanroto.app.store.R;

@Deprecated
public class TemplateEditActivity extends BaseActivity implements AdTemplateListPresenter.ITemplateView {

    @BindView(R.id.ad_description)
    public EditText mAdDescription;
    @BindView(R.id.ad_description_count)
    public TextView mAdDescriptionCount;
    @BindView(R.id.sc_start_time)
    public SettingCenterItem mScStartTime;
    @BindView(R.id.sc_end_time)
    public SettingCenterItem mScEndTime;
    @BindView(R.id.ad_address)
    public EditText mAdAddress;
    @BindView(R.id.rcy_template)
    public RecyclerView mRcyTemplate;
    @BindView(R.id.template_root_view)
    public ConstraintLayout mTemplateRootView;
    @BindView(R.id.template_bg_image)
    public ImageView mTemplateBgImage;
    @BindView(R.id.template_ad_description)
    public TextView mTemplateAdDescription;
    @BindView(R.id.template_ad_time)
    public TextView mTemplateAdTime;
    @BindView(R.id.template_ad_address)
    public TextView mTemplateAdAddress;
    public TemplateAdapter mAdapter;
    public TimePickerView mStartTimePicker; //开始时间选择器
    public TimePickerView mEndTimePicker; //结束时间选择器
    /**
     * Chosen start and end dates; null until picked, and checked against each other by both picker
     * callbacks.
     */
    public Date startDate;
    public Date endDate;
    /**
     * The template whose checked flag was last set by the item click handler, which clears the old
     * one's flag when switching.
     */
    public AdTemplate currentTemplate;
    public String currentGeneratePath;
    /**
     * Set true by the Glide listener once the current template's image is ready and reset to false
     * on every item click, so generateTemplate refuses to snapshot while a newly chosen background
     * is still loading.
     */
    public boolean templatePreview;

    public GlideOption glideOption;

    @SuppressLint("SetTextI18n")
    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("模板");

        // The output path is fixed once per activity instance from the current time, so repeated
        // generations overwrite the same cache file before compression.
        currentGeneratePath = FileUtils.getCacheImageDir() + File.separator + "template_" + System.currentTimeMillis()
                + ".jpg";
        mAdDescriptionCount.setText("0/30");
        // Mirrors the address into the preview, prefixed with a label; empty input sets null so
        // the preview line shows no label at all.
        mAdAddress.addTextChangedListener(new EmojiMatch(this, mAdAddress, s -> {
            if (!TextUtils.isEmpty(s)) {
                s = "地址：" + s;
            } else {
                s = null;
            }
            mTemplateAdAddress.setText(s);
        }));
        // Updates the n/30 counter and copies the description into the preview text that
        // generateTemplate later validates.
        mAdDescription.addTextChangedListener(new EmojiMatch(this, mAdDescription, s -> {
            String count = s.length() + "/30";
            mAdDescriptionCount.setText(count);
            mTemplateAdDescription.setText(s);
        }));
        (glideOption = GlideHelper.newOption())
                .setLoadingImg(-1)
                .setErrorImg(-1)
                .setSkipThumbnail(true)
                .setListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false from both callbacks leaves Glide to put the drawable
                        // into the ImageView as usual; this one only records that the preview
                        // background is now complete.
                        templatePreview = true;
                        return false;
                    }
                });
        // The end picker is built here with now as its lower bound and rebuilt once a start date
        // is picked.
        initStartTimePicker();
        initEndTimePicker();
        initRecycler();
        requestTemplate();
    }

    private void initRecycler() {
        mAdapter = new TemplateAdapter(new ArrayList<>());
        RecyclerUtils.initHorizontalLinearDividerRecycler(this, mRcyTemplate, mAdapter, null, R.color.transparent, 9);
        // Clicking the already checked template skips the swap but still reloads its image and
        // clears templatePreview until Glide reports it ready.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            templatePreview = false;
            AdTemplate template = mAdapter.getItem(position);
            if (!template.getChecked()) {
                template.setChecked(true);
                if (currentTemplate != null) {
                    currentTemplate.setChecked(false);
                }
                currentTemplate = template;
            }
            // A full refresh is needed because two rows can change: the new selection and the
            // previously checked one.
            mAdapter.notifyDataSetChanged();
            GlideHelper.displayImage(this, currentTemplate.getTemplate(), mTemplateBgImage, glideOption);
        });
    }

    private void initStartTimePicker() {
        Calendar endDate = Calendar.getInstance();
        // The upper bound is the same month and day one year ahead; this local endDate shadows the
        // field, which is why the callback uses this.endDate.
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        mStartTimePicker = new TimePickerBuilder(this, (date, v) -> {
            // Rejects a start after an already chosen end; a start on the same instant as the end
            // passes, since before is strict.
            if (this.endDate != null && this.endDate.before(date)) {
                ShowInfo("时间区间不合法");
                return;
            }
            startDate = date;
            mScStartTime.setInfo(DateUtils.formatYMD2(date));
            updateTemplateTime();
            // Rebuilds the end picker so its selectable range begins at the new start date and
            // runs one year past it.
            initEndTimePicker();
        }).setTitleText("开始时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(Calendar.getInstance(), endDate)
                .setDate(Calendar.getInstance())
                .build();
    }

    private void initEndTimePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Without a chosen start the range runs from now; with one, from that date, each ending
        // one year later.
        if (this.startDate != null) {
            startDate.setTime(this.startDate);
        }
        endDate.set(startDate.get(Calendar.YEAR) + 1, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        mEndTimePicker = new TimePickerBuilder(this, (date, v) -> {
            // Rejects an end earlier than the chosen start, mirroring the start picker's check.
            if (this.startDate != null && date.before(this.startDate)) {
                ShowInfo("时间区间不合法");
                return;
            }
            this.endDate = date;
            mScEndTime.setInfo(DateUtils.formatYMD2(date));
            updateTemplateTime();
        }).setTitleText("结束时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance())
                .build();
    }


    /**
     * Shows the period line only once both dates exist, built from the setting items' displayed
     * text rather than from the Date fields.
     */
    private void updateTemplateTime() {
        if (startDate != null && endDate != null) {
            mTemplateAdTime.setVisibility(View.VISIBLE);
            String desc = "活动时间：" + mScStartTime.getInfo() + "-" + mScEndTime.getInfo();
            mTemplateAdTime.setText(desc);
        }
    }

    /**
     * The result comes back through onTemplate or onTemplateFail, which this activity implements
     * as the presenter's view.
     */
    private void requestTemplate() {
        GlobalReq req = new GlobalReq();
        new AdTemplateListPresenter(this).request(req);
    }

    @Override
    public void onTemplate(List<AdTemplate> list) {
        // Replaces the adapter's rows with the fetched templates; their checked flags drive the
        // checkboxes directly.
        mAdapter.setNewData(list);
    }

    @Override
    public void onTemplateFail(String msg) {
        ShowInfo("模版获取失败");
    }

    /**
     * Called from the click listeners set up in the view binding class.
     */
    @OnClick({R.id.sc_start_time, R.id.sc_end_time, R.id.generate_template})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sc_start_time:
                mStartTimePicker.show();
                break;
            case R.id.sc_end_time:
                mEndTimePicker.show();
                break;
            case R.id.generate_template:
                generateTemplate();
                break;
        }
    }

    private void generateTemplate() {
        // Reads the preview TextView, which mirrors mAdDescription, so an empty description blocks
        // generation.
        String templateDesc = mTemplateAdDescription.getText().toString();
        if (TextUtils.isEmpty(templateDesc)) {
            ShowInfo("请输入广告语");
            return;
        }
        if (currentTemplate == null) {
            ShowInfo("请选择模版");
            return;
        }
        // Only a fully loaded background is snapshotted; otherwise the user is asked to wait or
        // reselect.
        if (templatePreview) {
            showLoading();
            RxHelper.fastIo2Main(emitter -> {
                // Renders the whole preview layout to a bitmap, writes it to currentGeneratePath,
                // then compresses it with LubanUtils; the compressed file's path is emitted, and
                // each failure path emits an error with the same message.
                Bitmap bitmap = BitmapUtils.createBitmapFromScrollView(mTemplateRootView);
                try {
                    ImageFactory.saveBitmapToImage(bitmap, currentGeneratePath);
                    File file = new File(currentGeneratePath);
                    if (file.exists()) {
                        // The compression result arrives in a callback, so the emitter is
                        // completed from inside it rather than after this call.
                        LubanUtils.compressIgnoreLarge(this, file.getPath(), (file1, e) -> {
                            if (file1 != null && file1.exists())
                                emitter.onNext(file1.getPath());
                            else
                                emitter.onError(new Throwable("图片生成失败"));
                            emitter.onComplete();
                        });
                    } else {
                        emitter.onError(new Throwable("图片生成失败"));
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    emitter.onError(new Throwable("图片生成失败"));
                    emitter.onComplete();
                    e.printStackTrace();
                }
            }, new SimpleObserver<String>() {
                @Override
                public void onNext(String path) {
                    hideLoading();
                    Intent intent = new Intent();
                    intent.putExtra("template_file", path);
                    setResult(135, intent);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    // Shows the error's message, which for every failure raised in the block above
                    // is the same generation-failed text.
                    hideLoading();
                    ShowInfo(e.getMessage());
                }
            });

        } else {
            ShowInfo("模版图片未加载完成，请稍后重试或重新选择模版");
        }
    }


    @Override
    public int onLayoutId() {
        return R.layout.activity_template_edit;
    }
}
