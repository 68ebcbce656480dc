/*
 * Declares the shop's HTTP endpoints as Retrofit suspend functions, which the ApiClient getters
 * turn into working calls. Every method is a POST to a path relative to the chosen base URL. Most
 * methods send a HashMap<String, String>, which Gson writes as a flat JSON object of string
 * values; a few send ConfirmModel or GuestRequest, and one uses multipart. Each method returns
 * NetworkResponse, with an endpoint-specific model first and SingleResponse second. Paged listings
 * take a nullable page query, and several catalog calls come in pairs whose second path ends in
 * -guest.
 */
package com.pelvaza.manaccessory.api

import com.pelvaza.manaccessory.model.AddAddressModel
import com.pelvaza.manaccessory.model.AddToCartModel
import com.pelvaza.manaccessory.model.AddressListModel
import com.pelvaza.manaccessory.model.ApiModel
import com.pelvaza.manaccessory.model.BestSellersModel
import com.pelvaza.manaccessory.model.CartListModel
import com.pelvaza.manaccessory.model.CategoryListModel
import com.pelvaza.manaccessory.model.CityListModel
import com.pelvaza.manaccessory.model.CommonModel
import com.pelvaza.manaccessory.model.ConfirmModel
import com.pelvaza.manaccessory.model.ConfirmOrderModel
import com.pelvaza.manaccessory.model.CountryModel
import com.pelvaza.manaccessory.model.CouponModel
import com.pelvaza.manaccessory.model.DeliveryModel
import com.pelvaza.manaccessory.model.EditProfileModel
import com.pelvaza.manaccessory.model.EditProfileUpdateModel
import com.pelvaza.manaccessory.model.FargotPasswordSendOtpModel
import com.pelvaza.manaccessory.model.FeaturedProductsModel
import com.pelvaza.manaccessory.model.FeaturedProductsSubModel
import com.pelvaza.manaccessory.model.GuestRequest
import com.pelvaza.manaccessory.model.HomeCategoriesModel
import com.pelvaza.manaccessory.model.LandingPageModel
import com.pelvaza.manaccessory.model.LoginModel
import com.pelvaza.manaccessory.model.LoyalityModel
import com.pelvaza.manaccessory.model.MenulistModel
import com.pelvaza.manaccessory.model.OrderDetailsModel
import com.pelvaza.manaccessory.model.OrderHistoryListModel
import com.pelvaza.manaccessory.model.OrderModel
import com.pelvaza.manaccessory.model.ProductBannerModel
import com.pelvaza.manaccessory.model.ProductDetailResponseData
import com.pelvaza.manaccessory.model.PyamentListModel
import com.pelvaza.manaccessory.model.RegisterModel
import com.pelvaza.manaccessory.model.RelatedProductResponse
import com.pelvaza.manaccessory.model.ReturnOrderModel
import com.pelvaza.manaccessory.model.SingleResponse
import com.pelvaza.manaccessory.model.StateListModel
import com.pelvaza.manaccessory.model.TaxGuestResponse
import com.pelvaza.manaccessory.model.TrandingCategoriesModel
import com.pelvaza.manaccessory.model.VariantStockResponse
import com.pelvaza.manaccessory.model.WishListListModel
import com.pelvaza.manaccessory.remote.NetworkResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The ApiClient getter that built the instance decides the base URL and whether an Authorization
 * header is attached. The methods here add no headers of their own.
 */
interface ApiInterface {

    @POST("api")
    suspend fun getApiurl(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<ApiModel, SingleResponse>

    /**
     * Map keys become JSON field names exactly as the caller puts them. Nothing here checks which
     * keys the server needs.
     */
    @POST("register")
    suspend fun setRegistration(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<RegisterModel, SingleResponse>

    @POST("login")
    suspend fun getLogin(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<LoginModel, SingleResponse>

    @POST("logout")
    suspend fun setLogout(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<SingleResponse, SingleResponse>

    /**
     * Delete, update and add address all return AddAddressModel, so their results are parsed the
     * same way.
     */
    @POST("delete-address")
    suspend fun deleteAddress(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<AddAddressModel, SingleResponse>

    @POST("update-address")
    suspend fun updateAddress(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<AddAddressModel, SingleResponse>

    /**
     * Country, city and state lookups are plain map posts with no paging.
     */
    @POST("country-list")
    suspend fun setCountryList(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<CountryModel, SingleResponse>

    @POST("add-address")
    suspend fun addAddress(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<AddAddressModel, SingleResponse>

    @POST("city-list")
    suspend fun setCityList(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<CityListModel, SingleResponse>

    @POST("state-list")
    suspend fun setStateList(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<StateListModel, SingleResponse>

    /**
     * A null page is left out of the URL entirely. Passing "2" posts to address-list?page=2, with
     * the map as the JSON body.
     */
    @POST("address-list")
    suspend fun addressList(
        @Query("page") page: String?,
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<AddressListModel, SingleResponse>

    @POST("category-list")
    suspend fun getCategoryList(
        @Body parms: HashMap<String, String>
    ): NetworkResponse<CategoryListModel, SingleResponse>

    /**
     * Same parameters and response model as the -guest variant below, so switching between the two
     * changes only the path.
     */
    @POST("categorys-product")
    suspend fun setCategorysProduct(
        @Query("page") page: String?,
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<FeaturedProductsSubModel, SingleResponse>

    @POST("categorys-product-guest")
    suspend fun setCategorysProductGuest(
        @Query("page") page: String?,
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<FeaturedProductsSubModel, SingleResponse>

    /**
     * Paged like address-list: page goes in the query string, and the map goes in the body.
     */
    @POST("wishlist-list")
    suspend fun getwishliast(
        @Query("page") page: String?,
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<WishListListModel, SingleResponse>

    /**
     * Returns LandingPageModel, a model that no other endpoint here returns.
     */
    @POST("landingpage")
    suspend fun setLandingPage(@Body parms: HashMap<String, String>):
            NetworkResponse<LandingPageModel,SingleResponse>

    @POST("navigation")
    suspend fun navigation(@Body parms: HashMap<String, String>):
            NetworkResponse<MenulistModel,SingleResponse>


    /**
     * The path string is sent exactly as written, so it must match the server route character for
     * character.
     */
    @POST("home-categoty")
    suspend fun setHomeCategorys(
        @Query("page") page: String?,
        @Body hashMap: HashMap<String, String>
    ):
            NetworkResponse<HomeCategoriesModel, SingleResponse>

    @POST("tranding-category")
    suspend fun setTrandingCategory(
        @Body parms: HashMap<String, String>
    ):
            NetworkResponse<TrandingCategoriesModel, SingleResponse>

    /**
     * This method and productDetailGuest share the body shape and ProductDetailResponseData,
     * differing only in path.
     */
    @POST("product-detail")
    suspend fun productDetail(
        @Body hashMap: HashMap<String, String>
    ):
            NetworkResponse<ProductDetailResponseData, SingleResponse>

    @POST("product-detail-guest")
    suspend fun productDetailGuest(
        @Body hashMap: HashMap<String, String>
    ):
            NetworkResponse<ProductDetailResponseData, SingleResponse>

    /**
     * A paged pair with relatedProductGuest, both parsed into RelatedProductResponse.
     */
    @POST("releted-product")
    suspend fun relatedProduct(
        @Query("page") page: String?,
        @Body hashMap: HashMap<String, String>
    ):
            NetworkResponse<RelatedProductResponse, SingleResponse>

    @POST("releted-product-guest")
    suspend fun relatedProductGuest(
        @Query("page") page: String?,
        @Body hashMap: HashMap<String, String>
    ):
            NetworkResponse<RelatedProductResponse, SingleResponse>

    /**
     * Unlike most catalog listings, this pair takes no page parameter.
     */
    @POST("tranding-category-product")
    suspend fun setTrendingProduct(@Body parms: HashMap<String, String>):
            NetworkResponse<FeaturedProductsSubModel,SingleResponse>

    @POST("tranding-category-product-guest")
    suspend fun setTrendingProductGuest(@Body parms: HashMap<String, String>):
            NetworkResponse<FeaturedProductsSubModel,SingleResponse>

    /**
     * Search, category products and trending products all return FeaturedProductsSubModel, so one
     * parser serves every product listing.
     */
    @POST("search")
    suspend fun searchList(
        @Query("page") page: String?,
        @Body hashMap: HashMap<String, String>
    ):
            NetworkResponse<FeaturedProductsSubModel, SingleResponse>

    @POST("search-guest")
    suspend fun searchListGuests(
        @Query("page") page: String?,
        @Body hashMap: HashMap<String, String>
    ):
            NetworkResponse<FeaturedProductsSubModel, SingleResponse>

    /**
     * Returns FeaturedProductsModel, which is a different model from the FeaturedProductsSubModel
     * used by the listings above.
     */
    @POST("featured-products")
    suspend fun setFeaturedProducts(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<FeaturedProductsModel, SingleResponse>

    /**
     * Rating, status change, notify, wishlist, currency, extra-url, cart quantity, password
     * change, loyalty reward and product return all reply with CommonModel.
     */
    @POST("product-rating")
    suspend fun productRating(
        @Body hashMap: HashMap<String, String>
    ):
            NetworkResponse<CommonModel, SingleResponse>

    @POST("order-status-change")
    suspend fun orderStatusChanges(
        @Body hashMap: HashMap<String, String>
    ):
            NetworkResponse<CommonModel, SingleResponse>

    /**
     * Both order histories are paged. The return list parses into ReturnOrderModel instead of
     * OrderHistoryListModel.
     */
    @POST("order-list")
    suspend fun getOrderList(
        @Query("page") page: String?,
        @Body hashMap: HashMap<String, String>
    ):
            NetworkResponse<OrderHistoryListModel, SingleResponse>

    @POST("return-order-list")
    suspend fun getReturnOrderList(
        @Query("page") page: String?,
        @Body hashMap: HashMap<String, String>
    ):
            NetworkResponse<ReturnOrderModel, SingleResponse>

    @POST("order-detail")
    suspend fun getOrderDetail(
        @Body hashMap: HashMap<String, String>
    ):
            NetworkResponse<OrderDetailsModel, SingleResponse>

    @POST("notify_user")
    suspend fun notifyUser(
        @Body hashMap: HashMap<String, String>
    ):
            NetworkResponse<CommonModel, SingleResponse>

    /**
     * This method and setBestSellerGuest share the map body and BestSellersModel, differing only
     * in path.
     */
    @POST("bestseller")
    suspend fun setBestSeller(
        @Body parms: HashMap<String, String>
    ): NetworkResponse<BestSellersModel, SingleResponse>
    @POST("bestseller-guest")
    suspend fun setBestSellerGuest(
        @Body parms: HashMap<String, String>
    ): NetworkResponse<BestSellersModel, SingleResponse>

    @POST("wishlist")
    suspend fun setWishlist(@Body parms: HashMap<String, String>):
            NetworkResponse<CommonModel,SingleResponse>

    /**
     * Returns TaxGuestResponse, a model used by no other endpoint here.
     */
    @POST("tax-guest")
    suspend fun taxGuest(@Body parms: HashMap<String, String>):
            NetworkResponse<TaxGuestResponse,SingleResponse>

    @POST("currency")
    suspend fun setcurrency(
        @Body parms: HashMap<String, String>
    ):NetworkResponse<CommonModel,SingleResponse>

    @POST("extra-url")
    suspend fun extraUrl(
        @Body parms: HashMap<String, String>
    ):NetworkResponse<CommonModel,SingleResponse>

    @POST("delivery-list")
    suspend fun deliveryList(@Body parms: HashMap<String, String>):
            NetworkResponse<DeliveryModel,SingleResponse>

    @POST("payment-list")
    suspend fun paymentList(@Body parms: HashMap<String, String>):
            NetworkResponse<PyamentListModel,SingleResponse>

    @POST("loyality-program-json")
    suspend fun loyalityProgramJson(@Body parms: HashMap<String, String>):
            NetworkResponse<LoyalityModel,SingleResponse>

    @POST("loyality-reward")
    suspend fun loyalityReward(@Body param: HashMap<String, String>):
            NetworkResponse<CommonModel,SingleResponse>


    /**
     * applyCoupon and cartcheck both parse into CouponModel.
     */
    @POST("apply-coupon")
    suspend fun applyCoupon(@Body parms: HashMap<String, String>):
            NetworkResponse<CouponModel,SingleResponse>

    /**
     * The body is a ConfirmModel object rather than a map, so its JSON shape comes from
     * ConfirmModel's fields as Gson serializes them.
     */
    @POST("confirm-order")
    suspend fun confirmOrder(@Body parms: ConfirmModel):
            NetworkResponse<ConfirmOrderModel,SingleResponse>

    @POST("addtocart")
    suspend fun addtocart(@Body parms: HashMap<String, String>):
            NetworkResponse<AddToCartModel,SingleResponse>

    @POST("cart-list")
    suspend fun cartList(@Body parms: HashMap<String, String>): NetworkResponse<CartListModel,SingleResponse>

    @POST("cart-qty")
    suspend fun cartQty(@Body parms: HashMap<String, String>):
            NetworkResponse<CommonModel,SingleResponse>

    /**
     * Takes the same ConfirmModel body as confirmOrder but parses the reply as OrderModel.
     */
    @POST("place-order")
    suspend fun placeOrder(@Body parms: ConfirmModel): NetworkResponse<OrderModel,SingleResponse>

    /**
     * Sends a GuestRequest object instead of ConfirmModel and shares OrderModel with placeOrder.
     */
    @POST("place-order-guest")
    suspend fun guestPlaceOrder(@Body parms: GuestRequest): NetworkResponse<OrderModel,SingleResponse>

    @POST("profile-update")
    suspend fun setProfileUpdate(@Body parms: HashMap<String, String>): NetworkResponse<EditProfileModel,SingleResponse>

    @POST("change-password")
    suspend fun setChangePassword(@Body parms: HashMap<String, String>):
            NetworkResponse<CommonModel,SingleResponse>

    /**
     * The request goes out as a multipart form. theme_id and user_id are named parts whose content
     * type comes from each RequestBody, while profileimage carries its own headers. A null
     * profileimage adds no part.
     */
    @Multipart
    @POST("update-user-image")
    suspend fun setUpdateUserImage(
        @Part("theme_id") theme_id: RequestBody,
        @Part("user_id") user_id: RequestBody,
        @Part profileimage: MultipartBody.Part?
    ): NetworkResponse<EditProfileUpdateModel,SingleResponse>

    /**
     * All three password-reset steps parse into FargotPasswordSendOtpModel.
     */
    @POST("fargot-password-send-otp")
    suspend fun setforgotpasswordsendotp(
        @Body parms: HashMap<String, String>
    ): NetworkResponse<FargotPasswordSendOtpModel, SingleResponse>

    @POST("fargot-password-verify-otp")
    suspend fun setforgotpasswordverifyotp(
        @Body parms: HashMap<String, String>
    ): NetworkResponse<FargotPasswordSendOtpModel, SingleResponse>

    @POST("fargot-password-save")
    suspend fun setforgotpasswordsave(
        @Body parms: HashMap<String, String>
    ): NetworkResponse<FargotPasswordSendOtpModel, SingleResponse>

    @POST("product-return")
    suspend fun orderProductReturn(@Body param:HashMap<String, String>): NetworkResponse<CommonModel,SingleResponse>

    /**
     * PaymentSheetModel sits in this package, so it needs no import.
     */
    @POST("payment-sheet")
    suspend fun paymentSheet(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<PaymentSheetModel, SingleResponse>

    @POST("product_banner")
    suspend fun productBanner(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<ProductBannerModel, SingleResponse>
    /**
     * Stock checks for a variant use a plain map body and VariantStockResponse.
     */
    @POST("check-variant-stock")
    suspend fun variantStock(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<VariantStockResponse, SingleResponse>

    @POST("cart-check")
    suspend fun cartcheck(
        @Body hashMap: HashMap<String, String>
    ): NetworkResponse<CouponModel, SingleResponse>


}
