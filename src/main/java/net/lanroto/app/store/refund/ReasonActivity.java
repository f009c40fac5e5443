/*
 * Lists refund reasons and hands back the one the user taps. initSuccessView builds a one-column
 * list and then asks RefundReasonPresenter for the reasons, passing null as the argument. onReason
 * fills the adapter with the reasons it receives. A tap puts the chosen RefundReason into the
 * result Intent under "reason" and closes the screen.
 */
package net.lanroto.app.store.refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding;
import com.pellatra.core.common.databinding.ItemO2oCancelReasonBinding;

import company.business.base.bean.RefundReason;
import company.business.base.view.IReasonView;

import java.util.List;

import net.lanroto.app.store.R;

/**
 * 选择退款原因, 选中后以 105 返回 "reason"
 */
public class ReasonActivity extends BindingBaseActivity<GlobalRecyclerviewBinding>
        implements IReasonView, BaseQuickAdapter.OnItemClickListener {

    public BaseQuickAdapter<RefundReason, BaseViewHolder> mAdapter;

    @Override
    public GlobalRecyclerviewBinding initBinding() {
        return GlobalRecyclerviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("退款原因");
        getBinding().globalRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Each row inflates item_o2o_cancel_reason, and convert binds that row's view to show the
        // reason's name.
        mAdapter = new BaseQuickAdapter<RefundReason, BaseViewHolder>(R.layout.item_o2o_cancel_reason) {
            @Override
            public void convert(BaseViewHolder holder, RefundReason item) {
                ItemO2oCancelReasonBinding.bind(holder.itemView).reason.setText(item.getName());
            }
        };
        mAdapter.setOnItemClickListener(this);
        getBinding().globalRecyclerview.setAdapter(mAdapter);
        // The request is sent only after the adapter exists, because onReason writes into
        // mAdapter.
        new RefundReasonPresenter(this).request(null);
    }

    @Override
    public void onReason(List<RefundReason> reasons) {
        // setNewData replaces whatever list the adapter held before.
        mAdapter.setNewData(reasons);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent data = new Intent();
        // getItem returns the RefundReason at the tapped position, so the caller gets the whole
        // object and not just its name.
        data.putExtra("reason", mAdapter.getItem(position));
        // 105 is a custom code, not RESULT_OK, so a caller must compare against 105 to see that a
        // reason was chosen.
        setResult(105, data);
        finish();
    }
}
