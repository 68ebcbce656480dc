/*
 * Stand-in for com.mohammedalaa.seekbar.DoubleValueSeekBarView, a two-thumb range on Android's
 * own widgets: two SeekBars from 0 to the max value, one thumb each; the range runs from the lower
 * thumb to the higher. Moves are reported to the listener; setMaxValue moves the upper thumb to
 * the new max without reporting, so the whole range stays selected.
 */
package com.mohammedalaa.seekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar

class DoubleValueSeekBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val lowBar = SeekBar(context)
    private val highBar = SeekBar(context)
    private var listener: OnDoubleValueSeekBarChangeListener? = null
    private var quiet = false

    val currentMinValue: Int
        get() = minOf(lowBar.progress, highBar.progress)

    val currentMaxValue: Int
        get() = maxOf(lowBar.progress, highBar.progress)

    init {
        orientation = VERTICAL
        val barListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!quiet) {
                    listener?.onValueChanged(this@DoubleValueSeekBarView, currentMinValue, currentMaxValue, fromUser)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                listener?.onStartTrackingTouch(this@DoubleValueSeekBarView, currentMinValue, currentMaxValue)
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                listener?.onStopTrackingTouch(this@DoubleValueSeekBarView, currentMinValue, currentMaxValue)
            }
        }
        for (bar in listOf(lowBar, highBar)) {
            bar.max = 100
            bar.setOnSeekBarChangeListener(barListener)
            addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        highBar.progress = 100
    }

    fun setMaxValue(maxValue: Int) {
        quiet = true
        lowBar.max = maxValue
        highBar.max = maxValue
        highBar.progress = maxValue
        quiet = false
    }

    fun setOnRangeSeekBarViewChangeListener(listener: OnDoubleValueSeekBarChangeListener) {
        this.listener = listener
    }
}
