/*
 * Gson model of one news record as received; SerializedName binds each snake_case key to a
 * property, and news_date is read into a Long through DateStringToTimestampAdapter.
 */
package pl.lanrator.data.news

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import pl.lanrator.domain.utility.DateStringToTimestampAdapter

/**
 * articleCategory may be null; NewsAndCategories.mapFromJson then produces no category rows.
 */
data class NewsElementJsonResponse(
    @SerializedName("article_category")
    val articleCategory: List<String>? = null,
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("full_content_mobile")
    val fullContentMobile: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("news_date")
    @JsonAdapter(DateStringToTimestampAdapter::class)
    val newsDate: Long = 0L,
    @SerializedName("title")
    val title: String? = ""
) : Serializable
