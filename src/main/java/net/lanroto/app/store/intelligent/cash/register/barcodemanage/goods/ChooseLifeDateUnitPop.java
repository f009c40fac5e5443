/*
 * Popup offering three date units whose chosen label text is passed to a listener. Its content
 * view is inflated and bound on the first show only, and later shows reuse it.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.widget.BasePopupWindow;

import net.lanroto.app.store.R;

public class ChooseLifeDateUnitPop extends BasePopupWindow {
    public View contentView;

    public ChooseDateUnitListener mChooseDateUnitListener;

    public ChooseLifeDateUnitPop(Context mContext, ChooseDateUnitListener chooseDateUnitListener) {
        super(mContext, false);
        this.mChooseDateUnitListener = chooseDateUnitListener;
    }

    private void initView() {
        contentView = View.inflate(getContext(), R.layout.pop_choose_date_unit, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
    }

    public void show(View view) {
        // Inflation waits for the first show, so the click bindings exist only from then on.
        if (contentView == null) {
            initView();
        }
        showAsDropDown(view);
    }

    @OnClick({R.id.day, R.id.month, R.id.year})
    public void viewClick(View view) {
        this.dismiss();
        // The tapped view's label text is the value returned, so the three views must be
        // TextViews.
        mChooseDateUnitListener.onDateUnitResult(((TextView) view).getText().toString());
    }

    public interface ChooseDateUnitListener {
        void onDateUnitResult(String dateUnit);
    }
}
