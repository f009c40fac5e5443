/*
 * Wraps the ZjSdk ad library in one shared manager that shows splash, rewarded-video and
 * interstitial ads and reports how each ends to a TopFlowAdListener. init must run first: it sets
 * debug logging and starts the SDK. Every ad method checks initiated and otherwise reports
 * topFlowAdFinish(false) at once. Each ad method builds an SDK ad object whose anonymous listener
 * turns SDK events into listener calls: on failure, topFlowAdError followed by
 * topFlowAdFinish(false), and topFlowAdFinish(true) when the ad ends. Reward and interstitial ads
 * show themselves from their own load or cache callback.
 */
package lib.top.flow.ad.service;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAd;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;
import com.zj.zjsdk.ad.ZjSplashAd;
import com.zj.zjsdk.ad.ZjSplashAdListener;

public class TopFlowAdManager {

    /**
     * Double-checked lazy creation. volatile makes the fully built instance visible to other
     * threads, and the second null check inside the lock stops two threads that both saw null from
     * each creating a manager.
     */
    public static volatile TopFlowAdManager instance;
    public static TopFlowAdManager getInstance() {
        if (instance == null) {
            synchronized (TopFlowAdManager.class) {
                if (instance == null) {
                    instance = new TopFlowAdManager();
                }
            }
        }
        return instance;
    }
    public boolean debug;
    /**
     * Set only after ZjSdk.init returns, so if SDK startup throws, later ad requests keep being
     * refused.
     */
    public boolean initiated = false;
    public void init(Context context, String appId, boolean debug){
        this.debug = debug;
        ZjSdk.setIsDebug(debug);
        ZjSdk.init(context, appId);
        initiated = true;
    }

    /**
     * 开屏 全屏广告
     */
    public ZjRewardVideoAd rewardVideoAD;
    public void fullAd(final Activity act, FrameLayout container_fl, String posid, final TopFlowAdListener listener){
        // Without init the listener gets only topFlowAdFinish(false), synchronously, and
        // container_fl is never touched.
        if(!initiated){
            //未初始化SDK
            if(null != listener){
                listener.topFlowAdFinish(false);
            }
            return;
        }
        // The splash is created 500 ms later on the thread that owns container_fl's view
        // hierarchy, so act and the container must still be alive then.
        container_fl.postDelayed(new Runnable() {
            @Override
            public void run() {
                ZjSplashAd splashAd = new ZjSplashAd(
                    act, new ZjSplashAdListener() {
                    @Override
                    public void onZjAdLoaded() {
                        printLog("fullAd onZjAdLoaded");
                    }

                    @Override
                    public void onZjAdClicked() {
                        printLog("fullAd onZjAdClicked");
                        if(null != listener){
                            listener.topFlowAdClick();
                        }
                    }

                    @Override
                    public void onZjAdLoadTimeOut() {
                        printLog("fullAd onZjAdLoadTimeOut");
                        if(null != listener){
                            listener.topFlowAdFinish(false);
                        }
                    }

                    @Override
                    public void onZjAdTickOver() {
                        printLog("fullAd onZjAdTickOver");
                        if(null != listener){
                            listener.topFlowAdFinish(true);
                        }
                    }

                    @Override
                    public void onZjAdDismissed() {
                        printLog("fullAd onZjAdDismissed");
                        if(null != listener){
                            listener.topFlowAdFinish(true);
                        }
                    }

                    // Splash display is not forwarded, so listeners never get topFlowAdShow for
                    // this format.
                    @Override
                    public void onZjAdShow() {
                    }

                    @Override
                    public void onZjAdError(ZjAdError error) {
                        printLog("fullAd onZjAdError "+ error.getErrorMsg());
                        if(null != listener){
                            listener.topFlowAdError(error.getErrorCode(), error.getErrorMsg());
                        }
                        if(null != listener){
                            listener.topFlowAdFinish(false);
                        }
                    }
                }, posid, 3000);
                //初始化广告并自动展示
                splashAd.fetchAndShowIn(container_fl);
            }
        }, 500);
    }

    /**
     * uid, eaName and eaAmount are handed to the SDK ad through its setters before loading.
     */
    public void rewardVideo(final Activity act, String eaName, int eaAmount, String uid, String posid, final TopFlowAdListener listener){
        if(!initiated){
            //未初始化SDK
            if(null != listener){
                listener.topFlowAdFinish(false);
            }
            return;
        }
        // The instance is stored in rewardVideoAD before loadAd runs, and onZjAdVideoCached calls
        // showAD on that same instance.
        final ZjRewardVideoAd[] adRef = new ZjRewardVideoAd[1];
        // The one-element array lets the anonymous listener reach the ad object built in this same
        // expression. Its showAD therefore targets this request's ad even if a later call replaces
        // the rewardVideoAD field.
        rewardVideoAD = adRef[0] = new ZjRewardVideoAd(act, posid, new ZjRewardVideoAdListener() {
            @Override
            public void onZjAdLoaded(String posid) {
                printLog("rewardVideo onZjAdLoaded");
            }

            @Override
            public void onZjAdClick() {
                //广告点击
            }

            @Override
            public void onZjAdExpose() {
                //广告曝光
            }

            @Override
            public void onZjAdReward(String rewardInfo) {
                //广告激励后奖励信息
            }

            @Override
            public void onZjAdTradeId(String tradeId, String rewardName, boolean needReport) {
                //广告激励后交易信息
            }

            @Override
            public void onZjAdVideoComplete() {
                //广告视频播放完成
            }

            @Override
            public void onZjAdVideoCached() {
                printLog("rewardVideo onZjAdVideoCached");
                adRef[0].showAD();
                if(null != listener){
                    listener.adVideoCached();
                }
            }

            @Override
            public void onZjAdShow() {
                printLog("rewardVideo onZjAdShow");
                if(null != listener){
                    listener.topFlowAdShow();
                }
            }

            @Override
            public void onZjAdShowError(ZjAdError error) {
                printLog("rewardVideo onZjAdShowError "+ error.getErrorMsg());
                if(null != listener){
                    listener.topFlowAdError(error.getErrorCode(), error.getErrorMsg());
                }
                if(null != listener){
                    listener.topFlowAdFinish(false);
                }
            }

            @Override
            public void onZjAdClose() {
                //广告视频关闭
                if(null != listener){
                    listener.topFlowAdFinish(true);
                }
            }

            @Override
            public void onZjAdError(ZjAdError error) {
                printLog("rewardVideo onError "+ error.getErrorMsg());
                if(null != listener){
                    listener.topFlowAdError(error.getErrorCode(), error.getErrorMsg());
                }
                if(null != listener){
                    listener.topFlowAdFinish(false);
                }
            }
        });
        // These setters run before loadAd, so the request carries them.
        rewardVideoAD.setUserId(uid);
        rewardVideoAD.setRewardName(eaName);
        rewardVideoAD.setRewardAmount(eaAmount);
        rewardVideoAD.setExtra("extStr"); //可以加你的拓展字符串
        rewardVideoAD.loadAd();
    }

    /**
     * 插屏
     */
    public ZjInterstitialAd interstitialAd;
    public void interstitialAd(Activity act, String posid, final TopFlowAdListener listener){
        if(!initiated){
            //未初始化SDK
            if(null != listener){
                listener.topFlowAdFinish(false);
            }
            return;
        }
        // Loading and showing are chained. onZjAdLoaded shows the same instance that was stored
        // in the interstitialAd field.
        final ZjInterstitialAd[] adRef = new ZjInterstitialAd[1];
        // Same array technique as in rewardVideo: showAd in the load callback always targets this
        // call's ad, not whatever the interstitialAd field holds later.
        interstitialAd = adRef[0] = new ZjInterstitialAd(act, posid, new ZjInterstitialAdListener() {
            @Override
            public void onZjAdLoaded() {
                printLog("interstitialAd onZjAdLoaded");
                if(null != adRef[0]) adRef[0].showAd();
            }

            @Override
            public void onZjAdClicked() {
                //广告点击
            }

            @Override
            public void onZjAdShow() {
                //广告展示
            }

            @Override
            public void onZjAdClosed() {
                //广告关闭
                if(null != listener){
                    listener.topFlowAdFinish(true);
                }
            }

            @Override
            public void onZjAdError(ZjAdError error) {
                printLog("interstitialAd onError "+ error.getErrorMsg());
                if(null != listener){
                    listener.topFlowAdError(error.getErrorCode(), error.getErrorMsg());
                }
                if(null != listener){
                    listener.topFlowAdFinish(false);
                }
            }
        });
        interstitialAd.loadAd();//加载广告
    }

    /**
     * 日志打印
     */
    final void printLog(String log){
        // Output appears only when the last init passed debug as true. Before any init, debug is
        // false and nothing prints.
        if(debug){
            System.out.println(log);
        }
    }
}
