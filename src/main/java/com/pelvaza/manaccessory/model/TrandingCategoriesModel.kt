/*
 * Wraps a Gson-parsed list of trending categories with the response's message and status, all
 * nullable.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * Both data and status stay null when the keys are absent.
 */
data class TrandingCategoriesModel (
    @SerializedName("data"  ) val data    : ArrayList<TrandingCategoriesItem> ?= null,
    @SerializedName("message" ) val message : String?                   ?= null,
    @SerializedName("status"  ) val status  : Int?                      ?= null
)
