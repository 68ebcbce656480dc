/*
 * Hosts the app's five main sections in one container and switches between them from a bottom
 * navigation bar. initView inflates the binding, seeds the stored cart count and picks the
 * starting section from the "pos" extra. Only after that does it attach the item listener, so the
 * starting selection does not run it. Each tab change replaces whatever sits in R.id.mainContainer
 * with a fresh fragment, and the settings and wish-list tabs require a login. Back presses either
 * close the task at once or ask for confirmation.
 */
package com.pelvaza.manaccessory.ui.activity

import android.app.AlertDialog
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActivityMainBinding
import com.pelvaza.manaccessory.ui.fragment.FragCategories
import com.pelvaza.manaccessory.ui.fragment.FragHome
import com.pelvaza.manaccessory.ui.fragment.FragProducts
import com.pelvaza.manaccessory.ui.fragment.FragSettings
import com.pelvaza.manaccessory.ui.fragment.FragWishList
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

class MainActivity : BaseActivity() {
    /**
     * Inflated in initView and read by setLayout, so initView must run before setLayout or the
     * lateinit access throws.
     */
    private lateinit var _binding: ActivityMainBinding
    var pos = ""

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActivityMainBinding.inflate(layoutInflater)
        Log.e("name", SharePreference.getStringPref(this, SharePreference.userName).toString())
        // A missing extra becomes the text "null" rather than null, which matches no case below
        // and opens the home section.
        pos = intent.extras?.getString("pos").toString()
        Log.e("Pos", pos)
        val count = SharePreference.getStringPref(this, SharePreference.cartCount)
        // Covers both an absent and an empty stored value, so a first launch starts with a cart
        // count of "0" while an existing count is left unchanged.
        if (count.isNullOrEmpty()) {
            SharePreference.setStringPref(this, SharePreference.cartCount, "0")
        }
        when (pos) {
            "1" -> {
                setCurrentFragment(FragHome())
                // Setting the selected id here only highlights the tab, because the item listener
                // is not attached until bottomSheetItemNavigation runs afterwards.
                _binding.bottomNavigation.selectedItemId = R.id.ivHome
            }

            "2" -> {
                setCurrentFragment(FragProducts())
                _binding.bottomNavigation.selectedItemId = R.id.ivProduct
            }

            "3" -> {
                setCurrentFragment(FragCategories())
                _binding.bottomNavigation.selectedItemId = R.id.ivDashBoard
            }

            "4" -> {
                setCurrentFragment(FragWishList())
                _binding.bottomNavigation.selectedItemId = R.id.ivOccasions
            }

            "5" -> {
                setCurrentFragment(FragSettings())
                _binding.bottomNavigation.selectedItemId = R.id.ivGifts
            }

            else -> {
                setCurrentFragment(FragHome())
            }
        }
        bottomSheetItemNavigation()

    }

    private fun bottomSheetItemNavigation() {
        _binding.bottomNavigation.setOnItemSelectedListener { item ->
            val current = supportFragmentManager.findFragmentById(R.id.mainContainer)
            when (item.itemId) {
                R.id.ivHome -> {
                    if (current !is FragHome) {
                        supportFragmentManager.apply {
                            fragments.clear()
                        }
                        setCurrentFragment(FragHome())
                    }
                }

                R.id.ivProduct -> {
                    if (current !is FragProducts) {
                        supportFragmentManager.apply {
                            fragments.clear()
                        }
                        setCurrentFragment(FragProducts())
                    }
                }

                R.id.ivDashBoard -> {
                    if (current !is FragCategories) {
                        supportFragmentManager.apply {
                            fragments.clear()
                        }
                        setCurrentFragment(FragCategories())
                        // Only the categories tab records this flag, and only when it actually
                        // switches to a new categories fragment.
                        SharePreference.setStringPref(
                            this@MainActivity, SharePreference.clickMenu, "click"
                        )
                    }
                }

                R.id.ivGifts -> {
                    // When not logged in, the welcome screen opens but the listener still returns
                    // true below, so the tab shows as selected while the previous fragment stays
                    // in the container.
                    if (Utils.isLogin(this)) {
                        if (current !is FragSettings) {
                            supportFragmentManager.apply {
                                fragments.clear()
                            }
                            setCurrentFragment(FragSettings())
                        }
                    } else {
                        Utils.openWelcomeScreen(this)
                    }
                }

                R.id.ivOccasions -> {
                    if (Utils.isLogin(this)) {
                        if (current !is FragWishList) {
                            supportFragmentManager.apply {
                                fragments.clear()
                            }
                            setCurrentFragment(FragWishList())
                        }
                    } else {
                        Utils.openWelcomeScreen(this)
                    }
                }

                else -> return@setOnItemSelectedListener false
            }
            true

        }
    }

    /**
     * Replaces rather than adds and records no back-stack entry, so each switch drops the previous
     * fragment; commit schedules the change rather than applying it immediately.
     */
    private fun setCurrentFragment(fragment: Fragment) = supportFragmentManager.beginTransaction().apply {
        replace(R.id.mainContainer, fragment)
        commit()
    }


    override fun onBackPressed() {
        // Exactly one back-stack entry closes the whole task without asking; any other count, zero
        // included, shows the exit confirmation.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finishAffinity()
        } else {
            mExitDialog()
        }
    }

    private fun mExitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.exit)
        builder.setPositiveButton(getString(R.string.yes)) { dialogInterface, i ->
            dialogInterface.dismiss()
            builder.setCancelable(true)
            ActivityCompat.finishAfterTransition(this)
            ActivityCompat.finishAffinity(this)
            finish()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialogInterface, i ->
            dialogInterface.dismiss()
            builder.setCancelable(true)
        }
        val alertDialog = builder.create()
        // Set on the dialog itself so back presses and outside taps cannot dismiss it; the user
        // has to choose yes or no.
        alertDialog.setCancelable(false)
        alertDialog.show()

    }
}
