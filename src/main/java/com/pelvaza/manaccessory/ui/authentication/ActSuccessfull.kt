/*
 * Shows a confirmation screen whose single button opens MainActivity; initView inflates the
 * binding that setLayout returns, so it must run first.
 */
package com.pelvaza.manaccessory.ui.authentication

import android.view.View
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActSuccessfullBinding
import com.pelvaza.manaccessory.ui.activity.MainActivity

class ActSuccessfull : BaseActivity() {

    private lateinit var _binding: ActSuccessfullBinding

    private fun init(){
        _binding.btnGotoyourstore.setOnClickListener {
            openActivity(MainActivity::class.java)
        }
    }

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // Inflated before init, which attaches the click listener to it.
        _binding = ActSuccessfullBinding.inflate(layoutInflater)
        init()
    }
}
