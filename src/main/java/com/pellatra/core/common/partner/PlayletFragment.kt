/*
 * Hosts a WebView page that is reloaded with the current user's id whenever the login state
 * changes. initSuccessView reads the home flag, configures settings and installs a client that
 * hands weixin and alipay scheme links to other apps. It then subscribes to login changes and does
 * the first load. Visibility reports from the lazy-load base pause or resume the WebView.
 * onBackPressed lets the host walk back through the WebView history before leaving.
 */
package com.pellatra.core.common.partner

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.customize.module.base.extendsion.showInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.pellatra.core.common.base.BindingBaseFragment
import com.pellatra.core.common.bus.LiveEventBusHelper
import com.pellatra.core.common.databinding.FragmentPlayletBinding
import com.pellatra.core.common.user.UserCache

class PlayletFragment : BindingBaseFragment<FragmentPlayletBinding>() {

    companion object {
        const val APP_ID = "YOUR_APP_ID"
        const val URL = "https://playlet.bloomad.cn/?showNavBar=false"
        /**
         * The flag only controls the bottom spacer, which is shown only when isHome is true.
         */
        fun newInstance(isHome: Boolean): PlayletFragment {
            val args = Bundle()
            args.putBoolean("boolean_value", isHome)
            val fragment = PlayletFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @JvmField
    var isHome: Boolean = false

    override fun initBinding(inflater: LayoutInflater): FragmentPlayletBinding {
        return FragmentPlayletBinding.inflate(inflater)
    }

    override fun initSuccessView(savedInstanceState: Bundle?) {
        // A fragment created without arguments is treated as not home.
        isHome = arguments?.getBoolean("boolean_value", false) ?: false
        binding.spaceBottom.visibility = if (!isHome) View.GONE else View.VISIBLE
        // Settings and the client must be set before the first loadUrl below, or that page would
        // load with defaults and scheme links would not be caught.
        intWebViewSetting()
        setWebViewClient()
        // Each login or logout event reloads the page, so the userId parameter follows the new
        // state.
        LiveEventBusHelper.registerLoginChange(this@PlayletFragment,
            Observer {
                loadUrl()
            }
        )
        loadUrl()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun lazyLoadUserVisible(isVisibleToUser: Boolean) {
        super.lazyLoadUserVisible(isVisibleToUser)
        // A hidden fragment pauses the WebView's extra processing, and showing it again resumes
        // it.
        playChange(!isVisibleToUser)
    }

    override fun useLazyLoad(): Boolean {
        return true
    }

    private fun loadUrl() {
        // The base URL already carries a query, so parameters are joined with &. Logged in as user
        // 42, this appends &userId=42 after the appId. Logged out, userId is left off.
        val userIdStr = if (UserCache.getLoginState()) { "&userId=${UserCache.getUserId()}"} else {""}
        binding.webView.loadUrl("${URL}&appId=${APP_ID}$userIdStr")
    }

    /**
     * True means the press was used to go back one page; false tells the caller to handle back
     * itself.
     */
    fun onBackPressed(): Boolean {
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else {
            false
        }
    }


    private fun setWebViewClient() {
        class PlayletWebViewClient : WebViewClient(){

            /**
             * The scheme is matched by prefix and sent out as an ACTION_VIEW intent. The link
             * counts as handled even when no app can open it, so the WebView never loads it.
             */
            private fun overrideUrlLoading(view: WebView, uri: Uri): Boolean {
                var override = false
                val scheme = uri.scheme
                if (scheme != null && (scheme.startsWith("weixin") || scheme.startsWith("alipay"))) {
                    try {
                        // 以下固定写法
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = uri
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // 防止没有安装的情况
                        showInfo("无法跳转")
                    }
                    override = true
                }
                return override
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                // 返回true表示由应用处理该uri, false则交由WebView自身加载
                return if (overrideUrlLoading(view, uri)) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            /**
             * Older platforms call the String overload and newer ones call this one, so both share
             * the same check.
             */
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val uri = request.url
                // 返回true表示由应用处理该uri, false则交由WebView自身加载
                return if (overrideUrlLoading(view, uri)) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
        binding.webView.webViewClient = PlayletWebViewClient()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun intWebViewSetting() {
        val settings: WebSettings = binding.webView.settings
        with(settings) {
            // The same private directory serves as both the database path and the app cache path.
            // It is null when the fragment has no activity.
            val cacheDirPath = activity?.applicationContext?.getDir("plyayletCache", Context.MODE_PRIVATE)?.path
            setSavePassword(false)
            setSaveFormData(false)
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            setSupportZoom(true)
            builtInZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            pluginState = WebSettings.PluginState.ON
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            cacheMode = WebSettings.LOAD_DEFAULT
            textZoom = 100
            // Each group of setters sits in its own try block, so a failure in one does not skip
            // the other.
            try {
                databaseEnabled = true
                databasePath = cacheDirPath
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                setAppCacheEnabled(true)
                setAppCachePath(cacheDirPath)
                // The cap is 1024 * 1024 = 1,048,576 bytes.
                setAppCacheMaxSize((1024 * 1024).toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun playChange(isPause: Boolean) {
        if (isPause) {
            binding.webView.onPause()
        } else {
            binding.webView.onResume()
        }
    }
}
