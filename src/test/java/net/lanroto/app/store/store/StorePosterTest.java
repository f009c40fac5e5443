/*
 * Checks that the store poster shows the signed-in owner's store name and a mini program code
 * image fetched from the back-end, and that saving writes a non-empty picture file. A fresh
 * back-end with the owner signed in is started before each test and stopped after it.
 */
package net.lanroto.app.store.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import java.io.File;

import net.lanroto.app.store.R;
import net.lanroto.app.store.poster.StorePosterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import testsupport.TestBackend;

/** The store poster: its mini program code comes from the back-end; the poster is saved as a picture. */
@RunWith(RobolectricTestRunner.class)
public class StorePosterTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own back-end state.
     */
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
    public void posterShowsTheStoreCodeAndIsSaved() {
        StorePosterActivity poster = Robolectric.buildActivity(StorePosterActivity.class).setup().get();
        // The initialize flag is awaited so that the name and the code image are read only after
        // the poster has loaded.
        TestBackend.waitFor(() -> poster.initialize);
        assertEquals(server.state.storeName, poster.mStoreName.getText().toString());
        // A code bitmap 240 pixels wide is the image the back-end sent, now decoded into the view.
        assertEquals(240, ((BitmapDrawable) poster.mMiniProgramQr.getDrawable()).getBitmap().getWidth());

        // Both storage permissions are granted up front, since the save writes a picture file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idle();
        poster.findViewById(R.id.save_poster).performClick();
        TestBackend.waitFor(() -> "已保存到相册和图库".equals(ShadowToast.getTextOfLatestToast()));
        // currentGeneratePath names the file the save wrote; a non-zero length shows that content
        // was written to it.
        assertTrue(new File(poster.currentGeneratePath).length() > 0);
    }
}
