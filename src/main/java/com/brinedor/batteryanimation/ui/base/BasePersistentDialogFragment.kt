package com.brinedor.batteryanimation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Base dialog that creates its binding in onCreateView, like BaseFragment, and runs addEvents once
 * the view exists. addObservers is left to the subclass to call.
 */
abstract class BasePersistentDialogFragment<out T : ViewBinding> : DialogFragment() {

    private var _binding: T? = null
    val binding: T
        get() = _binding as T

    abstract fun getDataBinding(): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getDataBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addEvents()
    }

    open fun addEvents() = Unit

    open fun addObservers() = Unit
}
