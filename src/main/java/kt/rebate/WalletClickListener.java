/*
 * Click handler for the wallet entry on RebateActivity. Depending on the SDK layout info, it
 * either opens WalletActivity or reports a wallet_event to the SDK listener.
 */
package kt.rebate;

import android.view.View;

import com.shop.kt.KTOpenSDK;
import com.shop.kt.bean.KtLayoutInfo;
import com.shop.kt.ui.rebate.RebateActivity;
import com.shop.kt.ui.wallet.WalletActivity;

public class WalletClickListener implements View.OnClickListener
{

    public final RebateActivity activity;

    public WalletClickListener(RebateActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View v)
    {
        KtLayoutInfo info = KTOpenSDK.getInstance().getKtLayoutInfo();
        // A null layout info counts as not blocked, so the wallet page opens.
        if (info != null && info.isBlockWalletJump()) {
            KTOpenSDK.KtListener listener = KTOpenSDK.getInstance().getKtListener();
            // When blocking is on and no listener is registered, the click does nothing.
            if (listener != null) {
                listener.onEvent(activity, "wallet_event", null);
            }
        } else {
            WalletActivity.start(activity, true, false);
        }
    }
}
