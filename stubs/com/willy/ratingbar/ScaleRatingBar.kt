/*
 * Stand-in for com.willy.ratingbar.ScaleRatingBar: Android's RatingBar, showing the stars set
 * through `rating`.
 */
package com.willy.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

class ScaleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RatingBar(context, attrs)
