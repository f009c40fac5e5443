/*
 * Builds the footer of the ad-release list from rcy_footer_release_ad, binding its ad-type row,
 * image list, video slot, remark, free-use and points checkboxes and agreement text into public
 * fields. Taps on the ad-type row, video slot and delete icon go to the caller's OnClickListener,
 * while both discount checkboxes report to one shared OnCheckedChangeListener. The refresh and
 * reset methods switch these rows as the caller's data changes. destroy must come last, since it
 * nulls every bound field.
 */
package net.lanroto.app.store.ad.release;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.common.text.style.VerticalImageSpan;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.watcher.EmojiMatch;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.view.SettingCenterItem;
import com.pellatra.core.common.web.AgentWebActivity;

import java.math.BigDecimal;

import net.lanroto.app.store.R;

/**
 * 添加广告类型FooterView
 *
 * 交换免费次数和积分
 */
@Deprecated
public class ReleaseAdFooterView {
    /**
     * Used for inflation, for the spans and for opening the protocol pages.
     */
    public Context mContext;

    // 广告类型
    @BindView(R.id.ad_type)
    public SettingCenterItem mAdType;
    // 选择图片
    @BindView(R.id.rcy_ad_img)
    public RecyclerView mRcyAdImg;
    // 选择视频
    @BindView(R.id.video_frame)
    public ConstraintLayout mVideoFrame;
    @BindView(R.id.cover)
    public ImageView mCover;
    @BindView(R.id.iv_play)
    public ImageView mPlay;
    @BindView(R.id.video_delete)
    public ImageView mVideoDelete;
    @BindView(R.id.video_as_ad_number)
    public TextView mVideoAsAdNumber;

    // 商品详情备注
    @BindView(R.id.remark)
    public EditText mRemark;

    // 使用免费项目
    @BindView(R.id.use_free_root)
    public LinearLayout mUseFreeRoot;
    @BindView(R.id.cb_use_free)
    public CheckBox mCbUseFree;
    @BindView(R.id.remaining_free)
    public TextView mRemainingFree;

    // 使用积分兑换
    @BindView(R.id.use_integral_root)
    public LinearLayout mUseIntegralRoot;
    @BindView(R.id.cb_use_integral)
    public CheckBox mCbUseIntegral;
    @BindView(R.id.remaining_points)
    public TextView mRemainingPoints;

    @BindView(R.id.cb_protocol)
    public CheckBox mCbProtocol;
    @BindView(R.id.tv_protocol)
    public TextView mProtocol;

    /**
     * Unbinder returned by ButterKnife.bind; destroy uses it to clear the bound fields.
     */
    public Unbinder bind;
    public View mFooterView;

    public View.OnClickListener onClickListener;
    /**
     * Shared by mCbUseFree and mCbUseIntegral; only the refresh methods attach it and the reset
     * methods remove it.
     */
    public CompoundButton.OnCheckedChangeListener freeAndExchangeChange;


    /**
     * Inflates and binds right away, so the getters and refresh methods work as soon as the
     * constructor returns.
     */
    public ReleaseAdFooterView(Context context, View.OnClickListener onClickListener, CompoundButton.OnCheckedChangeListener freeAndExchangeChange) {
        this.mContext = context;
        this.onClickListener = onClickListener;
        this.freeAndExchangeChange = freeAndExchangeChange;
        this.initView();
    }

    /**
     * Binding must come before the EmojiMatch watcher and initProtocol, because both touch bound
     * views; the null check keeps the layout from being inflated twice.
     */
    private void initView() {
        if (mFooterView == null) {
            //绑定此类ButterKnife
            mFooterView = View.inflate(mContext, R.layout.rcy_footer_release_ad, null);
            bind = ButterKnife.bind(this, mFooterView);
        }
        mRemark.addTextChangedListener(new EmojiMatch(mContext, mRemark));
        initProtocol();
    }

    /**
     * The string has 23 characters. 《发布协议》 covers 9 to 15 in orange and opens the agreement. 计费标准
     * plus one space covers 17 to 22 in blue and opens the charge rules. The last space, at 22, is
     * replaced by the blue-circle icon. Editing the text means moving these hard-coded offsets.
     */
    private void initProtocol() {
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意接受《发布协议》  计费标准  ");
        builder.setSpan(new VerticalImageSpan(mContext, R.drawable.ic_exclamation_mark_blue_circle), builder.toString().length() - 1, builder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ProtocolClickable(mContext, ProtocolClickable.TYPE_1, R.color.orange), 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ProtocolClickable(mContext, ProtocolClickable.TYPE_2, R.color.blue), 17, builder.toString().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mProtocol.setText(builder);
        // The transparent highlight keeps the tapped range from flashing, and LinkMovementMethod
        // is what lets the ClickableSpans receive taps.
        mProtocol.setHighlightColor(ResUtils.color(R.color.transparent));
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Draws its range in the given color resource with no underline or shadow. TYPE_1 opens the
     * publishing agreement in AgentWebActivity; any other type opens the charge-standard page.
     */
    public class ProtocolClickable extends ClickableSpan {
        public int type;
        public int color;
        public Context context;

        public final static int TYPE_1 = 1;
        public final static int TYPE_2 = 2;

        public ProtocolClickable(Context context, int type, int color) {
            this.type = type;
            this.color = color;
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ResUtils.color(color));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }

        @Override
        public void onClick(View widget) {
            if (type == TYPE_1) {
                AgentWebActivity.open(context, "广告发布协议", ResUtils.string(R.string.ad_protocol));
            } else {
                AgentWebActivity.open(context, "计费标准", ResUtils.string(R.string.ad_charge_protocol));
            }
        }
    }

    public View getView() {
        return mFooterView;
    }

    /**
     * The caller tells the three sources apart by view id.
     */
    @OnClick({R.id.ad_type, R.id.video_frame, R.id.video_delete})
    public void onViewClicked(View view) {
        if (this.onClickListener != null) {
            this.onClickListener.onClick(view);
        }
    }

    /**
     * Bound fields are null afterwards, so no other method may run. A second call throws, because
     * bind stays set and the binding refuses to clear twice.
     */
    public void destroy() {
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * 根据广告类型选择视频 或 图片
     */
    public void setAdTypeInfo(String adTypeInfo, int videoVisibility, int rcyVisibility) {
        // The visibility arguments are applied as given, so the caller decides whether the video
        // slot, the image list or both show.
        mAdType.setInfo(adTypeInfo);
        mVideoFrame.setVisibility(videoVisibility);
        mRcyAdImg.setVisibility(rcyVisibility);
    }

    /**
     * 刷新视频选择视图
     */
    public void refreshVideoView(Bitmap screenshot, int videoNumber) {
        // Shows the play and delete icons over the screenshot and formats videoNumber into the
        // count text; deleteVideo undoes each of these changes.
        mPlay.setVisibility(View.VISIBLE);
        mVideoDelete.setVisibility(View.VISIBLE);

        mCover.setImageBitmap(screenshot);
        mVideoAsAdNumber.setText(StringFormatUtils.xmlStrFormat(String.valueOf(videoNumber), R.string.param_video_as_ad_number));
    }

    /**
     * 删除视频
     */
    public void deleteVideo() {
        // Restores the add-photo placeholder, clears the count and hides both icons, returning the
        // slot to its empty state.
        mCover.setImageResource(R.drawable.add_photo);
        mVideoAsAdNumber.setText(null);
        mPlay.setVisibility(View.GONE);
        mVideoDelete.setVisibility(View.GONE);
    }

    /**
     * 刷新积分兑换视图
     */
    public void refreshExchangeLayout(BigDecimal exchange, BigDecimal integralPrice) {
        // Shows the points row and formats the balance, so exchange must not be null.
        mUseIntegralRoot.setVisibility(View.VISIBLE);
        mRemainingPoints.setText(StringFormatUtils.xmlStrFormat(exchange.toString(), R.string.param_the_remaining_x_points, R.color.text_price_color));

        // The listener is attached before the check. When V1GreaterThanV2(integralPrice, exchange)
        // is true, resetExchangeDiscount removes it again and unchecks and disables the box, which
        // then shows the insufficient label. Otherwise the box is enabled, keeps the listener and
        // shows the orange price label.
        mCbUseIntegral.setOnCheckedChangeListener(freeAndExchangeChange);
        if (BigDecimalUtils.V1GreaterThanV2(integralPrice, exchange)) {
            resetExchangeDiscount();
            mCbUseIntegral.setText(StringFormatUtils.xmlStrFormat(integralPrice.toString(), R.string.param_use_integral_x_insufficient));
        } else {
            mCbUseIntegral.setEnabled(true);
            mCbUseIntegral.setText(StringFormatUtils.xmlStrFormat(integralPrice.toString(), R.string.param_use_integral_x, R.color.orange));
        }
    }

    /**
     * 重置免费次数和积分兑换
     */
    public void resetDiscount(boolean isSelectLegalPerson) {
        // Rows are hidden only when isSelectLegalPerson is false, and their visibility is
        // otherwise left unchanged; both checkboxes are unchecked and disabled in every case.
        if (!isSelectLegalPerson) { // 选择个人 不显示免费服务和积分兑换
            mUseFreeRoot.setVisibility(View.GONE);
            mUseIntegralRoot.setVisibility(View.GONE);
        }
        resetFreeDiscount();
        resetExchangeDiscount();
    }

    /**
     * 刷新免费次数
     */
    public void refreshFreeLayout(int freeTimes) {
        // Does nothing unless the cached user type equals USER_TYPE_SELLER. With freeTimes 0 or
        // below the box is reset, and with 3 it is enabled. Either way the shared listener is
        // attached afterwards, so it stays even on a disabled box.
        if (UserCache.getUserType() == UserCache.USER_TYPE_SELLER) {
            mUseFreeRoot.setVisibility(View.VISIBLE);
            mRemainingFree.setText(StringFormatUtils.xmlStrFormat(String.valueOf(freeTimes), R.string.param_the_remaining_x_free_times, R.color.text_price_color));

            if (freeTimes > 0) {
                mCbUseFree.setEnabled(true);
            } else {
                resetFreeDiscount();
            }
            mCbUseFree.setOnCheckedChangeListener(freeAndExchangeChange);
        }
    }

    public void resetFreeDiscount() {
        // Removing the listener first keeps setChecked(false) from notifying
        // freeAndExchangeChange; only a refresh method attaches it again.
        mCbUseFree.setOnCheckedChangeListener(null);
        mCbUseFree.setChecked(false);
        mCbUseFree.setEnabled(false);
    }

    public void resetExchangeDiscount() {
        // Follows the same order as resetFreeDiscount, for the points checkbox.
        mCbUseIntegral.setOnCheckedChangeListener(null);
        mCbUseIntegral.setChecked(false);
        mCbUseIntegral.setEnabled(false);
    }

    public RecyclerView getRcyAdImg() {
        return mRcyAdImg;
    }

    public CheckBox getCbUseFree() {
        return mCbUseFree;
    }

    public CheckBox getCbUseIntegral() {
        return mCbUseIntegral;
    }

    public CheckBox getCbProtocol() {
        return mCbProtocol;
    }

    public EditText getRemark() {
        return mRemark;
    }
}
