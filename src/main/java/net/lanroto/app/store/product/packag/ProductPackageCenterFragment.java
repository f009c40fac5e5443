/*
 * Supplies three package list tabs, each filtered by a set of status codes: status 1, status 0,
 * and the history group 4, 2, 3 and 5. Whenever fragmentVisibleToUser is called for a tab, that
 * list reloads with request(true).
 */
package net.lanroto.app.store.product.packag;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.discount.center.StoreDiscountCenterContentBaseFragment;

public class ProductPackageCenterFragment extends StoreDiscountCenterContentBaseFragment<ProductPackageListFragment> {

    public static ProductPackageCenterFragment newInstance() {
        Bundle args = new Bundle();
        ProductPackageCenterFragment fragment = new ProductPackageCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public List<ProductPackageListFragment> fragments() {
        List<ProductPackageListFragment> f = new ArrayList<>();
        f.add(ProductPackageListFragment.newInstance(new Integer[]{1}));//上架中
        // Status 0 packages are the ones whose rows offer cancelling publication.
        f.add(ProductPackageListFragment.newInstance(new Integer[]{0}));
        f.add(ProductPackageListFragment.newInstance(new Integer[]{4, 2, 3, 5}));//历史
        return f;
    }

    @Override
    public void fragmentVisibleToUser(ProductPackageListFragment fragment) {
        fragment.request(true);
    }
}
