/*
 * Shows a list of help articles and opens a tapped one in a routed web screen. initSuccessView
 * sets up the list and its adapter, shows the loading state and starts a HelpCenterListPresenter
 * request. The presenter answers through onHelpCenterList, which hides the loading state and hands
 * the returned items to the adapter. A row click reads the item at that position and sends its
 * title and content to the router in a bundle.
 */
package net.lanroto.app.store.help;

import android.customize.module.base.arouter.ARouterUtils;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding;

import company.business.api.common.article.HelpCenterListPresenter;
import company.business.api.common.bean.HelpCenter;

import net.lanroto.app.store.R;
import net.lanroto.app.store.databinding.ItemHelpCenterBinding;

/**
 * 帮助中心: the help articles; a row opens its article.
 */
public class HelpCenterActivity extends BindingBaseActivity<GlobalRecyclerviewBinding>
        implements HelpCenterListPresenter.IHelpCenterListView {

    /**
     * Assigned in initSuccessView and refilled on each onHelpCenterList call, so it is null until
     * the screen's views have been set up.
     */
    public BaseQuickAdapter<HelpCenter.Item, BaseViewHolder> adapter;

    @Override
    public GlobalRecyclerviewBinding initBinding() {
        return GlobalRecyclerviewBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.screens_help_center);
        adapter = new BaseQuickAdapter<HelpCenter.Item, BaseViewHolder>(R.layout.item_help_center) {
            @Override
            protected void convert(BaseViewHolder helper, HelpCenter.Item item) {
                ItemHelpCenterBinding row = ItemHelpCenterBinding.bind(helper.itemView);
                row.title.setText(item.title);
                row.desc.setText(item.description);
                GlideHelper.displayImage(HelpCenterActivity.this, item.photo, row.pic);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            HelpCenter.Item item = adapter.getItem(position);
            Bundle page = new Bundle();
            page.putString("title", item.title);
            // The article body itself is sent under web_content, not a link, so the routed screen
            // gets both title and text from this bundle alone.
            page.putString("web_content", item.content);
            ARouterUtils.navigation("/CoreComment/webShowUrl", page);
        });
        getBinding().globalRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        getBinding().globalRecyclerview.setAdapter(adapter);
        // The loading state stays up until onHelpCenterList calls hideLoading, and the request is
        // made with a null argument.
        showLoading();
        new HelpCenterListPresenter(this).request(null);
    }

    @Override
    public void onHelpCenterList(HelpCenter response) {
        hideLoading();
        // setNewData replaces the adapter's whole list rather than appending, so each response
        // shows only its own items.
        adapter.setNewData(response.list);
    }
}
