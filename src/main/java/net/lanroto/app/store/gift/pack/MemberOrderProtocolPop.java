/*
 * Shows a bottom popup that loads the user order agreement page into a web view. The confirm
 * button stays disabled until the content has been scrolled to its end. The popup observes a
 * lifecycle owner: it pauses the web view on dismiss and resumes it on a later show. When the
 * owner is destroyed, it destroys the web view and drops the activity and callback references. The
 * web view is built on the first show and reused afterwards. Confirm dismisses the popup and calls
 * IMemberOrderProtocol.onConfirmProtocol; close only dismisses.
 */
package net.lanroto.app.store.gift.pack;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.utils.ResUtils;
import com.android.common.widget.BasePopupWindow;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import net.lanroto.app.store.R;

public class MemberOrderProtocolPop extends BasePopupWindow implements LifecycleObserver {

    @BindView(R.id.agent_web_view)
    NestedScrollView mContentLayout;
    @BindView(R.id.confirm)
    TextView mConfirm;

    /**
     * Used to inflate the layout and to build the web view; set to null on ON_DESTROY.
     */
    private Activity context;
    private AgentWeb mAgentWeb;
    /**
     * Receives the confirm callback; set to null on ON_DESTROY, after which confirm only
     * dismisses.
     */
    private IMemberOrderProtocol iMemberOrderProtocol;

    /**
     * Becomes true once the content has reached the bottom, and is reset on every show.
     */
    private boolean readOver;

    /**
     * Runs when the owner passed to the constructor reaches ON_DESTROY, because the constructor
     * registers this object as its observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        context = null;
        iMemberOrderProtocol = null;

        // mAgentWeb is null if show was never called, since the web view is built only there.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    public MemberOrderProtocolPop(Activity context, LifecycleOwner owner,
                                  IMemberOrderProtocol iMemberOrderProtocol) {
        super(context);

        this.context = context;
        this.iMemberOrderProtocol = iMemberOrderProtocol;
        setAnimationStyle(R.style.AnimBottom);

        // This registration is what makes destroy() run; without it the web view would not be torn
        // down with the owner.
        owner.getLifecycle().addObserver(this);

        initView();
    }

    private void initView() {

        View popView = View.inflate(context, R.layout.layout_member_order_protocol, null);
        ButterKnife.bind(this, popView);
        setContentView(popView);

        // Pauses the web view on every dismiss; show resumes it on the next display.
        setOnDismissListener(() -> {
            if (mAgentWeb != null) {
                mAgentWeb.getWebLifeCycle().onPause();
            }
        });

        // the confirm button is enabled only once the agreement has been scrolled to the end
        mContentLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // Once the end has been reached, scrolling back up leaves the button enabled.
            if (readOver) return;

            // canScrollVertically(1) is false when no content remains below, so this branch runs
            // at the bottom.
            if (!mContentLayout.canScrollVertically(1)) {
                readOver = true;
                mConfirm.setEnabled(true);
                mConfirm.setAlpha(1.f);
            } else {
                // Before reaching the end, the button stays disabled and dimmed to 0.3 alpha.
                mConfirm.setEnabled(false);
                mConfirm.setAlpha(.3f);
            }
        });
    }

    public void show() {
        // On the first show only, the web view is created inside mContentLayout, filling it, and
        // loads the URL from the user_order_agreement_url string resource.
        if (mAgentWeb == null) {
            mAgentWeb = AgentWeb.with(context)
                    .setAgentWebParent(mContentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    .closeIndicator()
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go(ResUtils.string(R.string.user_order_agreement_url));
        } else {
            // Later shows resume the web view that the dismiss listener paused.
            mAgentWeb.getWebLifeCycle().onResume();
        }

        // Each show requires a fresh scroll to the end before confirming.
        readOver = false;
        mConfirm.setEnabled(false);
        mConfirm.setAlpha(.3f);

        showFromBottom();

        // Returns the content to the top, so a reused popup does not open at its previous scroll
        // position.
        mContentLayout.scrollTo(0, 0);
    }

    @OnClick({R.id.close, R.id.confirm})
    public void onViewClick(View view) {
        // Both buttons dismiss first, so the confirm callback runs with the popup already closed.
        dismiss();
        if (view.getId() == R.id.confirm) {
            // After ON_DESTROY the callback is null, and confirm then only dismisses.
            if (iMemberOrderProtocol != null) {
                iMemberOrderProtocol.onConfirmProtocol();
            }
        }
    }

    public interface IMemberOrderProtocol {

        void onConfirmProtocol();
    }
}
