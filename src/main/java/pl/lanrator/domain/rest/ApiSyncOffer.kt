/*
 * Declares a Retrofit interface for syncing offers. It checks the status of an on-demand offer,
 * then fetches price ranks, contractor offers, categories, base products and the on-demand offer
 * itself. Every method sends Cache-Control: no-cache together with either RequestTimeouts: 120,120
 * or ON_NO_CONTENT_RETURN: [].
 */
package pl.lanrator.domain.rest

import pl.lanrator.data.offer.OfferBaseline
import pl.lanrator.data.offer.OfferCategory
import pl.lanrator.data.offer.OfferContractorDelivery
import pl.lanrator.data.offer.OfferContractorHall
import pl.lanrator.data.offer.OfferOnDemand
import pl.lanrator.data.offer.OfferPriceRankDelivery
import pl.lanrator.data.offer.OfferPriceRankHall
import pl.lanrator.data.offer.OfferStatus
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ApiSyncOffer {
    /**
     * This check, checkOfferOnDemand and getOfferOnDemand use the unversioned offer/ paths, while
     * the rest use v2/offer.
     */
    @Headers("Cache-Control: no-cache", "RequestTimeouts: 120,120")
    @GET("offer/checkOfferStatus")
    suspend fun checkOfferOnDemandProgress(): OfferStatus

    @Headers("Cache-Control: no-cache", "RequestTimeouts: 120,120")
    @GET("offer/getOfferStatus")
    suspend fun checkOfferOnDemand(): OfferOnDemand

    /**
     * salesChannel is fixed inside the path string: 1 for the delivery variants and 2 for the hall
     * variants.
     */
    @Headers("Cache-Control: no-cache", "ON_NO_CONTENT_RETURN: []")
    @GET("v2/offer/priceRank?salesChannel=1")
    suspend fun getOfferPriceRankDelivery(): List<OfferPriceRankDelivery>

    @Headers("Cache-Control: no-cache", "ON_NO_CONTENT_RETURN: []")
    @GET("v2/offer/priceRank?salesChannel=2")
    suspend fun getOfferPriceRankHall(@Query("branch") branch: String): List<OfferPriceRankHall>

    @Headers("Cache-Control: no-cache", "ON_NO_CONTENT_RETURN: []")
    @GET("v2/offer/ContractorOffer?salesChannel=1")
    suspend fun getOfferContractorDelivery(): List<OfferContractorDelivery>

    @Headers("Cache-Control: no-cache", "ON_NO_CONTENT_RETURN: []")
    @GET("v2/offer/ContractorOffer?salesChannel=2")
    suspend fun getOfferContractorHall(@Query("branch") branch: String): List<OfferContractorHall>

    @Headers("Cache-Control: no-cache", "RequestTimeouts: 120,120")
    @GET("v2/offer/offerCategories")
    suspend fun getOfferCategories(): List<OfferCategory>

    @Headers("Cache-Control: no-cache", "RequestTimeouts: 120,120")
    @GET("v2/offer/offerProducts")
    suspend fun getBaseOffer(): List<OfferBaseline>

    @Headers("Cache-Control: no-cache", "RequestTimeouts: 120,120")
    @GET("offer/getOfferOnDemand")
    suspend fun getOfferOnDemand(): OfferOnDemand
}
