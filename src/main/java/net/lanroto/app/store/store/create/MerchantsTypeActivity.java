/*
 * Lets the user pick one of seven merchant options and returns the choice to the calling screen.
 * typeCheck maps the clicked option to a type constant, an account_type and a settlement_type. It
 * then puts them in an Intent with result code 123 and finishes.
 */
package net.lanroto.app.store.store.create;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.store.MerchantsType;

@Route(path = "/StoreClient/store/merchantsType")
public class MerchantsTypeActivity extends BaseActivity {

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("进件类型");
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_merchants_type;
    }

    @OnClick({R.id.merchants_type_1, R.id.merchants_type_2, R.id.merchants_type_3,
        R.id.merchants_type_4, R.id.merchants_type_5, R.id.merchants_type_6, R.id.merchants_type_7})
    public void typeCheck(View view) {
        // By default the type is PERSONAL with settlement "1". Options 4 to 6 override only the
        // strings. For example, option 6 yields PERSONAL, account_type "2" and settlement_type
        // "2".
        int type = MerchantsType.PERSONAL;
        String account_type = "";
        String settlement_type = "1";
        switch (view.getId()) {
            case R.id.merchants_type_1:
                type = MerchantsType.ENTEPRISE;
                account_type = "1";
                break;
            case R.id.merchants_type_2:
                type = MerchantsType.ENTEPRISE;
                account_type = "2";
                break;
            case R.id.merchants_type_3:
                type = MerchantsType.ENTEPRISE;
                account_type = "2";
                settlement_type = "2";
                break;
            case R.id.merchants_type_4:
                account_type = "1";
                break;
            case R.id.merchants_type_5:
                account_type = "2";
                break;
            case R.id.merchants_type_6:
                account_type = "2";
                settlement_type = "2";
                break;
            case R.id.merchants_type_7:
                type = MerchantsType.ENTEPRISE_MINI;
                account_type = "2";
                break;
            // Reached only for a view outside the seven bound ids. It returns type 0, an empty
            // account_type and an empty settlement_type.
            default:
                type = 0;
                settlement_type = "";
                break;
        }

        Intent data = new Intent();
        data.putExtra("type", type);
        data.putExtra("account_type", account_type);
        data.putExtra("settlement_type", settlement_type);
        setResult(123, data);
        finish();
    }
}
