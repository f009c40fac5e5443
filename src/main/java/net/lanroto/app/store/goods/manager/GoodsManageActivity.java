/*
 * Shows two EditGoodsFragment lists in one container and switches between them with a radio group.
 * State value 2 marks the selling list and 3 the warehouse list. Each fragment is created on its
 * first selection and is only hidden and shown after that, so it keeps its own state. The header's
 * right button opens GoodsEditActivity with the visible list's state. Results from that screen,
 * and refresh calls from a fragment, are passed back to whichever fragments exist.
 */
package net.lanroto.app.store.goods.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.android.common.utils.UIUtils;
import com.pellatra.core.common.base.BaseActivity;

import company.business.base.bean.Goods;

import net.lanroto.app.store.R;

//商品管理
@Deprecated
public class GoodsManageActivity extends BaseActivity implements
        RadioGroup.OnCheckedChangeListener,
        View.OnClickListener,
        EditGoodsFragment.IEditGoodsInter {

    @BindView(R.id.rg_goodsmanage)
    public RadioGroup mGoodsState;
    @BindView(R.id.goodsmanage_container)
    public FrameLayout mContainer;

    //正在销售
    public EditGoodsFragment sellingFragment;

    //仓库中
    public EditGoodsFragment warehouseFragment;

    //当前要显示
    public EditGoodsFragment mCurrentShow;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("商品管理");
        mRight.setVisibility(View.VISIBLE);
        mRight.setText(R.string.des_release);
        mRight.setOnClickListener(this);

        // The listener must be set before check(), because check() fires onCheckedChanged. That
        // call creates the selling fragment and sets mCurrentShow before the header button can be
        // pressed.
        mGoodsState.setOnCheckedChangeListener(this);
        mGoodsState.check(R.id.rb_goodsmanage_selling);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_goodsmanage;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //隐藏之前的，显示当前的
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        // This is null only on the first selection, when nothing has been shown yet.
        if (mCurrentShow != null) {
            t.hide(mCurrentShow);
        }

        switch (checkedId) {
            case R.id.rb_goodsmanage_selling:
                // The fragment is added to the container once; later selections reuse the same
                // instance through hide and show.
                if (sellingFragment == null) {
                    sellingFragment = EditGoodsFragment.newInstance(2, this);
                    t.add(R.id.goodsmanage_container, sellingFragment);
                }
                mCurrentShow = sellingFragment;
                break;
            case R.id.rb_goodsmanage_depository:
                if (warehouseFragment == null) {
                    warehouseFragment = EditGoodsFragment.newInstance(3, this);
                    t.add(R.id.goodsmanage_container, warehouseFragment);
                }
                mCurrentShow = warehouseFragment;
                break;
            default:
                break;
        }

        t.show(mCurrentShow);

        // This commits even after state has been saved, accepting that the change may be lost
        // then.
        t.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_right:
                UIUtils.openActivityForResult(this, GoodsEditActivity.class,
                        "state", mCurrentShow.getState());
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //发布商品成功，不做处理
        if (117 == resultCode && data != null) {
            return;
        }

        //编辑商品后
        if (116 == resultCode && data != null) {
            // Result code 116 with data refreshes every list that has been created; lists not yet
            // created are skipped.
            if (sellingFragment != null) {
                sellingFragment.addRefreshGoods();
            }
            if (warehouseFragment != null) {
                warehouseFragment.addRefreshGoods();
            }
        }
    }

    @Override
    public void refreshGoods(int type, Goods goods) {
        // Routing is by type: 2 reaches only the selling list and 3 only the warehouse list. Any
        // other type, or a list not yet created, is ignored.
        if (sellingFragment != null && type == 2) {
            sellingFragment.refreshGoods(goods);
        } else if (warehouseFragment != null && type == 3) {
            warehouseFragment.refreshGoods(goods);
        }
    }
}
