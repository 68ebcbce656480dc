package com.pelvaza.manaccessory.ui.fragment

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.FragHomeBinding
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

/**
 * Home screen fragment whose texts come from the landing page API rather than from fixed layout
 * strings.
 */
class FragHome : BaseFragment<FragHomeBinding>() {
    /**
     * Must be assigned before callHeaderContentApi runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding : FragHomeBinding

    // Requests the landing page header content and fills the home screen's text views
    // and subscription checkbox from the response, or reports the error it carries.
    private fun callHeaderContentApi() {
        // Shown before the request starts; every response branch below dismisses it, so a new
        // branch must dismiss it too.
        Utils.showLoadingProgress(requireActivity())
        val mParam : HashMap<String, String> = HashMap()
        // The theme id comes from a string resource, so each build flavour can request its own
        // landing content.
        mParam["theme_id"] = resources.getString(com.pelvaza.manaccessory.R.string.theme_id)
        lifecycleScope.launch {
            when (val respponse = ApiClient.getClient(requireActivity()).setLandingPage(mParam)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val headerContenResponse = respponse.body.data
                    when(respponse.body.status){
                        // Any missing level in the chain yields null, which leaves that view
                        // without text instead of failing.
                        1 -> {
                            _binding.tvMenFashionTitle.text = headerContenResponse?.themJson?.homepageHeader?.homepageHeaderTitleText1
                            _binding.tvDescription.text = headerContenResponse?.themJson?.homepageHeader?.homepageHeaderSubText1

                            _binding.tvMenTitle.text = headerContenResponse?.themJson?.homepageFeatureProducts?.homepageFeatureProductsHeading
                            _binding.tvFeaturedProductTitle.text = headerContenResponse?.themJson?.homepageFeatureProducts?.homepageFeatureProductsTitleText

                            _binding.tvMenTitle2.text = headerContenResponse?.themJson?.homepageProducts?.homepageProductsHeading
                            _binding.tvSkinCareTitle.text = headerContenResponse?.themJson?.homepageProducts?.homepageProductsTitleText

                            _binding.tvMenTitle3.text = headerContenResponse?.themJson?.homepageTrendingProducts?.homepageTrendingProductsHeading
                            _binding.tvTrendingTitle.text = headerContenResponse?.themJson?.homepageTrendingProducts?.homepageTrendingProductsTitleText

                            _binding.tvSubscribeTitle.text = headerContenResponse?.themJson?.homepageNewsletter?.homepageNewsletterTitleText
                            _binding.cbSubscription.text = headerContenResponse?.themJson?.homepageNewsletter?.homepageNewsletterSubText

                        }
                        // The message here is read from data, not from the top-level body, unlike
                        // the ApiError branch.
                        0 -> {
                            Utils.errorAlert(requireActivity(),headerContenResponse?.message.toString())
                        }

                        // Status 9 shows the alert, then returns to the welcome screen;
                        // finishAffinity clears the task so back cannot reach this screen.
                        9 -> {
                            Utils.errorAlert(requireActivity(),headerContenResponse?.message.toString())
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when(respponse.body.status){
                        // An API error with status 9 is handed to setInvalidToekn instead of
                        // showing the body's message.
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
                        }
                        else ->{
                            Utils.errorAlert(requireActivity(),respponse.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(),resources.getString(com.pelvaza.manaccessory.R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    // A fixed literal, unlike the network error, which uses a string resource.
                    Utils.errorAlert(requireActivity(),"Something went wrong")
                }
            }

        }

    }


}
