/*
 * Bottom popup offering two choices for when an ad is published: right after review approval, or
 * at a custom time. A tap dismisses the popup and, if a callback is set, reports whether a custom
 * time was chosen together with the tapped option's text.
 */
package net.lanroto.app.store.ad;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.widget.BasePopupWindow;

import net.lanroto.app.store.R;

@Deprecated
public class AdReleaseTimeTypePop extends BasePopupWindow {


    public IADReleaseTimeType iAdType;

    public AdReleaseTimeTypePop(Context context, IADReleaseTimeType iAdType) {
        super(context);
        this.iAdType = iAdType;
        setAnimationStyle(R.style.AnimBottom);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.pop_ad_release_time_type, null);
        setContentView(view);
        ButterKnife.bind(this, view);

    }


    @OnClick({R.id.custom_publish_time, R.id.publish_immediately_after_approval_of_audit})
    public void onViewClicked(View view) {
        // The popup closes on every tap, even with no callback set.
        dismiss();
        if (null == iAdType) {
            return;
        }
        String name;
        // The immediate-after-approval option maps to false and the custom-time option maps to
        // true.
        switch (view.getId()) {
            case R.id.publish_immediately_after_approval_of_audit:
                TextView textView = (TextView) view;
                name = textView.getText().toString();
                iAdType.onAdReleaseTimeType(false, name);
                break;
            case R.id.custom_publish_time:
                // textView is declared in the previous case. A switch body is one scope, so this
                // line only reassigns it.
                textView = (TextView) view;
                name = textView.getText().toString();
                iAdType.onAdReleaseTimeType(true, name);
                break;
        }
    }


    public interface IADReleaseTimeType {

        /**
         * 发布时间类型回调
         *
         * @param customPublishTime 是否自定义发布时间
         * @param aptitudesText     选项文字
         */
        void onAdReleaseTimeType(boolean customPublishTime, String aptitudesText);
    }

}
