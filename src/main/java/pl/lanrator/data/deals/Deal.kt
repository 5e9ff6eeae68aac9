/*
 * Describes one deal as Gson maps it to and from JSON keys such as PromotionId, Status and
 * PackageType. Every field except promotionId is nullable, and all of them have defaults. Time
 * fields are held as Long values, while status and package type use the DealStatus and DealType
 * types. isInactive derives a flag from the status.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class Deal(

    @SerializedName("PromotionId")
    var promotionId: String = "",

    @SerializedName("Name")
    var name: String? = null,

    @SerializedName("Description")
    var description: String? = null,

    @SerializedName("Status")
    var status: DealStatus? = null,

    @SerializedName("ValidFrom")
    var validFrom: Long? = null,

    @SerializedName("ValidTo")
    var validTo: Long? = null,

    @SerializedName("DateFrom")
    var dateFrom: Long? = null,

    @SerializedName("DateTo")
    var dateTo: Long? = null,

    @SerializedName("Kind")
    var kind: String? = null,

    @SerializedName("Type")
    var type: String? = null,

    @SerializedName("DateRead")
    var dateRead: Long? = null,

    @SerializedName("DeclarationDate")
    var declarationDate: Long? = null,

    @SerializedName("UserId")
    var userId: Int? = null,

    @SerializedName("User")
    var userName: String? = null,

    @SerializedName("Edition")
    var edition: String? = null,

    @SerializedName("Fresh")
    var fresh: Boolean? = null,

    @SerializedName("PackageType")
    var packageType: DealType? = null,

    @SerializedName("DateSent")
    var dateSent: Long? = null,

    @SerializedName("Icon")
    var icon: String? = null,

    @SerializedName("BonusProductId")
    var bonusProductId: String? = null,

    @SerializedName("ProductsIds")
    var productsIds: List<String>? = null
) {
    /**
     * Compares the status id with DealStatusCode.INACTIVE, using null as the id when status is
     * absent. It has a getter and no backing field, so it is recomputed on each access.
     */
    val isInactive get() = status?.id == DealStatusCode.INACTIVE
}
