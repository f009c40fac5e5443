/*
 * Gives each binding-based activity shared behaviour on top of the module base class: a
 * DialogUtils for loading and confirmation dialogs, Umeng page-session reporting in onResume and
 * onPause, logout with optional routing to the login page when a token is rejected, and title-bar
 * styling hooks. The DialogUtils is created in initBaseView, and onSubDestroy releases it along
 * with the reused dialog binding. Outside that window the loading and dialog methods do nothing.
 * The shorter showDialog overloads all funnel into the five-argument one.
 */
package com.pellatra.core.common.base

import android.customize.module.base.arouter.ARouterUtils
import android.customize.module.base.binding.BindingBaseModuleActivity
import android.customize.module.base.utils.DialogUtils
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.pellatra.core.common.AppConfig
import com.pellatra.core.common.R
import com.pellatra.core.common.databinding.DialogDeleteBinding
import com.umeng.analytics.MobclickAgent

/**
 * activity 基类
 */
abstract class BindingBaseActivity<VB : ViewBinding> : BindingBaseModuleActivity<VB>() {

    /**
     * Null until initBaseView runs and again after onSubDestroy; every use goes through a safe
     * call, so dialogs are skipped in those periods.
     */
    var dialogUtils: DialogUtils? = null
    /**
     * Inflated on the first showDialog and then reused, so its texts carry over from one dialog to
     * the next.
     */
    var dialogBinding: DialogDeleteBinding? = null

    override fun initBaseView(savedInstanceState: Bundle?): Boolean {
        dialogUtils = DialogUtils(this)
        return super.initBaseView(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    open fun initImageBar(): Boolean {
        return false
    }

    override fun initImmersionBar(
        @ColorRes statusBarColor: Int,
        @ColorRes navigationBarColor: Int,
        darkFont: Boolean,
        imageBar: Boolean,
        @DrawableRes image: Int
    ) {
        // Shadows the imageBar parameter, so the value passed on to super comes from
        // initImageBar() and not from the caller.
        val imageBar = initImageBar()
        if (imageBar) {
            setBackImage(R.drawable.ic_back_gray)
        }
        super.initImmersionBar(statusBarColor, navigationBarColor, darkFont, imageBar, image)
    }

    override fun getHomePath(): String? {
        return AppConfig.getHomePath()
    }

    override fun showLoading() {
        dialogUtils?.createLoadingDialog()
    }

    override fun hideLoading() {
        dialogUtils?.dismissLoading()
    }

    /**
     * Subclasses return false to log out without being sent to the login route.
     */
    open fun invalidTokenOpenLogin(): Boolean = true

    override fun onInvalidToken(msg: String?) {
        super.onInvalidToken(msg)
        AppConfig.logout()
        if (invalidTokenOpenLogin())
            ARouterUtils.navigation(AppConfig.getLoginPath())
    }

    /**
     * Final, so subclasses cannot override it; their teardown belongs in onSubDestroy.
     */
    final override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 提示弹窗
     */
    open fun showDialog(c: View.OnClickListener?) {
        showDialog(c, null)
    }

    open fun showDialog(c: View.OnClickListener?, des: String?) {
        showDialog(c, null, des, null, null)
    }

    open fun showDialog(
        c: View.OnClickListener?,
        cancel: View.OnClickListener?,
        des: String?,
        cancelDes: String?,
        confirmDes: String?
    ) {
        if (dialogBinding == null) {
            dialogBinding = DialogDeleteBinding.inflate(LayoutInflater.from(this))
        }
        // If dialogUtils is null, nothing is shown.
        dialogBinding?.let { binding ->
            dialogUtils?.let { dialog ->
                if (!TextUtils.isEmpty(des)) {
                    binding.deleteMessage.text = des
                }
                if (!TextUtils.isEmpty(cancelDes)) {
                    binding.dialogDeleteCancel.text = cancelDes
                }

                if (!TextUtils.isEmpty(confirmDes)) {
                    binding.dialogDeleteConfirm.text = confirmDes
                }
                // Each call builds a new dialog around the same root view.
                val dialogDes = dialog.createCustomViewDialog(binding.root)
                // One listener serves both buttons: it dismisses the dialog first, then forwards
                // the click to c or cancel according to the view id.
                val onClickListener = View.OnClickListener {
                    dialogDes.dismiss()
                    when (it.id) {
                        R.id.dialog_delete_confirm -> c?.onClick(it)
                        R.id.dialog_delete_cancel -> cancel?.onClick(it)
                    }
                }
                binding.dialogDeleteCancel.setOnClickListener(onClickListener)
                binding.dialogDeleteConfirm.setOnClickListener(onClickListener)
            }
        }
    }

    /**
     * 子类销毁
     */
    override fun onSubDestroy() {
        super.onSubDestroy()
        // Clearing both fields means a later showLoading or showDialog is skipped.
        dialogUtils?.destroy()
        dialogUtils = null
        dialogBinding = null
    }

    open fun setWhiteTitle() {
        setBaseTitleColor(R.color.white)
        setBackImage(R.drawable.ic_back_white)
    }

    open fun barImage(): Int {
        return 0
    }
}
