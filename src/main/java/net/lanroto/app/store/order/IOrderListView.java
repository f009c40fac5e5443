/*
 * Callbacks a list screen receives: one page of orders, or an error, each tagged with its order
 * state.
 */
package net.lanroto.app.store.order;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.BasePageV2;

import net.lanroto.app.store.bean.Orderform;

public interface IOrderListView extends RetrofitBaseV {
  void onOrderList(int orderState, BasePageV2<Orderform> page);

  void onOrderErr(int orderState, String errMsg);
}
