/*
 * A bottom pop-up with two choices, release now or custom time. Tapping either one dismisses it
 * and tells IReleaseTimeType whether the custom choice was made, along with the tapped view's
 * label, which the activity shows as the row's info.
 */
package net.lanroto.app.store.group.buying.release;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.widget.BasePopupWindow;

import net.lanroto.app.store.R;

public class ReleaseTimeTypePop extends BasePopupWindow {
    public IReleaseTimeType iType;

    public ReleaseTimeTypePop(Context context, IReleaseTimeType iType) {
        super(context);
        this.iType = iType;
        setAnimationStyle(R.style.AnimBottom);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.pop_release_time_type, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.release_now, R.id.custom_publish_time})
    public void onViewClicked(View view) {
        dismiss();
        // Dismissal happens before the null check, so the pop-up closes even with no listener.
        if (iType == null) return;
        switch (view.getId()) {
            case R.id.release_now:
                // The cast relies on both option ids in pop_release_time_type being TextViews.
                iType.onReleaseTimeType(false, ((TextView)view).getText().toString());
                break;
            case R.id.custom_publish_time:
                iType.onReleaseTimeType(true, ((TextView)view).getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * custom is true only for custom_publish_time; time carries the option's label text, not a
     * date.
     */
    public interface IReleaseTimeType {
        void onReleaseTimeType(boolean custom, String time);
    }
}
