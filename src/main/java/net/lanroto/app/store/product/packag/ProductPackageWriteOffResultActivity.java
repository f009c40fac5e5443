/*
 * Reads one serialized StoreProductPackageUser from the intent and fills the binding's views from
 * it in a single pass. When there is no order, the activity finishes before touching any view. The
 * package part is filled only when the order carries a package. Both amounts go through price,
 * which rounds them and turns a null amount into an empty string.
 */
package net.lanroto.app.store.product.packag;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.glide.GlideHelper;
import com.pellatra.core.common.base.BindingBaseActivity;

import company.business.api.store.bean.StoreProductPackageUser;
import company.business.base.bean.StoreProductPackage;

import java.math.BigDecimal;

import net.lanroto.app.store.R;
import net.lanroto.app.store.databinding.ActivityProductPackageWriteOffResultBinding;

/**
 * 套餐核销结果: the package order that the home scan wrote off ("order_data"): the buyer, the
 * package, what was paid and when.
 */
public class ProductPackageWriteOffResultActivity extends BindingBaseActivity<ActivityProductPackageWriteOffResultBinding> {

    @Override
    public ActivityProductPackageWriteOffResultBinding initBinding() {
        return ActivityProductPackageWriteOffResultBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.screens_write_off_result);
        // Null when the intent has no order_data extra. The cast throws if the extra holds another
        // type.
        StoreProductPackageUser order = (StoreProductPackageUser) getIntent().getSerializableExtra("order_data");
        if (order == null) {
            // The return is needed because finish does not stop this method, and the lines below
            // would otherwise use the null order.
            finish();
            return;
        }
        ActivityProductPackageWriteOffResultBinding b = getBinding();
        GlideHelper.displayImage(this, order.headPhoto, b.userHead);
        b.nickName.setText(order.nickName);
        b.userPhone.setText(order.userPhone);
        b.orderNumber.setText(getString(R.string.screens_order_number, String.valueOf(order.orderNumber)));
        b.orderTime.setText(getString(R.string.screens_order_time, order.addTime));
        b.payAmount.setText(price(order.payAmount));
        StoreProductPackage pack = order.sharePackage;
        if (pack != null) {
            GlideHelper.displayImage(this, pack.getSharePackageImg(), b.cover);
            b.cardTitle.setText(pack.getTitle());
            b.packageDesc.setText(pack.getContent());
            b.originalPrice.setText(price(pack.getOrignPrice()));
            // ORs the strike-through flag into the existing flags instead of replacing them, so
            // the view's other paint flags are kept.
            b.originalPrice.setPaintFlags(b.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    private String price(BigDecimal value) {
        // A null amount gives an empty string. Otherwise the value is rounded half up and written
        // with toPlainString, so it is shown without exponent notation.
        return value == null ? "" : getString(R.string.screens_price, BigDecimalUtils.RoundHalfUp(value).toPlainString());
    }
}
