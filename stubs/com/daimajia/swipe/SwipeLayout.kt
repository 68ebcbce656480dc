/*
 * Stand-in for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout), used only as the root of the
 * cart, wishlist and address cells. A FrameLayout: the last child (the cell's card) lies over the
 * earlier ones (the bottom wrapper with its buttons); there is no swipe gesture.
 */
package com.daimajia.swipe

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
