/*
 * A pop-up that offers the given barcode categories as tappable text chips in a flow layout,
 * dropped down below an anchor view. The content view is inflated and filled only on the first
 * show. Each chip stores its category as its tag, and tapping a chip reports that category to the
 * ChooseCategoryListener and dismisses the pop-up.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.category;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.widget.BasePopupWindow;
import com.android.common.widget.FlowLayout;

import company.business.api.bar.code.bean.BarCodeCategory;

import java.util.List;

import net.lanroto.app.store.R;

public class ChooseCategoryPop extends BasePopupWindow {
    @BindView(R.id.flow_layout)
    public FlowLayout mFlowLayout;
    @BindView(R.id.no_data_view)
    public TextView mNoDataView;
    public View contentView;
    public ChooseCategoryListener mChooseCategoryListener;

    public ChooseCategoryPop(Context mContext, ChooseCategoryListener listener) {
        super(mContext, false);
        mChooseCategoryListener = listener;
    }

    private void initView() {
        contentView = View.inflate(getContext(), R.layout.pop_choose_category, null);
        // Binding has to happen before initData, because initData reads mFlowLayout and
        // mNoDataView.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
    }

    public void show(View parentView, List<BarCodeCategory> data) {
        // contentView also marks whether the pop-up has been built, so data passed on later calls
        // is not read and the chips from the first list remain.
        if (contentView == null) {
            initView();
            initData(data);
        }
        showAsDropDown(parentView);
    }

    private void initData(List<BarCodeCategory> data) {
        // An empty list shows the no-data text and hides the flow layout; data itself must be
        // non-null.
        if (data.isEmpty()) {
            mNoDataView.setVisibility(View.VISIBLE);
            mFlowLayout.setVisibility(View.GONE);
        } else {
            for (BarCodeCategory category : data) {
                mFlowLayout.addView(flowItem(category));
            }
        }
    }

    private TextView flowItem(BarCodeCategory category) {
        TextView tv = new TextView(getContext());
        tv.setText(category.getName());
        tv.setClickable(true);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(ResUtils.color(R.color.app_text_main_color));
        tv.setTextSize(13);
        // Padding is 6dp left and right and 2dp top and bottom, converted to pixels.
        tv.setPadding(UIUtils.dp2Px(6), UIUtils.dp2Px(2), UIUtils.dp2Px(6), UIUtils.dp2Px(2));
        tv.setTag(category);
        tv.setOnClickListener(v -> {
            // The category is read back from the tag set above. The listener given to the
            // constructor must be non-null.
            mChooseCategoryListener.onCategoryChooseResult((BarCodeCategory) v.getTag());
            dismiss();
        });
        return tv;
    }

    public interface ChooseCategoryListener {
        /**
         * 当点击货物分类进行使用的时候
         *
         * @param category 货物分类
         */
        void onCategoryChooseResult(BarCodeCategory category);
    }
}
