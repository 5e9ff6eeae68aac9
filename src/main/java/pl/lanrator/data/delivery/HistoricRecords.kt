/*
 * Monthly percentage record with a color string and a helper that builds its display label.
 */
package pl.lanrator.data.delivery

import android.content.Context
import com.google.gson.annotations.SerializedName
import pl.lanrator.R

data class HistoricRecords(
        @SerializedName("Year")
        var year: Int? = null,
        @SerializedName("Month")
        var month: Int? = null,
        @SerializedName("Percentage")
        var percentage: Float? = null,
        @SerializedName("Color")
        var color: String? = null
) {

    fun dateString(context: Context): String{
        // Month is 1-based: month 3 picks index 2 of the months_alt array, followed by a space and
        // the year.
        return "${context.resources.getStringArray(R.array.months_alt)[(month?:0)-1]} ${year.toString()}"
    }
}
