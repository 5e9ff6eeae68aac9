/*
 * Gson fills a nullable percentage and color from the JSON keys Percentage and Color.
 */
package pl.lanrator.data.delivery

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Statistics(
    @SerializedName("Percentage")
    var percentage: Float? = null,
    @SerializedName("Color")
    var color: String? = null
)
