package net.lanroto.app.store.refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.base.BaseActivity;

import company.business.base.bean.RefundReason;
import company.business.base.view.IReasonView;

import java.util.List;

import net.lanroto.app.store.R;

/**
 * 选择退款原因, 选中后以 105 返回 "reason"
 */
public class ReasonActivity extends BaseActivity implements IReasonView, BaseQuickAdapter.OnItemClickListener {

    public BaseQuickAdapter<RefundReason, BaseViewHolder> mAdapter;

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("退款原因");
        RecyclerView recyclerView = findViewById(R.id.global_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<RefundReason, BaseViewHolder>(R.layout.item_o2o_cancel_reason) {
            @Override
            public void convert(BaseViewHolder holder, RefundReason item) {
                holder.setText(R.id.reason, item.getName());
            }
        };
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
        new RefundReasonPresenter(this).request(null);
    }

    @Override
    public void onReason(List<RefundReason> reasons) {
        mAdapter.setNewData(reasons);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent data = new Intent();
        data.putExtra("reason", mAdapter.getItem(position));
        setResult(105, data);
        finish();
    }
}
