/*
 * Maps one product line of a complaint's details from JSON through Gson, each key tied to its
 * property by SerializedName. Every property is nullable and defaults to null, so a missing key
 * leaves that property null rather than failing the parse. Resolution, Status and Attachments
 * parse into their own complaint types. Unit is the only mutable property, so it can be filled in
 * after parsing.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * A null isFresh is treated as not fresh, so apiEplComplaintTypePhotos gives 2. That property has
 * no backing field, so Gson neither reads nor writes it.
 */
data class ComplaintDetailsProduct(
    @SerializedName("BottlesCount") val bottlesCount: Int? = null,
    @SerializedName("ClientComment") val clientComment: String? = null,
    @SerializedName("Comment") val comment: String? = null,
    @SerializedName("Correction") val correction: String? = null,
    @SerializedName("CreatedDate") val createdDate: Long? = null,
    @SerializedName("Count") val count: Double? = null,
    @SerializedName("DecisionDate") val decisionDate: Long? = null,
    @SerializedName("DocumentQuantity") val documentQuantity: Double? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("NetPrice") val netPrice: Double? = null,
    @SerializedName("PimUrl") val pimUrl: String? = null,
    @SerializedName("ProductId") val productId: String? = null,
    @SerializedName("Reason") val reason: String? = null,
    @SerializedName("ReasonSymbol") val reasonSymbol: String? = null,
    @SerializedName("Resolution") val resolution: ComplaintResolution? = null,
    @SerializedName("ShortageReason") val shortageReason: String? = null,
    @SerializedName("ShowAppealButton") val showAppealButton: Boolean? = null,
    @SerializedName("Status") val status: ComplaintStatus? = null,
    @SerializedName("TransportersCount") val transportersCount: Int? = null,
    @SerializedName("BasePositionId") val basePositionId: String? = null,
    @SerializedName("E360") val e360: Boolean? = null,
    @SerializedName("IsFresh") val isFresh: Boolean? = null,
    @SerializedName("Attachments") val attachments: ComplaintProductsAttachments? = null,
    var unit: String? = null,
    ) {
    // Photo complaint type for the API: 1 for fresh products, 2 otherwise
    val apiEplComplaintTypePhotos
        get() = if (isFresh == true) 1 else 2
}
