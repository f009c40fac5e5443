package net.lanroto.app.store.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.common.utils.AppStatusManager;
import com.android.http.utils.HttpTokenUtils;

import java.io.File;
import java.io.FileOutputStream;

import net.lanroto.app.store.R;
import net.lanroto.app.store.store.manage.CreateSubStoreActivity;
import net.lanroto.app.store.store.manage.StoreListManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState;
import testsupport.TestBackend;

/** The new sub-store form, opened from the store list: each empty field is named by its hint, and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class CreateSubStoreFormTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        HttpTokenUtils.saveToken(server.state.login(BackendState.PHONE, server.state.password));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void emptyFieldsAreNamedByTheirHints() throws Exception {
        StoreListManageActivity stores = Robolectric.buildActivity(StoreListManageActivity.class).setup().get();
        stores.findViewById(R.id.head_right).performClick();
        Intent open = shadowOf(stores).getNextStartedActivityForResult().intent;
        CreateSubStoreActivity form = Robolectric.buildActivity(CreateSubStoreActivity.class, open).setup().get();
        TestBackend.waitFor(() -> form.city != null);

        confirm(form);
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());

        form.mStoreName.setText("Harbour Shop");
        File photo = File.createTempFile("face", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        form.upLoadImageFile = photo;
        confirm(form);
        assertEquals("请输入门店负责人", ShadowToast.getTextOfLatestToast());

        form.mStoreHead.setText("Lee");
        form.mPhone.setText("13800000002");
        form.mEmail.setText("lee@example.com");
        confirm(form);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    private static void confirm(CreateSubStoreActivity form) {
        shadowOf(Looper.getMainLooper()).idle();
        form.mConfirm.performClick();
    }
}
