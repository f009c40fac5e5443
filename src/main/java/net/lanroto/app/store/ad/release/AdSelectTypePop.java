/*
 * Shows a popup, animated with the AnimBottom style, that offers two delivery types; ButterKnife
 * binds taps on both options to onClick, which closes the popup and reports the choice through the
 * IAdSelectType callback given at construction.
 */
package net.lanroto.app.store.ad.release;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.widget.BasePopupWindow;

import net.lanroto.app.store.R;

/**
 * 投放类型选择
 */
@Deprecated
public class AdSelectTypePop extends BasePopupWindow {
    public IAdSelectType iAdSelectType;

    /**
     * Receives true only for the automatic option, plus the visible label of whichever option was
     * tapped.
     */
    public interface IAdSelectType {
        void onAdSelectType(boolean isAutomaticDelivery, String selectedText);
    }

    public AdSelectTypePop(Context context, IAdSelectType iAdSelectType) {
        super(context);
        setAnimationStyle(R.style.AnimBottom);
        this.iAdSelectType = iAdSelectType;
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.pop_ad_select_type, null);
        ButterKnife.bind(this, view);
        setContentView(view);
    }

    /**
     * Dismisses before calling back; both ids must be TextViews or the cast throws.
     */
    @OnClick({R.id.type_manual_delivery, R.id.type_automatic_delivery})
    public void onClick(View view) {
        dismiss();
        if (iAdSelectType != null) {
            iAdSelectType.onAdSelectType(view.getId() == R.id.type_automatic_delivery, ((TextView) view).getText().toString());
        }
    }
}
