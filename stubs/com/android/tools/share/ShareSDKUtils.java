// Stand-in for the share SDK facade (share panel, WeChat targets): it keeps each share request in a list.
//
// Nothing is handed to another app.
package com.android.tools.share;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShareSDKUtils {

    private static final ShareSDKUtils INSTANCE = new ShareSDKUtils();

    private final List<List<String>> requests = Collections.synchronizedList(new ArrayList<>());

    public static ShareSDKUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The user agreed to the privacy policy, which the share SDK needs before it may start; the
     * stand-in needs nothing to start.
     */
    public void submitPolicyGrantResultOk() {
    }

    public void shareMiniProgram(String webpageUrl, String miniProgramId, String path, String title, String description, Bitmap thumb) {
        requests.add(Arrays.asList("miniProgram", webpageUrl, miniProgramId, path, title, description));
    }

    public void showShareFile(Context context, String imageUrl, String filePath) {
        showShareFile(imageUrl, filePath);
    }

    public void showShareFile(String imageUrl, String filePath) {
        requests.add(Arrays.asList("file", imageUrl, filePath));
    }

    /**
     * The share requests so far, oldest first: the kind ("miniProgram" or "file") and then the
     * values given.
     */
    public List<List<String>> getRequests() {
        return new ArrayList<>(requests);
    }
}
