/*
 * Carries the occasions for today and tomorrow from the JSON keys Today and Tomorrow; either list
 * may be null.
 */
package pl.lanrator.data.occasions

import com.google.gson.annotations.SerializedName

data class DailyOccasionResponse (
        @SerializedName("Today") val todayOccasions: List<Occasion>? = null,
        @SerializedName("Tomorrow") val tomorrowOccasions: List<Occasion>? = null
)
