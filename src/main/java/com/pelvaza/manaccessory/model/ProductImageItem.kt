package com.pelvaza.manaccessory.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A product image; Parcelable because the image list goes to ActImageSlider as an extra.
 */
data class ProductImageItem(
    @SerializedName("image_path") val imagePath: String? = null
) : Parcelable {
    /**
     * Only imagePath goes into the parcel, and createFromParcel reads it back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductImageItem> {
        override fun createFromParcel(parcel: Parcel) = ProductImageItem(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<ProductImageItem>(size)
    }
}
