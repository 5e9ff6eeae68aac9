/*
 * Holds the JSON envelope whose "Contractors" array Gson fills.
 */
package pl.lanrator.data.contractor

import com.google.gson.annotations.SerializedName

data class ContractorResponse(
    @SerializedName("Contractors")
    val contractors: List<Contractor>
)
