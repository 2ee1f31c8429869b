/*
 * Shows a persistent dialog that asks the user to agree before a permission request, then removes
 * itself once agree is pressed. Pressing agree notifies the host listener and sets a one-way flag
 * in a fragment-scoped view model. A collector that runs while the dialog is resumed reacts to
 * that flag by relabelling the button and removing the dialog. The decline button opens
 * IAPScreenActivity instead, and back presses also remove the dialog.
 */
package com.brinedor.batteryanimation.ui.features.permission

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.ActivityPermissionBinding
import com.brinedor.batteryanimation.ui.base.BasePersistentDialogFragment
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce
import kotlinx.coroutines.launch

class PermissionInstructionDialogFragment :
    BasePersistentDialogFragment<ActivityPermissionBinding>() {

    private var onGotInstructionListener: OnGotInstructionListener? = null
    /**
     * Scoped to this fragment, so the flag survives configuration changes but resets when a new
     * fragment instance is created.
     */
    private val permissionStateViewModel by viewModels<PermissionStateViewModel>()
    private var isShouldRequest = true

    /**
     * Once added to the activity dispatcher in onViewCreated, it turns back presses into removal
     * of the dialog.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            dismissDialog()
        }
    }

    fun setOnGotInstructionListener(listener: OnGotInstructionListener){
        this.onGotInstructionListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(backCallback)
        addObservers()
        addEvent()
    }

    override fun getDataBinding() = ActivityPermissionBinding.inflate(layoutInflater)

    override fun addObservers() {
        lifecycleScope.launch {
            // Collection stops when paused and restarts on each resume, and StateFlow hands over
            // its current value, so a flag set while paused is still handled on return.
            repeatOnLifecycle(Lifecycle.State.RESUMED){
                permissionStateViewModel.hasReturnResult.collect{ hasReturned ->
                    handleReturnPermissionState(hasReturned)
                }
            }

        }
    }

    private fun handleReturnPermissionState(hasReturned: Boolean) {
        if(hasReturned){
            binding.btnAgree.setText(R.string.done)
            dismissDialog()
        } else {
            binding.btnAgree.setText(R.string.yes)
        }
    }

    private fun addEvent(){
        binding.btnAgree.setOnClickWithDebounce(500) {
            // The listener fires only while the flag is still false, so later taps do not trigger
            // a second request.
            if(!permissionStateViewModel.hasReturnResult.value) onGotInstructionListener?.onGotInstruction()
            isShouldRequest = false
            permissionStateViewModel.updateResultState()
        }

        binding.btnNo.setOnClickWithDebounce(500) {
            val intent = Intent(activity, IAPScreenActivity::class.java)
            startActivity(intent)
            dismissDialog()
        }
    }

    private fun dismissDialog(){
        try {
            // commit can throw once the state is saved, and the exception is only printed.
            parentFragmentManager.beginTransaction().remove(this).commit()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun onDestroy() {
        super.onDestroy()
        backCallback.remove()
    }

    interface OnGotInstructionListener{
        fun onGotInstruction()
    }

}
