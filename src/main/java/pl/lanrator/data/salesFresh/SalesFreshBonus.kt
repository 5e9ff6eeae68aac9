/*
 * Gson model that pairs a status with a description text.
 */
package pl.lanrator.data.salesFresh

import com.google.gson.annotations.SerializedName

data class SalesFreshBonus (
        @SerializedName("Status")
        var status: SalesFreshStatus? = null,
        @SerializedName("Description")
        var description: String? = null
)
