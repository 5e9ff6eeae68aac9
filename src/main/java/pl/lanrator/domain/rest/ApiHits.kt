/*
 * Declares two Retrofit calls for hit-of-the-day promotions: one fetches expired promotions, the
 * other posts a list of strings and receives basic info per product.
 */
package pl.lanrator.domain.rest

import pl.lanrator.data.dayHits.ExpiredHits
import pl.lanrator.data.dayHits.LowAvailabilityProductBasicInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiHits {
    @Headers("Cache-Control: no-cache")
    @GET("v2/HitOfTheDay/expiredHitOfTheDayPromotions")
    suspend fun expiredHits(): ExpiredHits?

    @POST("v2/HitOfTheDay/productBasicInfo")
    suspend fun hitsLowAvailabilityBasicInfo(@Body parameters: List<String>): List<LowAvailabilityProductBasicInfo>?
}
