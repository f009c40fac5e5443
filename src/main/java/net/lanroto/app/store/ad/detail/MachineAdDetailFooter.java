/*
 * Builds the footer view for the machine-ad detail list and fills it from a MachineAdDetail. The
 * footer covers ad type and count, the video cover or image grid, order number, amount, remark,
 * refusal reason and discount text. The owner constructs it, places getView() in the adapter,
 * calls setData when the detail arrives, may call requestLayout to re-measure the grid, and calls
 * destroy at teardown to release the ButterKnife bindings. Tapping the video frame plays the ad's
 * video from the detail stored by setData.
 */
package net.lanroto.app.store.ad.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.SplitUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.activity.PhotoViewActivity;
import com.pellatra.core.common.video.play.SimplePlayerActivity;

import company.business.api.ad.machine.MachineAdType;
import company.business.api.ad.machine.bean.MachineAdDetail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.ad.AdApproveState;
import net.lanroto.app.store.ad.AdMaterialAdapter;

public class MachineAdDetailFooter {
    @BindView(R.id.ad_type)
    public TextView mAdType;
    @BindView(R.id.rcy_ad_content)
    public RecyclerView mRcyAdContent;
    @BindView(R.id.video_frame)
    public ConstraintLayout mVideoFrame;
    @BindView(R.id.cover)
    public ImageView mCover;
    @BindView(R.id.video_as_ad_number)
    public TextView mVideoAsAdNumber;
    @BindView(R.id.order_number)
    public TextView mOrderNumber;
    @BindView(R.id.payment_amount)
    public TextView mPaymentAmount;
    @BindView(R.id.refuse_reason)
    public TextView mRefuseReason;
    @BindView(R.id.discount_layout)
    public LinearLayout mDiscountLayout;
    @BindView(R.id.discount_info)
    public TextView mDiscountInfo;
    @BindView(R.id.remark)
    public TextView mRemark;
    /**
     * The inflated footer layout, created once in the constructor and returned by getView.
     */
    public View view;
    public Context mContext;
    public AdMaterialAdapter mAdAdapter;
    /**
     * Null until setData runs. playVideo and the image click listener read the URLs from it.
     */
    public MachineAdDetail detail;
    public MachineAdDetailFooter(Context context) {
        initView(context);
    }

    /**
     * Kept so destroy can release the bound views.
     */
    public Unbinder bind;
    private void initView(Context context) {
        mContext =context;
        // Inflated with no parent, so the adapter that receives getView() decides its layout
        // parameters.
        view = View.inflate(context, R.layout.rcy_footer_machine_ad_detial, null);
        bind = ButterKnife.bind(this, view);
        // Nested scrolling is turned off so the inner grid does not take scroll gestures from the
        // outer list.
        mRcyAdContent.setNestedScrollingEnabled(false);
        // The materials are shown as a four-column grid, and the adapter is assigned inline during
        // the call.
        RecyclerUtils.setGridRecycler(4, 0, mRcyAdContent,
                mAdAdapter = new AdMaterialAdapter(new ArrayList<>(), false), null);
    }

    public View getView() {
        return view;
    }
    @OnClick(R.id.video_frame)
    public void playVideo(View view) {
        // A tap before setData does nothing. After it, the pics string is passed as the video
        // source along with the cover.
        if (detail!=null) {
            SimplePlayerActivity.playVideo(mContext,detail.getPics(),detail.getVideoCover());
        }
    }
    public void setData(MachineAdDetail detail) {
        this.detail = detail;
        // For video ads the grid is hidden and the cover frame shown. For other types, no
        // visibility is changed here.
        if (detail.getAdType() == MachineAdType.VIDEO) {
            mRcyAdContent.setVisibility(View.GONE);
            mVideoFrame.setVisibility(View.VISIBLE);
            GlideHelper.displayImageFull(mContext, detail.getVideoCover(), mCover);
            mVideoAsAdNumber.setText(StringFormatUtils.xmlStrFormat(String.valueOf(detail.getVideoTime()),R.string.param_video_duration));
        }else{
            // Only non-video ads get an item listener. It opens the photo viewer at the tapped
            // index of the pics list.
            mAdAdapter.setOnItemClickListener((adapter, view, position) -> {
                PhotoViewActivity.open(mContext,detail.getPics(),position);
            });
        }
        // The count is the number of comma-separated entries in pics. For example, "a.jpg,b.jpg"
        // gives the type description followed by 2 and a unit suffix.
        String s = MachineAdType.description(detail.getAdType()) + SplitUtils.split(detail.getPics(), ",").length + "个";
        mAdType.setText(s);
        mOrderNumber.setText(String.valueOf(detail.getOrderNumber()));
        mPaymentAmount.setText(StringFormatUtils.xmlStrFormat(String.valueOf(detail.getTotalPrice()),R.string.param_price));
        mRemark.setText(detail.getRemark());
        // The refusal line is made visible only for refused ads. Nothing here hides it again for
        // other statuses.
        if (detail.getStatus() == AdApproveState.REFUSE) {
            mRefuseReason.setVisibility(View.VISIBLE);
            mRefuseReason.setText("驳回原因：" + detail.getRefuseReason());
        }
        // The discount is the original price minus the paid total. For example, 100 - 80 = 20,
        // which is above zero, so the discount row shows the 20 reduction.
        BigDecimal bigDecimal = BigDecimalUtils.sub(detail.getOriginalPrice(), detail.getTotalPrice());
        if (BigDecimalUtils.V1GreaterThanV2(bigDecimal, BigDecimal.ZERO)) {
            //有优惠
            mDiscountLayout.setVisibility(View.VISIBLE);
            String conditions = "";
            // Free-ad use and voucher use are checked together first. If neither is set, the text
            // holds only the reduction amount.
            if (detail.getUseFreeCount() && detail.getUseExchange()) {
                conditions += "使用免费广告和兑换券";
            } else if (detail.getUseFreeCount()) {
                conditions += "使用免费广告";
            } else if (detail.getUseExchange()) {
                conditions += "使用兑换券";
            }
            conditions += "减免" + bigDecimal + "元";
            mDiscountInfo.setText(conditions);
        }
        // One NORMAL material is built per comma-separated entry, even for video ads whose grid is
        // hidden.
        List<AdMaterialAdapter.AdMaterial> adMaterials = new ArrayList<>();
        for (String adResource : SplitUtils.split(detail.getPics(), ",")) {
            AdMaterialAdapter.AdMaterial adMaterial = new AdMaterialAdapter.AdMaterial(AdMaterialAdapter.AdMaterial.NORMAL);
            adMaterial.urlPath = adResource;
            adMaterials.add(adMaterial);
        }
        // addData appends, so calling setData twice would add the materials twice.
        mAdAdapter.addData(adMaterials);
    }
    /**
     * Unbinding nulls the bound view fields, so setData must not run after this.
     */
    public void destroy(){
        if (bind!=null) {
            bind.unbind();
        }
    }
    /**
     * Called by the activity's scroll listener to force a new layout pass on the material grid.
     */
    public void requestLayout() {
        mRcyAdContent.requestLayout();
    }
}
