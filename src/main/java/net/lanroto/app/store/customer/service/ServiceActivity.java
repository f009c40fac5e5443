package net.lanroto.app.store.customer.service;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.CustomerService;

@Route(path = "/StoreClient/customerService")
public class ServiceActivity extends BaseActivity implements
        StoreCustomerServicePresenter.ICustomerServiceView{

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public List<CustomerService> mData;
    public CustomerServiceAdapter mAdapter;
    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.customer_service);
        initRecycler();
        // If "store_id" is missing, -1 is used and sent as the string "-1".
        final long storeId = getIntent().getLongExtra("store_id", -1L);
        new StoreCustomerServicePresenter(this).request(String.valueOf(storeId));
    }

    private void initRecycler(){
        // mData is the adapter's backing list. Results are appended to this same instance and then
        // notified, so it must not be replaced by another list.
        mData = new ArrayList<>();
        mAdapter = new CustomerServiceAdapter(mData);
        RecyclerUtils.initDefaultLinearRecycler(this, mRecyclerView, mAdapter);
    }

    @Override
    public void onCustomerService(List<CustomerService> result) {
        // Results are appended without clearing. Only one request is made, from initSuccessView.
        if (result != null) {
            mData.addAll(result);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCustomerServiceFail(String msg) {
        ShowInfo(msg);
    }
}
