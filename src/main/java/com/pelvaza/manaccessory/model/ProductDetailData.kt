/*
 * Gson mapping of one product's detail: a ProductInfo plus lists of variants, images and reviews,
 * each null when its key is absent.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class ProductDetailData(
    @SerializedName("product_info") val productInfo: ProductInfo? = null,
    @SerializedName("variant") val variant: ArrayList<VariantItem>? = null,
    @SerializedName("product_image") val productImage: ArrayList<ProductImageItem>? = null,
    @SerializedName("product_review") val productReview: ArrayList<ProductReview>? = null
)
