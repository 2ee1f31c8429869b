/*
 * Base activity for screens built on view binding. onCreate gets the binding from the subclass,
 * makes its root the content view and switches the window to a transparent, fullscreen immersive
 * look. It then runs five optional hooks in a fixed order, and each focus change reapplies the
 * window flags. Subclasses supply getViewBinding and override only the hooks they need.
 */
package com.brinedor.batteryanimation.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<out T : ViewBinding> : AppCompatActivity() {

    /**
     * Set once in onCreate and read by binding below, so binding is usable only from onCreate
     * onward.
     */
    private var _binding: T? = null
    protected val binding: T
        get() = _binding as T

    abstract fun getViewBinding(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViewBinding is called once here. Everything afterwards goes through the stored instance.
        _binding = getViewBinding()
        setContentView(binding.root)
        translucentStatusBar()
        // The hooks run in this order, so initView and the observers can rely on what
        // initViewModel set up, and initData runs last, after events and observers are wired.
        initViewModel()
        initView()
        addEvents()
        addObservers()
        initData()
    }

    @Suppress("DEPRECATION")
    private fun translucentStatusBar() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Content is laid out behind the status and navigation bars, and the navigation bar is
            // hidden. Sticky immersive lets a swipe show the bars briefly without clearing these
            // flags.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Reapplies the window look on every focus change, for example after a dialog closes. Unlike
     * the set applied in onCreate, this one leaves out SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION.
     */
    @Suppress("DEPRECATION")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            statusBarColor = Color.TRANSPARENT
        }
    }

    open fun initViewModel() = Unit

    open fun initView() = Unit

    open fun addEvents() = Unit

    open fun addObservers() = Unit

    open fun initData() = Unit
}
