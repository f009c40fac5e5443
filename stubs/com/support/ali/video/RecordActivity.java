// Stand-in for the recorder's screen: the system picker gives a video, whose copy in the cache dir comes back as
// the recording (result_type 4002, output_path); a cancelled or unreadable pick comes back as RESULT_CANCELED.
package com.support.ali.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RecordActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = new File(getCacheDir(), "record_" + System.currentTimeMillis() + ".mp4");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
                setResult(RESULT_OK, new Intent().putExtra("result_type", 4002).putExtra("output_path", file.getPath()));
            } catch (IOException | RuntimeException e) {
                file.delete();
            }
        }
        finish();
    }
}
