/*
 * Stand-in for com.mohammedalaa.seekbar.OnDoubleValueSeekBarChangeListener: what
 * DoubleValueSeekBarView reports its range to, in the form ActFilter overrides.
 */
package com.mohammedalaa.seekbar

interface OnDoubleValueSeekBarChangeListener {
    fun onValueChanged(seekBar: DoubleValueSeekBarView, min: Int, max: Int, fromUser: Boolean)

    fun onStartTrackingTouch(seekBar: DoubleValueSeekBarView, min: Int, max: Int)

    fun onStopTrackingTouch(seekBar: DoubleValueSeekBarView, min: Int, max: Int)
}
