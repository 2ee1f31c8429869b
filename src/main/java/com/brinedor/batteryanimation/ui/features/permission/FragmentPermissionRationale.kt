/*
 * Dialog built through newInstance, which stores the text, icon and callback in plain fields;
 * permissions() should be called before the buttons are used, since both report that list, which
 * is empty otherwise. The negative button reports denial, while the positive one opens the
 * XXPermissions settings page and reports a grant only when that page does; both dismiss at once.
 */
package com.brinedor.batteryanimation.ui.features.permission

import com.brinedor.batteryanimation.databinding.FragmentPermissionRationaleBinding
import com.brinedor.batteryanimation.ui.base.BasePersistentDialogFragment
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions

/**
 * Explains a denied permission and offers the app's settings page, where the user can grant it.
 */
class FragmentPermissionRationale : BasePersistentDialogFragment<FragmentPermissionRationaleBinding>() {

    private var description = ""
    private var icon = 0
    private var callback: OnPermissionCallback? = null
    private var permissions: List<String> = emptyList()

    fun permissions(list: List<String>) {
        permissions = list
    }

    override fun getDataBinding() = FragmentPermissionRationaleBinding.inflate(layoutInflater)

    override fun addEvents() {
        binding.messageText.text = description
        // An icon of 0 means none was given, so the layout's own image is kept.
        if (icon != 0) binding.imgPermissionDescription.setImageResource(icon)
        binding.negativeBtn.setOnClickWithDebounce {
            // With no callback set, the click only dismisses.
            callback?.onDenied(permissions, true)
            dismiss()
        }
        binding.positiveBtn.setOnClickWithDebounce {
            XXPermissions.startPermissionActivity(this, permissions, object : OnPermissionPageCallback {
                override fun onGranted() {
                    callback?.onGranted(permissions, true)
                }
            })
            // The dialog is dismissed right after the settings page starts, so onGranted arrives
            // later and only uses the callback held in the field.
            dismiss()
        }
    }

    companion object {
        fun newInstance(description: String, icon: Int, callback: OnPermissionCallback) =
            FragmentPermissionRationale().apply {
                this.description = description
                this.icon = icon
                this.callback = callback
            }
    }
}
