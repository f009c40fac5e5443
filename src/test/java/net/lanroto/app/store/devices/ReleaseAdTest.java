package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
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
import net.lanroto.app.store.ad.machine.AdMachineListActivity;
import net.lanroto.app.store.ad.machine.CheckMachineHelper;
import net.lanroto.app.store.ad.template.TemplateEditActivity;
import net.lanroto.app.store.ad.release.ReleaseAdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.ScreenText;
import testsupport.TestBackend;

/**
 * Releasing a picture ad on one ad machine for a day: the machine gets it, and the store's ad list
 * shows the order; the machines and the template that the release screen picks. Nothing in the
 * built code opens the release screen (a deprecated screen): it is started by its intent.
 */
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

    @Test
    public void aPickedMachineComesBackToTheRelease() {
        ReleaseAdActivity release = Robolectric.buildActivity(ReleaseAdActivity.class).setup().get();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        DevicesFixture.click(release.findViewById(R.id.sc_select_ad_machine));
        android.content.Intent started = org.robolectric.Shadows.shadowOf(release).peekNextStartedActivity();
        AdMachineListActivity machines = DevicesFixture.next(release, AdMachineListActivity.class);
        TestBackend.waitFor(() -> DevicesFixture.row(machines.mRcyAdMachine, "南门超市") != null);
        DevicesFixture.click(DevicesFixture.row(machines.mRcyAdMachine, "南门超市"));
        TestBackend.waitFor(() -> "已选择1台广告机".contentEquals(machines.mCheckCount.getText()));
        DevicesFixture.click(machines.findViewById(R.id.confirm));
        org.robolectric.Shadows.shadowOf(release).receiveResult(started, org.robolectric.Shadows.shadowOf(machines).getResultCode(), null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60));

        TestBackend.waitFor(() -> DevicesFixture.row(release.mRcyAdMachine, "南门超市") != null);
    }

    // opened as the release screen opens it for a template ad, with no extras
    @Test
    public void aTemplateNeedsAnAdLineAndATemplate() {
        TemplateEditActivity template = Robolectric.buildActivity(TemplateEditActivity.class).setup().get();
        DevicesFixture.click(template.findViewById(R.id.generate_template));
        assertEquals("请输入广告语", ShadowToast.getTextOfLatestToast());
        template.mAdDescription.setText("新品八折");
        DevicesFixture.click(template.findViewById(R.id.generate_template));
        assertEquals("请选择模版", ShadowToast.getTextOfLatestToast());

        TestBackend.waitFor(() -> template.mAdapter.getData().size() == 2);
        DevicesFixture.click(template.mRcyTemplate.getChildAt(0));
        TestBackend.waitFor(() -> template.templatePreview);
        DevicesFixture.click(template.findViewById(R.id.generate_template));
        TestBackend.waitFor(template::isFinishing);
        assertEquals(135, org.robolectric.Shadows.shadowOf(template).getResultCode());
        assertTrue(new File(org.robolectric.Shadows.shadowOf(template).getResultIntent().getStringExtra("template_file")).exists());
    }
}
