/*
 * Opens the template editor from the release screen's add item and checks its input rules and date
 * rules. It then generates the picture and feeds the editor's result back to the release screen.
 * The picture is written to a file whose path travels in the template_file extra.
 */
package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import backend.BackendServer;

import java.io.File;
import java.util.Calendar;

import net.lanroto.app.store.R;
import net.lanroto.app.store.ad.release.ReleaseAdActivity;
import net.lanroto.app.store.ad.template.TemplateEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/** A template ad: a slogan on a template of the stand-in made into a picture, handed back as the ad's material. */
@RunWith(RobolectricTestRunner.class)
public class AdTemplateTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSloganOnATemplateBecomesTheAdsPicture() {
        // the release screen opens the template editor from the add item of a template ad
        ReleaseAdActivity release = Robolectric.buildActivity(ReleaseAdActivity.class).setup().get();
        // Switches the release screen to the template ad type, so that its footer offers the add
        // item.
        ReleaseAdTest.adType(release, "模版广告");
        DevicesFixture.click(release.mFooterView.mRcyAdImg.findViewById(R.id.img_add));
        TemplateEditActivity edit = DevicesFixture.next(release, TemplateEditActivity.class);
        // Both templates must be in place before the test generates anything.
        TestBackend.waitFor(() -> edit.mRcyTemplate.getChildCount() == 2);
        // Validation runs in this order: the slogan first, then the template.
        DevicesFixture.click(edit.findViewById(R.id.generate_template));
        assertEquals("请输入广告语", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.ad_description)).setText("全场八折");
        DevicesFixture.click(edit.findViewById(R.id.generate_template));
        assertEquals("请选择模版", ShadowToast.getTextOfLatestToast());

        // the offer's dates: a start after the end is refused
        Calendar date = Calendar.getInstance();
        // One Calendar is moved twice: the end is today plus 5 days, then the start is today plus
        // 10 days, five days after the end.
        date.add(Calendar.DAY_OF_MONTH, 5);
        DevicesFixture.click(edit.findViewById(R.id.sc_end_time));
        edit.mEndTimePicker.setDate(date);
        edit.mEndTimePicker.returnData();
        date.add(Calendar.DAY_OF_MONTH, 5);
        DevicesFixture.click(edit.findViewById(R.id.sc_start_time));
        edit.mStartTimePicker.setDate(date);
        edit.mStartTimePicker.returnData();
        assertEquals("时间区间不合法", ShadowToast.getTextOfLatestToast());
        // The refused start date is not stored.
        assertEquals(null, edit.startDate);
        // A start of now, before the end, is accepted and fills the 活动时间 label.
        edit.mStartTimePicker.setDate(Calendar.getInstance());
        edit.mStartTimePicker.returnData();
        assertTrue(edit.mTemplateAdTime.getText().toString().startsWith("活动时间："));

        DevicesFixture.click(edit.mRcyTemplate.getChildAt(0));
        // Waits until the chosen template is previewed with the slogan.
        TestBackend.waitFor(() -> edit.templatePreview);
        assertEquals("全场八折", edit.mTemplateAdDescription.getText().toString());
        edit.findViewById(R.id.generate_template).performClick();
        // The editor finishes only after the picture is made, so the test waits for it.
        TestBackend.waitFor(edit::isFinishing);
        assertEquals(135, shadowOf(edit).getResultCode());
        Intent made = shadowOf(edit).getResultIntent();
        // The extra names a file that was written and is not empty.
        assertTrue(new File(made.getStringExtra("template_file")).length() > 0);
        // The template's picture was requested from the backend.
        assertTrue(DevicesFixture.sent(server, "GET upload/file/admachineAd/template_sale.png"));
        // the picture joins the template ad's material, before its add item
        shadowOf(release).receiveResult(edit.getIntent(), 135, made);
        // The made file is the first item, ahead of the add item.
        assertEquals(made.getStringExtra("template_file"), release.mAdapter.getData().get(0).localPath);
    }
}
