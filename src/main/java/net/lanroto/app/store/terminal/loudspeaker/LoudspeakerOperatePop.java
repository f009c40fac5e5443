/*
 * Bottom popup menu whose three buttons (unbind, change volume, detection) all call the one
 * listener the caller passes in. The newLoudspeaker flag is kept on the instance.
 */
package net.lanroto.app.store.terminal.loudspeaker;

import android.content.Context;
import android.view.View;

import com.android.common.widget.BasePopupWindow;

import net.lanroto.app.store.R;

public class LoudspeakerOperatePop extends BasePopupWindow {

    public boolean newLoudspeaker;

    public LoudspeakerOperatePop(Context context, boolean newLoudspeaker, View.OnClickListener listener) {
        super(context);
        this.newLoudspeaker = newLoudspeaker;
        // The popup uses the AnimBottom style for its show and hide animation.
        setAnimationStyle(R.style.AnimBottom);
        initView(listener);
    }

    private void initView(View.OnClickListener listener) {
        View contentView = View.inflate(getContext(), R.layout.pop_loudspeaker_menu, null);
        setContentView(contentView);
        contentView.findViewById(R.id.btn_unbind).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_change_volume).setOnClickListener(listener);
        // The three buttons share one listener, so the caller has to tell them apart by view id.
        contentView.findViewById(R.id.btn_detection).setOnClickListener(listener);
    }

}
