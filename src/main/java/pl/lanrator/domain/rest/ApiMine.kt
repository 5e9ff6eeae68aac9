/*
 * Fetches the news list and single news items. Both return Response, so HTTP errors arrive as a
 * status code to inspect instead of as an exception.
 */
package pl.lanrator.domain.rest

import pl.lanrator.data.news.NewsElementJsonResponse
import pl.lanrator.data.rest.BaseApiWrapper
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Because tags uses encoded = true, the comma in the default value is sent literally, not
 * percent-encoded.
 */
interface ApiMine {
    /**
     * Each value is sent as its own header, so RequestTimeouts is carried separately from the
     * Cache-Control header.
     */
    @GET("/news/getHurt")
    @Headers("Cache-Control: no-cache", "RequestTimeouts: 30,70")
    suspend fun getNews(
        @Query("contractor") contractorId: String,
        @Query("full_body") fullBody: Boolean = true,
        @Query(value = "tags", encoded = true) tags: String = "posts,wiemwiecej"

    ): Response<BaseApiWrapper<List<NewsElementJsonResponse>>>

    /**
     * Unlike getNews, this call sends no Cache-Control or RequestTimeouts header and no tags.
     * full_body still defaults to true.
     */
    @GET("/news/getOneByIdHurt")
    suspend fun getNewsByOne(@Query("contractor") contractorId: String, @Query("id") id: String, @Query("full_body") fullBody: Boolean = true): Response<BaseApiWrapper<NewsElementJsonResponse>>
}
