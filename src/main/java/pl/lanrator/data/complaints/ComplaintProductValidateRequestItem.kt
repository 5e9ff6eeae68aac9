package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * Pozycja produktu reklamacyjnego wysyłana do walidacji.
 */
data class ComplaintProductValidateRequestItem(
    @SerializedName("DocumentId")    val documentId: String?,
    @SerializedName("ProductId")     val productId: String?,
    @SerializedName("Reason")        val reason: String?,
    @SerializedName("ComplaintTypeId") val complaintTypeId: Int?,
    @SerializedName("Quantity")      val quantity: Double?,
    @SerializedName("Bottles")       val bottles: Int?,
    @SerializedName("Carriers")      val carriers: Int?,
    @SerializedName("ExpiryDate")    val expiryDate: Long?,
    @SerializedName("Description")   val description: String?,
    @SerializedName("ItemValue")     val itemValue: Double?,
    @SerializedName("ItemValueNet")  val itemValueNet: Double? = null,
    @SerializedName("DocumentPrice") val documentPrice: Double?,
    @SerializedName("Fresh")         val fresh: Boolean?,
    @SerializedName("PhoneNumber")   val phoneNumber: String?,
    @SerializedName("NumberOfPackages") val numberOfPackages: Int?
)
