/*
 * Lists the promotion states that Gson reads by name; DayHits treats only End as inactive.
 */
package pl.lanrator.data.hitsOfTheDay

import com.google.gson.annotations.SerializedName

enum class HitsState {
    @SerializedName("Unknown")
    Unknown,
    @SerializedName("Min")
    Min,
    @SerializedName("Mid")
    Mid,
    @SerializedName("Max")
    Max,
    @SerializedName("End")
    End
}
