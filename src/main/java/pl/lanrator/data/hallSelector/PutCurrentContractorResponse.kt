/*
 * Gson-mapped response holding the previous and new Hall, each null when absent.
 */
package pl.lanrator.data.hallSelector

import com.google.gson.annotations.SerializedName

data class PutCurrentContractorResponse (
    @SerializedName("previousHall") var previousHall: Hall? = null,
    @SerializedName("newHall") var newHall: Hall? = null
)
