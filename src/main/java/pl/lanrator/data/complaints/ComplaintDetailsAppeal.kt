/*
 * Holds the details of one complaint position as Gson reads them from JSON. Each field is filled
 * only when its SerializedName string matches the payload key exactly, case included. Dates are
 * kept as Long values, counts as Int or Double, and resolution and status are mapped into
 * ComplaintResolution and ComplaintStatus.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * Every one of the 26 properties is nullable and defaults to null, so a key missing from the JSON
 * leaves null. Because every parameter has a default, Kotlin also generates a no-argument
 * constructor. Renaming a property does not affect parsing while its annotation stays the same,
 * but editing an annotation string stops that key from mapping. The data class equality and copy
 * methods cover all 26 properties.
 */
data class ComplaintDetailsAppeal(
    @SerializedName("Appeal")
    val appeal: String? = null,
    @SerializedName("BottlesCount")
    val bottlesCount: Int? = null,
    @SerializedName("ClientComment")
    val clientComment: String? = null,
    @SerializedName("Comment")
    val comment: String? = null,
    @SerializedName("ComplaintReason")
    val complaintReason: String? = null,
    @SerializedName("ContractorId")
    val contractorId: String? = null,
    @SerializedName("Correction")
    val correction: String? = null,
    @SerializedName("CreatedDate")
    val createdDate: Long? = null,
    @SerializedName("CustomerComplaintId")
    val customerComplaintId: Int? = null,
    @SerializedName("DecisionDate")
    val decisionDate: Long? = null,
    @SerializedName("DocumentQuantity")
    val documentQuantity: Double? = null,
    @SerializedName("DocumentHeaderId")
    val documentHeaderId: String? = null,
    @SerializedName("HasAttachment")
    val hasAttachment: Boolean? = null,
    @SerializedName("IsFresh")
    val isFresh: Boolean? = null,
    @SerializedName("ItemCount")
    val itemCount: Double? = null,
    @SerializedName("PimUrl")
    val pimUrl: String? = null,
    @SerializedName("PositionId")
    val positionId: String? = null,
    @SerializedName("ProductId")
    val productId: String? = null,
    @SerializedName("ProductName")
    val productName: String? = null,
    @SerializedName("ReceiverId")
    val receiverId: String? = null,
    @SerializedName("Resolution")
    val resolution: ComplaintResolution? = null,
    @SerializedName("ShortageReason")
    val shortageReason: String? = null,
    @SerializedName("ShowAppealButton")
    val showAppealButton: Boolean? = null,
    @SerializedName("Status")
    val status: ComplaintStatus? = null,
    @SerializedName("TransportersCount")
    val transportersCount: Int? = null,
    @SerializedName("NetPrice")
    val netPrice: Double? = null
)
