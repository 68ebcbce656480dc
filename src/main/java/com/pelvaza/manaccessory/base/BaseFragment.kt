package com.pelvaza.manaccessory.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's fragments: the view is the root of the binding getBinding inflates, and
 * initView runs once that view is created.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment attaches the returned view itself, so getBinding must not attach its root
        // to a parent.
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    abstract fun getBinding(): B

    abstract fun initView(view: View)

    fun openActivity(destinationClass: Class<*>) {
        // requireActivity throws if the fragment is not attached to an activity.
        startActivity(Intent(requireActivity(), destinationClass))
    }
}
