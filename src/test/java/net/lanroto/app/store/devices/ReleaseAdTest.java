package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import backend.BackendServer;
import testsupport.TestBackend;

import net.lanroto.app.store.R;
import net.lanroto.app.store.ad.machine.CheckMachineHelper;
import net.lanroto.app.store.ad.release.ReleaseAdActivity;
import net.lanroto.app.store.ad.release.ReleaseAdHeaderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Releasing an ad (nothing opens the screen: it is started by its intent). The submit checks its
 * fields in order; the ad type's row has no case in the click handler, so no code of this version
 * sets the type and the release stops there (README).
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseAdTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
        CheckMachineHelper.getInstance().clear();
    }

    @Test
    public void anAdIsNotReleasedWithoutItsType() {
        ReleaseAdActivity release = Robolectric.buildActivity(ReleaseAdActivity.class).setup().get();
        ReleaseAdHeaderView header = release.mHeaderView;
        DevicesFixture.click(release.findViewById(R.id.submit_order));
        assertEquals("请选择投放时长", ShadowToast.getTextOfLatestToast());

        DevicesFixture.click(header.mSelectDuration);
        DevicesFixture.click(release.adDurationPop.getContentView().findViewById(R.id.tv_7_day));
        DevicesFixture.click(release.findViewById(R.id.submit_order));
        assertEquals("请选择广告机", ShadowToast.getTextOfLatestToast());

        // automatic delivery on two machines, the count given when its field loses focus
        DevicesFixture.click(header.scSelectType);
        DevicesFixture.click(release.mPop.getContentView().findViewById(R.id.type_automatic_delivery));
        header.mEtAutoMachineNumber.requestFocus();
        header.mEtAutoMachineNumber.setText("2");
        header.mEtAutoMachineNumber.clearFocus();
        DevicesFixture.click(release.mFooterView.mAdType);
        DevicesFixture.click(release.findViewById(R.id.submit_order));
        assertEquals("请选择广告类型", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, release.adType);
        assertFalse(DevicesFixture.sent(server, "POST admachinead/release "));
    }
}
