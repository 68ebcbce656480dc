/*
 * Gson mapping of a LoyalityProgram: its title, description, copy-link text, cash text and a
 * message, all nullable strings, with Kotlin names that keep the JSON keys' spelling.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class LoyalityProgram(
    @SerializedName("loyality_program_title") val loyalityProgramTitle: String? = null,
    @SerializedName("loyality_program_description") val loyalityProgramDescription: String? = null,
    @SerializedName("loyality_program_copy_this_link_and_send_to_your_friends")
    val loyalityProgramCopyThisLinkAndSendToYourFriends: String? = null,
    @SerializedName("loyality_program_your_cash") val loyalityProgramYourCash: String? = null,
    @SerializedName("message") val message: String? = null
)
