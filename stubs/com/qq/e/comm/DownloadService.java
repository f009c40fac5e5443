// Stand-in for the GDT ad SDK's app download list: there are no ad downloads here, so no page opens.
package com.qq.e.comm;

import android.content.Context;

public class DownloadService {

    public static void enterAPPDownloadListPage(Context context) {
    }
}
