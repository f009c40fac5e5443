/*
 * Each test logs in, switches home to its service-centre page, taps one entry there and opens the
 * screen the app started with the intent it was started with, so the screens are reached as a
 * person reaches them. The checks poll with TestBackend.waitFor instead of asserting once, because
 * balances, lists and images appear only after the backend's answers arrive. The wallet test moves
 * one balance in twice and expects the second move to find nothing. The share test reads what the
 * share call recorded. The favourites test also signs in a second account and then logs the owner
 * back in before changing the list.
 */
package net.lanroto.app.store.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.share.ShareSDKUtils;
import com.pellatra.core.common.favorite.FavoriteActivity;
import com.pellatra.core.common.share.UserShareActivity;
import com.pellatra.core.common.wallet.WeGoodMoneyActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.goods.GoodsDetailActivity;
import net.lanroto.app.store.order.OrdersFixture;
import net.lanroto.app.store.wallet.StoreWalletDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import backend.BackendState;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** The service centre's 微购币, share page and favourites. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCentreScreensTest extends ScreensFixture {

    /**
     * Gets the logged-in home, switches it to page 4 (the service centre), taps the given entry
     * past the double-tap guard, and builds the started screen with its intent through next, which
     * also registers it to be closed after the test.
     */
    private <T extends android.app.Activity> T fromServiceCentre(int entry, Class<T> screen) {
        MainActivity home = loggedInHome().get();
        tap(page(home, 4).findViewById(entry));
        return next(screen);
    }

    @Test
    public void theWeGoodMoneyShowsItsBalanceAndLogAndTakesInAnotherBalanceOnce() {
        WeGoodMoneyActivity money = fromServiceCentre(R.id.personalWgMoney, WeGoodMoneyActivity.class);
        TextView total = money.findViewById(R.id.total_integral);
        RecyclerView log = money.findViewById(R.id.recyclerview);
        // The starting balance is 25.00, and the log holds the matching sign-in reward entry.
        TestBackend.waitFor(() -> "25.00".equals(total.getText().toString())
                && ScreenText.of(log).containsAll(List.of("签到奖励", "+25.00")));

        // Runs the same transfer twice: the first takes the mall balance in, and the second must
        // answer that nothing is left, so the balance moves only once.
        for (String answer : new String[]{"转入成功", "暂无可转入的余额"}) {
            // Clearing the field makes the wait below see the dialog that this tap opens rather
            // than the one left over from the previous pass.
            money.transferDialog = null;
            tap(money.findViewById(R.id.btn_transfer));
            TestBackend.waitFor(() -> money.transferDialog != null);
            android.view.View row = money.transferDialog.findViewById(R.id.name);
            // Climbs from the name label to its enclosing CardView, because the card's parent is
            // the container of all transfer sources, and the first source in it must be the mall
            // fund.
            while (!(row instanceof androidx.cardview.widget.CardView)) {
                row = (android.view.View) row.getParent();
            }
            ViewGroup sources = (ViewGroup) row.getParent();
            assertEquals("商城体验金", ((TextView) sources.getChildAt(0).findViewById(R.id.name)).getText().toString());
            tap(sources.getChildAt(0).findViewById(R.id.transfer));
            waitForToast(answer);
        }
        // 25.00 plus the 120.00 moved in gives 145.00, and the log now lists the transfer entry
        // above the earlier reward.
        TestBackend.waitFor(() -> "145.00".equals(total.getText().toString())
                && ScreenText.of(log).containsAll(List.of("商城体验金转入", "+120.00", "签到奖励")));
        // 商城补贴's detail (opened as the old wallet's menu opens it) shows the balance leaving
        StoreWalletDetailActivity mall = open(StoreWalletDetailActivity.class,
                new Intent().putExtra("type", StoreWalletDetailActivity.MALL_SUBSIDY)).get();
        // The subsidy's own detail must show the same 120.00 going out, so both sides of the
        // transfer are checked.
        TestBackend.waitFor(() -> ScreenText.of(mall.mViewPager).containsAll(List.of("转入微购币", "-120.00")));
    }

    @Test
    public void theSharePageShowsTheTeamAndSharesItsPosterWithTheRegisterLink() {
        UserShareActivity share = fromServiceCentre(R.id.sc_personal_share, UserShareActivity.class);
        // Waits for both the loaded share config and a team count of 2, since the assertions below
        // read fields of that config.
        TestBackend.waitFor(() -> share.config != null
                && "2".equals(((TextView) share.findViewById(R.id.team_count)).getText().toString()));
        assertTrue(share.config.shareUrl.endsWith("register?promoter=" + BackendState.PHONE));
        assertTrue(ScreenText.of(share.getWindow().getDecorView()).contains(share.config.rule));
        assertTrue(((ImageView) share.findViewById(R.id.user_share_qr_iv)).getDrawable() != null);
        TestBackend.waitFor(() -> ((ImageView) share.findViewById(R.id.img_share_1)).getDrawable() != null);

        tap(share.findViewById(R.id.btn_share));
        // The first request that ShareSDKUtils recorded is a list whose element 0 is the share
        // kind and whose element 2 is the path of the poster file, which must not be empty.
        List<String> shared = ShareSDKUtils.getInstance().getRequests().get(0);
        assertEquals("file", shared.get(0));
        assertTrue(new File(shared.get(2)).length() > 0);
    }

    @Test
    public void theFavouritesListGoodsStoresAndFootprintsAndTheBinDropsAGoods() throws Exception {
        FavoriteActivity favourites = fromServiceCentre(R.id.sc_collection, FavoriteActivity.class);
        RecyclerView list = favourites.list;
        TestBackend.waitFor(() -> ScreenText.of(list).containsAll(List.of("Croissant", "¥8.00")));
        TestBackend.waitFor(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.favoriteImg)).getDrawable() != null);
        // Taps the first favourite, which must open the goods detail for goods 40003.
        tap(list.getChildAt(0));
        // the favourite's heart is lit; a tap drops the favourite and puts it out, another lights it again
        GoodsDetailActivity goods = next(GoodsDetailActivity.class);
        assertEquals(40003L, goods.getIntent().getLongExtra("goods_id", -1));
        TestBackend.waitFor(() -> goods.mGoods != null);
        assertTrue(goods.mFavorite.isActivated());
        tap(goods.mFavorite);
        TestBackend.waitFor(() -> !goods.mFavorite.isActivated());
        tap(goods.mFavorite);
        TestBackend.waitFor(goods.mFavorite::isActivated);
        // a new account's favourites are its own: the owner's is not lit for it
        OrdersFixture.newAccountSignedIn(server, "13966661234");
        GoodsDetailActivity theirs = open(GoodsDetailActivity.class, goods.getIntent()).get();
        TestBackend.waitFor(() -> theirs.mGoods != null);
        assertFalse(theirs.mFavorite.isActivated());
        // Signs the owner back in before the bin is tapped, so the drop acts on the owner's
        // favourite that the list still shows.
        logIn();
        tap(list.getChildAt(0).findViewById(R.id.favoriteTrash));
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 0);

        // The store and footprint tabs reuse the same RecyclerView, so list is read again after
        // each tab switch.
        tap(favourites.findViewById(R.id.favorite_store));
        TestBackend.waitFor(() -> ScreenText.of(list).containsAll(List.of("Corner Bakery", "暂无评分")));
        tap(favourites.findViewById(R.id.favorite_footprint));
        TestBackend.waitFor(() -> ScreenText.of(list).contains("Corner Bakery"));
        // The goods detail must have checked the favourite state with a GET for the goods id it
        // was opened with.
        assertTrue(server.received.toString().contains("GET goods/goodsCollect/40003"));
    }
}
