/*
 * Wraps FragHome's header-content request as a suspend call for the resume sequence.
 */
package com.pelvaza.manaccessory.ui.fragment

internal class FragHomeOnResumeHeaderContent(private val home: FragHome){
    suspend operator fun invoke() {
        home.callHeaderContentApi()
    }
}
