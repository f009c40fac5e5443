package net.lanroto.app.store.customer.service;

import android.view.View;

import androidx.annotation.Nullable;

import com.android.common.utils.ExtraAppUtils;
import com.android.common.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.CustomerService;

/**
 * Lists a store's customer service contacts. The call button in a row opens the dialer with that
 * row's mobile number.
 */
public class CustomerServiceAdapter extends BaseQuickAdapter<CustomerService, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener{

    public CustomerServiceAdapter(@Nullable List<CustomerService> data) {
        super(R.layout.item_customer_service, data);
        // The adapter is its own child click listener. Only views registered with
        // addOnClickListener in convert reach onItemChildClick.
        setOnItemChildClickListener(this);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomerService item) {
        helper.setText(R.id.customer_service_name, item.getName());
        helper.setText(R.id.customer_service_phone, StringFormatUtils.xmlStrFormat(item.getMobile(), R.string.param_phone_x));
        helper.setText(R.id.customer_service_wx, StringFormatUtils.xmlStrFormat(item.getWx(), R.string.param_wx_x));
        helper.addOnClickListener(R.id.call);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CustomerService item = getItem(position);
        // If no item is returned for the position, the click is ignored and no dial intent is
        // started.
        if(item!=null){
            mContext.startActivity(ExtraAppUtils.callPhoneDial(item.getMobile()));
        }
    }
}
