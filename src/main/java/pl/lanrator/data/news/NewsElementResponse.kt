/*
 * Gson envelope for one news reply: a success flag and the record under data, both nullable.
 */
package pl.lanrator.data.news

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewsElementResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: NewsElementJsonResponse? = null
):Serializable
