/*
 * Gson-mapped single complaint line, with each field nullable and read from or written to its
 * capitalised JSON name.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * The amounts use different types: quantity, item value and document price are Doubles, while
 * bottles, carriers and package counts are whole Ints, and the expiry date is a Long.
 */
data class SendComplaintPosition (
    @SerializedName("DocumentId") val documentId: String?,
    @SerializedName("ProductId") val productId: String?,
    @SerializedName("Reason") val reason: String?,
    @SerializedName("ComplaintTypeId") val complaintTypeId: Int?,
    @SerializedName("Quantity") val quantity: Double?,
    @SerializedName("Bottles") val bottles: Int?,
    @SerializedName("Carriers") val carriers: Int?,
    @SerializedName("ExpiryDate") val expiryDate: Long?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Fresh") val fresh: Boolean?,
    @SerializedName("PhoneNumber") val phoneNumber: String?,
    @SerializedName("NumberOfPackages") val numberOfPackages: Int?,
    @SerializedName("ItemValue") val itemValue: Double?,
    @SerializedName("DocumentPrice") val documentPrice: Double?
)
