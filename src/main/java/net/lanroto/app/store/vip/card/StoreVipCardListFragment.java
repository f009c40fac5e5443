/*
 * Shows a paged list of store VIP cards filtered by a level taken from the fragment arguments. The
 * first lazy load and each later return to visibility start a refresh, scrolling to the end asks
 * for the next page, and a live event of type 3 refreshes the visible fragment. request builds a
 * StoreVipCardReq from the shared page and level, and the presenter answers through
 * onStoreVipCardList or onStoreVipCardListFail, which adjust the adapter and the page counter.
 */
package net.lanroto.app.store.vip.card;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.bus.LiveEventBusHelper;

import company.business.api.store.bean.StoreVipCardReq;
import company.business.api.store.vip.card.IStoreVipCardListView;
import company.business.api.store.vip.card.StoreVipCardListPresenter;
import company.business.base.bean.StoreVipCard;

import java.util.List;

import net.lanroto.app.store.R;

public class StoreVipCardListFragment extends BaseFragment implements
    IStoreVipCardListView {
  /**
   * Events posted under this key, the class's simple name, reach every registered instance of this
   * fragment.
   */
  public static final String LIVE_DATA_KEY = StoreVipCardListFragment.class
      .getSimpleName();
  @BindView(R.id.global_recyclerview)
  public RecyclerView mRecyclerView;

  public Integer level;
  public StoreVipCardAdapter mAdapter;

  /**
   * The level is stored as a Serializable, so a null level survives and later makes the lazy-load
   * hooks skip every request.
   */
  public static StoreVipCardListFragment newInstance(Integer level) {
    Bundle args = new Bundle();
    args.putSerializable("level", level);

    StoreVipCardListFragment fragment = new StoreVipCardListFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void initSuccessView(Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    if (bundle != null) {
      // Without arguments level stays null, and neither lazy-load hook will request data.
      level = (Integer) bundle.getSerializable("level");
    }

    initRecycler();

    LiveEventBusHelper.registerMsg(LIVE_DATA_KEY,
        this, liveEventData -> {
          // Only the fragment the user is looking at reacts, and only to events of type 3.
          if (getUserVisibleHint()) {
            if (3 == liveEventData.type) {
              request(true);
            }
          }
        });
  }

  private void initRecycler() {
    // The adapter's own callback and the load-more callback both call request; the first one
    // refreshes, the second keeps the current page.
    RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView,
        mAdapter = new StoreVipCardAdapter(() -> request(true)),
        () -> request(false),
        R.color.transparent,
        6
    );
  }

  @Override
  public int onLayoutId(Bundle savedInstanceState) {
    return R.layout.global_recyclerview;
  }

  @Override
  public boolean useLazyLoad() {
    return true;
  }


  @Override
  public void lazyLoadData() {
    super.lazyLoadData();

    if (level != null) {
      request(true);
    }
  }

  @Override
  public void lazyLoadUserVisible(boolean isVisibleToUser) {
    super.lazyLoadUserVisible(isVisibleToUser);

    if (isVisibleToUser) {
      if (level != null) {
        request(true);
      }
    }
  }

  /**
   * A refresh resets page to 1 and sets isRefresh so the response replaces the list instead of
   * adding to it. For example, after pages 1 and 2 have loaded page is 3, so load-more asks for 3
   * while a refresh asks for 1.
   */
  public void request(boolean refresh) {
    if (refresh) {
      isRefresh = true;
      page = 1;
    }
    StoreVipCardReq req = new StoreVipCardReq();
    req.setPageNo(page);
    req.setLevel(level);

    new StoreVipCardListPresenter(this)
        .request(req);
  }

  /**
   * Load-more is marked complete first. On a refresh the old items are cleared. A non-empty page
   * is appended and page is increased, and an empty or null result ends load-more.
   */
  @Override
  public void onStoreVipCardList(List<StoreVipCard> result) {
    mAdapter.loadMoreComplete();
    if (isRefresh) {
      isRefresh = false;
      mAdapter.setNewData(null);
    }

    if (!ArrayUtils.isEmpty(result)) {
      mAdapter.addData(result);
      page++;
    } else {
      mAdapter.loadMoreEnd();
    }
  }

  @Override
  public void onStoreVipCardListFail(String msg) {
    // The page is left unchanged on failure, so a retry of load-more asks for the same page again.
    mAdapter.loadMoreFail();
  }
}
