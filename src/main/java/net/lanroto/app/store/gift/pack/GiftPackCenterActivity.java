/*
 * Shows a screen listing three menu entries, each pairing an icon, a title string resource, a
 * description text and an activity class to open. The activity supplies the shared recycler layout
 * and pads the list. It builds the entries in display order and hands them to
 * GiftPackCenterAdapter, which renders each row and starts the entry's activity when it is tapped.
 */
package net.lanroto.app.store.gift.pack;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.LocalMenu;
import net.lanroto.app.store.gift.pack.cross.PaymentCrossDiscountActivity;
import net.lanroto.app.store.gift.pack.payment.discount.PaymentSlipDiscountActivity;

/**
 * 开店大礼包
 */
public class GiftPackCenterActivity extends BaseActivity {

    @BindView(R.id.global_recyclerview)
    RecyclerView mRecyclerView;

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle state) {
        setBaseTitle("开店大礼包");
        // Padding is x12 on the left and right and x9 on top, with none at the bottom.
        mRecyclerView.setPadding(ResUtils.dimenPx(R.dimen.x12), ResUtils.dimenPx(R.dimen.x9),
                ResUtils.dimenPx(R.dimen.x12), 0);

        // Entries appear on screen in the order they are added here.
        List<LocalMenu> giftPackList = new ArrayList<>();

        // Each LocalMenu carries the class of the activity opened on tap; the adapter skips a tap
        // on any entry whose class is null.
        giftPackList.add(new LocalMenu(R.drawable.ic_gift_pack_1,
                R.string.des_payment_slip_discount,
                "一览各类补贴明细，快捷退还押金",
                PaymentSlipDiscountActivity.class));

        giftPackList.add(new LocalMenu(R.drawable.ic_gift_pack_2,
                R.string.des_payment_cross_discount,
                "快速查看跨界收入，详细信息展示",
                PaymentCrossDiscountActivity.class));

        giftPackList.add(new LocalMenu(R.drawable.ic_member_discount,
                R.string.des_member_order,
                "设置会员订单费率比例",
                MemberOrderConfigActivity.class));

        // The adapter is built from the list only after all three entries have been added.
        RecyclerUtils.initLinearDividerRecycler(this, mRecyclerView,
                new GiftPackCenterAdapter(giftPackList), null, R.color.transparent, 9);
    }
}
