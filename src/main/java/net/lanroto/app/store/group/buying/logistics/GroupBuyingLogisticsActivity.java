/*
 * Edits the shipping company and tracking number of one group-buying order and submits them. The
 * order arrives under "order_data", and its fields prefill the form only when all three are
 * present. The company comes from ChooseLogisticsActivity, and confirm builds req and sends it
 * through UpdateGroupBuyingShipInfoPresenter. On success req is returned with result code 108 and
 * the screen finishes.
 */
package net.lanroto.app.store.group.buying.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.UIUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.logistics.ChooseLogisticsActivity;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.common.bean.ShipCompany;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingOrderForm;

public class GroupBuyingLogisticsActivity extends BaseActivity implements IOkBaseView {
  @BindView(R.id.sc_logistics_company)
  public SettingCenterItem scLogisticsCompany;
  @BindView(R.id.logistics_number)
  public EditText mLogisticsNumber;
  
  /**
   * Set by the prefill or by a pick from the company list; while it is null, confirm shows a
   * prompt instead of sending.
   */
  public ShipCompany mShipCompany;
  public GroupBuyingOrderForm orderForm;
  /**
   * Kept in a field so onResult can return exactly the data that was sent.
   */
  public GroupBuyingOrderForm req;
  
  @Override
  public void initSuccessView(Bundle savedInstanceState) {
    setBaseTitle("更新物流信息");
    
    Intent intent = getIntent();
    orderForm = (GroupBuyingOrderForm) intent.getSerializableExtra("order_data");
    String shipName = orderForm.getShipName();
    String shipCompany = orderForm.getShipCompany();
    String shipCode = orderForm.getShipCode();
    // Prefill needs all three values non-empty; if any one is empty the form starts blank. The
    // order's shipCompany holds the company code and shipName its display name, as the setters
    // below show.
    if(!TextUtils.isEmpty(shipName) && !TextUtils.isEmpty(shipCompany) && !TextUtils.isEmpty(shipCode)) {
      mShipCompany = new ShipCompany();
      mShipCompany.setCompanyName(shipName);
      mShipCompany.setCode(shipCompany);
      scLogisticsCompany.setInfo(shipName);
      mLogisticsNumber.setText(shipCode);
    }
  }
  
  @Override
  public int onLayoutId() {
    return R.layout.activity_update_mail_ship_info;
  }
  
  @OnClick({R.id.sc_logistics_company, R.id.confirm})
  public void onViewClick(View v) {
    switch(v.getId()) {
      case R.id.sc_logistics_company:
        UIUtils.openActivityForResult(this, ChooseLogisticsActivity.class);
        break;
      case R.id.confirm:
        if(orderForm != null) {
          updateRequest();
        }
        break;
      default:
        break;
    }
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    
    // Both conditions must hold: result code 124 and a non-null intent; any other result, such as
    // backing out, keeps the earlier choice.
    boolean resultFlag = resultCode == 124 & intent != null;
    if(resultFlag) {
      mShipCompany = (ShipCompany) intent.getSerializableExtra("ship_company");
      scLogisticsCompany.setInfo(mShipCompany.getCompanyName());
    }
  }
  
  private void updateRequest() {
    // Trimming makes a number made only of whitespace count as empty.
    String number = mLogisticsNumber.getText().toString().trim();
    if(mShipCompany != null && !TextUtils.isEmpty(number)) {
      req = new GroupBuyingOrderForm();
      req.setOrderNumber(orderForm.getOrderNumber());
      req.setShipCode(number);
      req.setShipCompany(mShipCompany.getCode());
      req.setShipName(mShipCompany.getCompanyName());
      
      // The loading indicator stays until onResult hides it.
      showLoading();
      UpdateGroupBuyingShipInfoPresenter presenter = new UpdateGroupBuyingShipInfoPresenter(this);
      presenter.request(req);
    } else {
      ShowInfo("请完善物流信息");
    }
  }
  
  @Override
  public void onResult(String tag, String msg, boolean sucess) {
    hideLoading();
    ShowInfo(msg);
    
    if(sucess) {
      Intent intent = new Intent();
      intent.putExtra("order_data", req);
      // req is returned under "order_data" with result code 108.
      setResult(108, intent);
      finish();
    }
  }
}
