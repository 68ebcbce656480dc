/*
 * Welcome screen with three routes: login options, registration options, or browsing as a guest in
 * the main activity. initView inflates the binding and wires the buttons, and setLayout then hands
 * back that binding's root.
 */
package com.pelvaza.manaccessory.ui.authentication

import android.content.Intent
import android.view.View
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActWelComeBinding
import com.pelvaza.manaccessory.ui.activity.MainActivity

class ActWelCome : BaseActivity() {

    private lateinit var _binding: ActWelComeBinding

    /**
     * The binding is lateinit, so this throws if it runs before initView has inflated it.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActWelComeBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.btnLogin.setOnClickListener {
            openActivity(ActLoginOption::class.java)
        }
        _binding.btnSignup.setOnClickListener {
            val intent = Intent(this, ActRegisterOption::class.java)
            startActivity(intent)
        }
        _binding.btnGuest.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            // Only the guest route closes this screen, so Back from the main activity does not
            // return here.
            finish()
        }
    }
}
