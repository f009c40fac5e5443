/*
 * Shows the outcome of a receipt acceptance from two intent extras: a boolean success flag and a
 * result string. On success, it parses the string as a JSON list of GroupBuyingOrderGoods, keeps
 * only entries whose status equals 40, and lists them through AcceptanceGoodsAdapter. On failure,
 * it shows the result text under the failure heading and never sets up the list. The title-bar
 * button hands result code 136 back to the caller and closes the screen.
 */
package net.lanroto.app.store.group.buying.acceptance;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.http.utils.GsonUtil;
import com.pellatra.core.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingOrderGoods;
import net.lanroto.app.store.group.buying.AcceptanceGoodsAdapter;

public class StoreReceiptGoodsResultActivity extends BaseActivity {
    @BindView(R.id.result)
    public TextView mResult;
    @BindView(R.id.rcy_goods)
    public RecyclerView mRcyGoods;

    @Override
    public int onLayoutId() {
        return R.layout.activity_store_receipt_goods_result;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("收货结果");
        showRightLittle(R.drawable.btn_orange_r2_selector, R.color.white, "继续扫码", v -> {
            setResult(136);
            finish();
        });

        // A missing flag defaults to false, so a launch without extras shows the failure state.
        boolean flag = getIntent().getBooleanExtra("boolean_value", false);
        String result = getIntent().getStringExtra("result");

        Drawable drawable = ResUtils.drawableBounds(flag ? R.drawable.ic_result_success : R.drawable.ic_result_fail);
        // The ternary binds before the concatenation, so result appears only in the failure text;
        // a null result on failure prints as "null".
        mResult.setText(flag ? "验收成功" : "验收失败\n" + result);
        mResult.setCompoundDrawables(null, drawable, null,null);

        if (flag) {
            // On success, result must be the JSON goods list from the receipt presenter rather
            // than a message.
            List<GroupBuyingOrderGoods> list = GsonUtil.jsonToList(result, GroupBuyingOrderGoods.class);
            List<GroupBuyingOrderGoods> acceptedGoods = new ArrayList<>();
            for (GroupBuyingOrderGoods goods : list) {
                // The null test comes first because the status is a boxed number, and comparing a
                // null with 40 would throw when it is unboxed.
                if (goods.getStatus() != null && goods.getStatus() == 40) {
                    acceptedGoods.add(goods);
                }
            }

            AcceptanceGoodsAdapter adapter = new AcceptanceGoodsAdapter(acceptedGoods);
            RecyclerUtils.initLinearDividerRecycler(this, mRcyGoods, adapter, null, R.color.transparent, 6);
        }
    }
}
