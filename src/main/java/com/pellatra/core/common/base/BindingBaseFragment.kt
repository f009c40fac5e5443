/*
 * Fragment counterpart of the activity base class: supplies loading and confirmation dialogs
 * through a DialogUtils bound to the host activity, and logs out and optionally routes to login on
 * an invalid token. The DialogUtils is created in onAttach, so showLoading, hideLoading and
 * showDialog must not run before the fragment is attached. onDestroy destroys it and drops the
 * cached dialog binding.
 */
package com.pellatra.core.common.base

import android.app.Activity
import android.customize.module.base.arouter.ARouterUtils
import android.customize.module.base.binding.BindingBaseModuleFragment
import android.customize.module.base.utils.DialogUtils
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.pellatra.core.common.AppConfig
import com.pellatra.core.common.R
import com.pellatra.core.common.databinding.DialogDeleteBinding

/**
 * fragment 基类
 */
abstract class BindingBaseFragment<VB : ViewBinding> : BindingBaseModuleFragment<VB>() {

    /**
     * Any access before onAttach throws UninitializedPropertyAccessException. After onDestroy it
     * still refers to the destroyed instance.
     */
    lateinit var dialogUtils: DialogUtils
    var dialogBinding: DialogDeleteBinding? = null

    override fun showLoading() {
        dialogUtils.createLoadingDialog()
    }

    override fun hideLoading() {
        dialogUtils.dismissLoading()
    }

    /**
     * Returning false keeps the logout but skips navigation to the login route.
     */
    open fun invalidTokenOpenLogin(): Boolean = true

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        dialogUtils = DialogUtils(activity)
    }

    override fun onInvalidToken(msg: String?) {
        super.onInvalidToken(msg)
        AppConfig.logout()
        if (invalidTokenOpenLogin())
            ARouterUtils.navigation(AppConfig.getLoginPath())
    }

    /**
     * 提示弹窗
     */
    open fun showDialog(c: View.OnClickListener) {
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
        // Without a context the binding stays null and no dialog appears.
        if (dialogBinding == null && context != null) {
            dialogBinding = DialogDeleteBinding.inflate(LayoutInflater.from(context))
        }
        dialogBinding?.let { binding ->
            if (!TextUtils.isEmpty(des)) {
                binding.deleteMessage.text = des
            }
            if (!TextUtils.isEmpty(cancelDes)) {
                binding.dialogDeleteCancel.text = cancelDes
            }

            if (!TextUtils.isEmpty(confirmDes)) {
                binding.dialogDeleteConfirm.text = confirmDes
            }
            val dialogDes = dialogUtils.createCustomViewDialog(binding.root)
            // Dismisses the dialog before forwarding the click to c for confirm or cancel for
            // cancel, chosen by view id.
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

    override fun onDestroy() {
        super.onDestroy()
        dialogUtils.destroy()
        // With the binding dropped, a later showDialog would inflate a fresh layout with its
        // default texts.
        dialogBinding = null
    }
}
