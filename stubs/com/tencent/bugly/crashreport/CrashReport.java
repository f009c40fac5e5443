// Stand-in for the Bugly crash reporter: nothing is collected or uploaded.
package com.tencent.bugly.crashreport;

public class CrashReport {

    public static void setUserId(String userId) {
    }
}
