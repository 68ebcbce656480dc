/*
 * Gson wrapper holding the LoyalityProgram object read from key loyality_program.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class LoyalityData(
    @SerializedName("loyality_program") val loyalityProgram: LoyalityProgram? = null
)
