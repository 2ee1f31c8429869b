/*
 * Fragment counterpart of the base activity: onCreateView gets the binding from the subclass and
 * returns its root. Once the view exists, onViewCreated runs the same five hooks in the same
 * order. withArgs attaches an argument Bundle and returns the fragment so calls can be chained.
 */
package com.brinedor.batteryanimation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<out T : ViewBinding> : Fragment() {

    private var _binding: T? = null
    val binding: T
        get() = _binding as T

    abstract fun getDataBinding(): T

    /**
     * inflater and container are not passed to getDataBinding, so the subclass has to inflate on
     * its own.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getDataBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        addEvents()
        addObservers()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun initViewModel() = Unit

    open fun initView() = Unit

    open fun addEvents() = Unit

    open fun addObservers() = Unit

    open fun initData() = Unit

    companion object {
        /**
         * Replaces any existing arguments with a fresh Bundle filled by argsBuilder and returns
         * the same fragment, e.g. SomeFragment().withArgs { putInt("id", 3) }.
         */
        fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T {
            return this.apply {
                arguments = Bundle().apply(argsBuilder)
            }
        }
    }
}
