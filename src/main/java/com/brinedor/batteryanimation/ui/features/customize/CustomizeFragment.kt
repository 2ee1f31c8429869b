/*
 * Shows the user's applied battery themes and lets them start a new theme from a gallery photo.
 * Tapping the photo card asks for the image-reading permission with a rationale. Once every
 * permission is granted, a loading overlay is shown and the picker intent is launched through
 * galleryLauncher. A successful pick opens the theme editor with the photo's resolved path.
 * Applied themes are collected from an activity-scoped view model and handed to the adapter, whose
 * item and delete callbacks open the editor or a delete confirmation dialog.
 */
package com.brinedor.batteryanimation.ui.features.customize

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.databinding.FragmentCustomizeBinding
import com.brinedor.batteryanimation.ui.features.permission.requestWithRationale
import com.brinedor.batteryanimation.utils.beGone
import com.brinedor.batteryanimation.utils.beGoneIf
import com.brinedor.batteryanimation.utils.beVisible
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.navigateSafe
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce
import com.brinedor.batteryanimation.utils.toast
import com.brinedor.imagepicker.ImagePicker
import com.brinedor.imagepicker.util.FileUriUtils
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.core.os.bundleOf

@AndroidEntryPoint
class CustomizeFragment : Hilt_CustomizeFragment<FragmentCustomizeBinding>(),
    OnItemAppliedBatteryEventListener {

    /**
     * Scoped to the hosting activity, so this fragment shares one view model instance with the
     * activity's other fragments and keeps it across fragment view recreation.
     */
    private val appliedThemeViewModel by activityViewModels<AppliedThemeViewModel>()

    override fun getDataBinding(): FragmentCustomizeBinding {
        return FragmentCustomizeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The adapter is stored on the binding for the layout to use, and this fragment is
        // registered as its listener so that taps arrive in onItemAppliedBatteryClick and
        // onDeleteButtonClick.
        binding.appliedThemeAdapter =
            AppliedBatteryThemeAdapter(requireActivity()).apply {
                setOnItemAppliedBatteryEventListener(this@CustomizeFragment)
            }
    }

    override fun addEvents() {
        super.addEvents()
        binding.cardChoosePhoto.setOnClickWithDebounce {
            EventLogger.logEvent("Customize_Click_Choose_Photo")
            // Picking a photo always goes through the permission request first and is never
            // launched directly from here.
            requestStoragePermission()
        }

        // Swallows clicks while the loading overlay is shown
        binding.bgLoading.setOnClickListener {

        }
    }

    private fun requestStoragePermission() {
        val permissionArray = listOf(Manifest.permission.READ_MEDIA_IMAGES)
        XXPermissions.with(this)
            .permission(permissionArray)
            .requestWithRationale(
                activity = requireActivity() as AppCompatActivity,
                description = getString(R.string.description_storage_permission),
                icon = R.drawable.img_gallery_permission,
                callback = object : OnPermissionCallback {
                    override fun onGranted(permission: List<String>, allGranted: Boolean) {
                        // If only some permissions were granted, nothing happens and the overlay
                        // stays hidden.
                        if (allGranted) {
                            // The overlay is shown before the picker opens and is hidden again
                            // only in the galleryLauncher result callback.
                            binding.bgLoading.beVisible()
                            binding.lottieLoading.beVisible()
                            // Limits the picker to the gallery, a single selection and GIF, PNG or
                            // JPEG files.
                            val intent = ImagePicker.with(requireActivity())
                                .galleryOnly()
                                .setMultipleAllowed(false)
                                .galleryMimeTypes(
                                    mimeTypes = arrayOf(
                                        "image/gif", "image/png",
                                        "image/jpg", "image/jpeg"
                                    )
                                )
                                .createIntent()

                            galleryLauncher.launch(intent)
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        requireContext().toast("Cannot access photo gallery!")
                    }
                }
            ) {}
    }

    /**
     * Registered as a property initializer, so the launcher exists while the fragment is being
     * created, which the activity result API requires.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The picker's "extra.file_path" extra is the marker of a usable pick, and the
                // image URI itself is read from the result intent's data.
                if (it.data?.hasExtra("extra.file_path")!!) {
                    val uri = it.data?.data!!
                    try {
                        // Any failure to grant read access is only printed, so resolving the path
                        // and navigating still go ahead.
                        requireActivity().grantUriPermission(
                            requireActivity().packageName,
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The resolved file path, not the URI, is what the editor receives under
                    // "photoPath".
                    val realPath = FileUriUtils.getRealPath(requireContext(), uri)
                    Timber.tag(tag = "path")
                        .d(FileUriUtils.getRealPath(requireContext(), uri))

                    binding.bgLoading.beVisible()
                    binding.lottieLoading.beVisible()

                    navigateSafe(
                        findNavController(),
                        R.id.action_customizeFragment_to_theme_editor_nav_graph,
                        bundleOf("photoPath" to realPath)
                    )

                    // The overlay is hidden right after navigation is requested, so it is not
                    // still showing when the user comes back to this screen.
                    binding.bgLoading.beGone()
                    binding.lottieLoading.beGone()
                } else {
                    // A result without the file path extra, like a cancelled or failed result
                    // below, hides the overlay and shows a generic error toast.
                    binding.bgLoading.beGone()
                    binding.lottieLoading.beGone()
                    requireContext().toast("An error has occurred!")
                }
            } else {
                binding.bgLoading.beGone()
                binding.lottieLoading.beGone()
                requireContext().toast("An error has occurred!")
            }
        }

    override fun addObservers() {
        super.addObservers()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and begins again, with a fresh
            // collect, each time it is started.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                appliedThemeViewModel.allAppliedBatteryThemes.collect { themeList ->
                    val newList = mutableListOf<AppliedBatteryTheme?>()
                    // Example: [A, B, C] becomes [A, null, B, C] without ad removal, and [A]
                    // becomes [A, null]. An empty list stays empty and gets no null slot, so index
                    // 1 is always valid when the insert runs.
                    if (themeList.isNotEmpty()) {
                        newList.addAll(themeList)
                        // Null entry reserves a slot when ads are not removed
                        if (PurchaseUtils.isRemoveAds_2().not()) {
                            newList.add(1, null)
                        }
                    }
                    // A new copy is submitted for each emission rather than the list being built
                    // here.
                    binding.appliedThemeAdapter?.submitList(newList.toMutableList())
                    // The no-data group is visible only when the emitted theme list was empty.
                    binding.groupNoData.beGoneIf(newList.isNotEmpty())
                }
            }
        }
    }

    override fun onItemAppliedBatteryClick(appliedTheme: AppliedBatteryTheme) {
        // Opens the same editor destination as the photo flow, but passes the existing theme under
        // "appliedTheme" instead of "photoPath".
        navigateSafe(
            findNavController(),
            R.id.action_customizeFragment_to_theme_editor_nav_graph,
            bundleOf("appliedTheme" to appliedTheme)
        )
    }

    override fun onDeleteButtonClick(appliedTheme: AppliedBatteryTheme) {
        EventLogger.logEvent("Customize_Click_Delete")
        // Nothing is deleted here; the confirmation dialog receives the theme and decides what to
        // do with it.
        navigateSafe(
            findNavController(),
            R.id.action_customizeFragment_to_confirmDeleteThemeDialogFragment,
            bundleOf("appliedTheme" to appliedTheme)
        )
    }
}
