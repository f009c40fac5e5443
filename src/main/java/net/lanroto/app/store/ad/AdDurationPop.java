/*
 * Bottom popup for choosing an ad's duration in days. The user either taps one of four preset
 * buttons (1, 7, 15 or 30) or types a number into mCustomDays and presses the keyboard's done
 * action. Each choice dismisses the popup, which also hides the soft keyboard, and then reports
 * the day count and a display string to IAdDuration.
 */
package net.lanroto.app.store.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.utils.FirstNotZeroWatcher;
import com.android.common.utils.SoftKeyBoardUtil;
import com.android.common.widget.BasePopupWindow;

import net.lanroto.app.store.R;

@Deprecated
public class AdDurationPop extends BasePopupWindow {

    @BindView(R.id.custom_days)
    public EditText mCustomDays;

    public IAdDuration iAdDuration;

    public AdDurationPop(Context context, IAdDuration iAdDuration) {
        super(context);
        this.iAdDuration = iAdDuration;
        setAnimationStyle(R.style.AnimBottom);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.pop_ad_duration, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        mCustomDays.addTextChangedListener(new FirstNotZeroWatcher());
        // Returning true consumes the done action. Any other action returns false so the editor's
        // default handling still runs.
        mCustomDays.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dismiss();
                // dismiss does not clear the field, so the typed text is still there to read
                // below. Only showFromBottom empties it.
                mCustomDays.clearFocus();
                // 未输入天数时不回调
                if (iAdDuration != null && !TextUtils.isEmpty(mCustomDays.getText().toString())) {
                    // Typing 12 and pressing done calls adDuration(12, "12天").
                    iAdDuration.adDuration(Integer.parseInt(mCustomDays.getText().toString()), mCustomDays.getText().toString() + "天");
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void dismiss() {
        // The popup's context must be an Activity, or this cast throws ClassCastException.
        SoftKeyBoardUtil.hideSoftKeyBoard((Activity) getContext());
        super.dismiss();
    }

    @OnClick(R.id.close)
    public void close(View view) {
        dismiss();
    }

    @OnClick({R.id.tv_1_day, R.id.tv_7_day, R.id.tv_15_day, R.id.tv_30_day})
    public void onViewClicked(View view) {
        // The popup closes even when there is no callback to notify.
        dismiss();
        if (null == iAdDuration) {
            return;
        }
        TextView textView = (TextView) view;
        // For presets, the day count comes from the view id, while the description is the button's
        // visible text.
        String text = textView.getText().toString();
        switch (view.getId()) {
            case R.id.tv_1_day:
                iAdDuration.adDuration(1, text);
                break;
            case R.id.tv_7_day:
                iAdDuration.adDuration(7, text);
                break;
            case R.id.tv_15_day:
                iAdDuration.adDuration(15, text);
                break;
            case R.id.tv_30_day:
                iAdDuration.adDuration(30, text);
                break;

        }
    }

    @Override
    public void showFromBottom() {
        // Clears the previous custom entry each time the popup opens, so an old number is not
        // reported again.
        mCustomDays.setText(null);
        super.showFromBottom();
    }

    public interface IAdDuration {
        /**
         * 广告选择持续时间
         *
         * @param days        天数
         * @param description 描述
         */
        void adDuration(int days, String description);
    }
}
