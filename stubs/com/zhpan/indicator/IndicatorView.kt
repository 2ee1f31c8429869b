// Stand-in for zhpan's IndicatorView (not served): draws one slider per ViewPager2 page, the
// current page wider and in the checked colour. Style 0 draws circles/ovals, 2 plain bars, any
// other value (e.g. 4) rounded bars; the slide mode is stored only (the dot jumps to the page).
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var normalColor = Color.LTGRAY
    private var checkedColor = Color.DKGRAY
    private var normalWidth = 8 * density
    private var checkedWidth = 8 * density
    private var sliderHeight = 8 * density
    private var slideMode = 0
    private var style = 0
    private var pageCount = 0
    private var currentPage = 0

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
        invalidate()
    }

    /** Widths in pixels of an unselected and of the selected slider. */
    fun setSliderWidth(normalWidth: Int, checkedWidth: Int) {
        this.normalWidth = normalWidth.toFloat()
        this.checkedWidth = checkedWidth.toFloat()
        requestLayout()
    }

    /** Height in pixels of every slider. */
    fun setSliderHeight(sliderHeight: Int) {
        this.sliderHeight = sliderHeight.toFloat()
        requestLayout()
    }

    fun setSlideMode(slideMode: Int) {
        this.slideMode = slideMode
    }

    fun setIndicatorStyle(style: Int) {
        this.style = style
        invalidate()
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        currentPage = viewPager.currentItem
        updatePageCount(viewPager)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                updatePageCount(viewPager)
                invalidate()
            }
        })
    }

    private fun updatePageCount(viewPager: ViewPager2) {
        val count = viewPager.adapter?.itemCount ?: 0
        if (count != pageCount) {
            pageCount = count
            requestLayout()
        }
    }

    /**
     * The gap between sliders always equals the unselected width here, while zhpan's view sets it
     * separately through setSliderGap.
     */
    private val gap get() = normalWidth

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = if (pageCount == 0) 0f
        else (pageCount - 1) * (normalWidth + gap) + checkedWidth
        setMeasuredDimension(
            resolveSize((content + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((sliderHeight + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = paddingLeft.toFloat()
        val top = paddingTop + (height - paddingTop - paddingBottom - sliderHeight) / 2f
        for (page in 0 until pageCount) {
            val checked = page == currentPage
            val width = if (checked) checkedWidth else normalWidth
            rect.set(left, top, left + width, top + sliderHeight)
            paint.color = if (checked) checkedColor else normalColor
            when (style) {
                0 -> canvas.drawOval(rect, paint)
                2 -> canvas.drawRect(rect, paint)
                else -> canvas.drawRoundRect(rect, sliderHeight / 2, sliderHeight / 2, paint)
            }
            left += width + gap
        }
    }
}
