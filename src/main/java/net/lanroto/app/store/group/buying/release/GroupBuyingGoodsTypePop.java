/*
 * A bottom popup offering three goods types: self store, mall and factory. Tapping any of them
 * closes the popup. If a listener was given, it then reports a numeric type code together with the
 * text of the tapped button.
 */
package net.lanroto.app.store.group.buying.release;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.widget.BasePopupWindow;

import net.lanroto.app.store.R;
import net.lanroto.app.store.group.buying.GroupBuyingKey;

/**
 * @desc 商品类型
 */
public class GroupBuyingGoodsTypePop extends BasePopupWindow {

    public IGroupBuyingGoodsTypeListener listener;

    public GroupBuyingGoodsTypePop(Context context, IGroupBuyingGoodsTypeListener listener) {
        super(context);
        setAnimationStyle(R.style.AnimBottom);
        // The listener is stored before initView so that it is set before any click can reach
        // onViewClicked.
        this.listener = listener;
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.pop_group_buying_goods_type, null);
        ButterKnife.bind(this, view);
        setContentView(view);
    }

    public void show() {
        showAtLocation(((Activity) getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The codes are fixed per view: self_store gives 10, mall gives 20 and factory gives 30. The
     * label is read from the tapped view, so tapping mall passes 20 with the mall button's own
     * text. The cast requires all three views to be TextViews.
     */
    @OnClick({R.id.factory, R.id.mall, R.id.self_store})
    public void onViewClicked(View view) {
        dismiss();
        // The popup is dismissed even when there is no listener; only the report is skipped.
        if (listener == null) return;
        String type = ((TextView) view).getText().toString();
        switch (view.getId()) {
            case R.id.self_store:
                listener.onGroupBuyingGoodsType(10, type);
                break;
            case R.id.mall:
                listener.onGroupBuyingGoodsType(20, type);
                break;
            case R.id.factory:
                listener.onGroupBuyingGoodsType(30, type);
                break;
            default:
        }
    }

    public interface IGroupBuyingGoodsTypeListener {
        /**
         * goodsType carries the GroupBuyingKey.GroupBuyingGoodsType annotation, and the label is
         * the displayed text of the chosen option.
         */
        void onGroupBuyingGoodsType(@GroupBuyingKey.GroupBuyingGoodsType int goodsType, String type);
    }
}
