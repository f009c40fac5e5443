package net.lanroto.app.store.devices;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import company.business.api.ad.machine.bean.AdMachine;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import net.lanroto.app.store.R;
import net.lanroto.app.store.ad.AdMaterialAdapter;
import net.lanroto.app.store.ad.list.ReleaseAdListActivity;
import net.lanroto.app.store.ad.machine.CheckMachineHelper;
import net.lanroto.app.store.ad.release.ReleaseAdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** Releasing a picture ad on one ad machine for a day: the machine gets it, and the store's ad list shows the order. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseAdTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = DevicesFixture.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
        CheckMachineHelper.getInstance().clear();
    }

    @Test
    public void aReleasedAdIsSentToItsMachineAndListed() throws Exception {
        ReleaseAdActivity release = Robolectric.buildActivity(ReleaseAdActivity.class).setup().get();
        // what the type, duration and machine pickers and the picture crop leave on the screen (no
        // code of the first commit sets the ad type or puts the add item in the list: the type's
        // click has no case)
        release.adType = 1;
        release.mAdapter.addData(new AdMaterialAdapter.AdMaterial(AdMaterialAdapter.AdMaterial.ADD_BTN));
        release.adDurationDays = 1;
        AdMachine machine = new AdMachine();
        machine.setId(501L);
        CheckMachineHelper.getInstance().refreshCheckMachine(Collections.singleton(501L), Collections.singletonList(machine));
        File picture = File.createTempFile("machine-ad", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        AdMaterialAdapter.AdMaterial material = new AdMaterialAdapter.AdMaterial(AdMaterialAdapter.AdMaterial.NORMAL);
        material.localPath = picture.getPath();
        release.mAdapter.addData(material);
        release.mFooterView.getCbProtocol().setChecked(true);
        release.freeAndExchangeChange.onCheckedChanged(release.mFooterView.getCbUseIntegral(), false);
        TestBackend.waitFor(() -> release.adTotalPrice != null);

        release.findViewById(R.id.submit_order).performClick();
        TestBackend.waitFor(() -> !release.commit);

        ReleaseAdListActivity list = Robolectric.buildActivity(ReleaseAdListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.global_recyclerview);
        TestBackend.waitFor(() -> ScreenText.of(rows).contains("等待支付"));
        synchronized (server.received) {
            assertTrue(server.received.stream().anyMatch(r -> r.startsWith("POST admachinead/release ")
                    && r.contains("\"admachineIds\":\"501\"") && r.contains("\"playDays\":1")));
        }
    }
}
