/*
 * Models one order header from the order history, read from JSON through Gson's @SerializedName
 * keys, and derives display and workflow flags from it. Most derived properties and checks test
 * the status code against the status lists in the companion object, so changing a list changes
 * every flag built on it. hasStatusTooltipText also reads the current basket type from the root
 * Koin scope each time it is read, so a Baskets instance must be registered there first.
 */
package pl.lanrator.data.order.history

import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName
import pl.lanrator.data.order.OrderMode
import pl.lanrator.domain.asColor
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.screens.orderHistory.components.OrderModeIcon
import pl.lanrator.domain.rootKoinScope

data class OrderHeader(
    @SerializedName("HeaderId")
    var headerId: Long = 0,
    @SerializedName("Idx")
    var idx: String? = null,
    @SerializedName("ActionIdx")
    var actionId: String? = null,
    @SerializedName("Department")
    var department: String? = null,
    @SerializedName("ContractorId")
    var contractorId: String? = null,
    @SerializedName("LogisticsAddressPartnerId")
    var logisticsAddressPartnerId: String? = null,
    @SerializedName("SalesChannel")
    var salesChannel: String? = null,
    @SerializedName("PaymentMethod")
    var paymentMethod: String? = null,
    @SerializedName("RealizationDate")
    var realizationDate: Long? = null,
    @SerializedName("Transport")
    var transport: String? = null,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("SendDate")
    var sendDate: Long? = null,
    @SerializedName("MarketPromotionId")
    var marketPromotionId: String? = null,
    @SerializedName("DealPromotionId")
    var dealPromotionId: String? = null,
    @SerializedName("ForRealization")
    var forRealization: Int? = null,
    @SerializedName("IssueDate")
    var issueDate: Long? = null,
    @SerializedName("Status")
    var status: String? = null,
    @SerializedName("StatusLabel")
    var statusLabel: String? = null,
    @SerializedName("StatusColor")
    var statusColor: String? = null,
    @SerializedName("NetValue")
    var netValue: Double? = null,
    @SerializedName("GrossValue")
    var grossValue: Double? = null,
    @SerializedName("NetValueSent")
    var netValueSent: Double? = null,
    @SerializedName("GrossValueSent")
    var grossValueSent: Double? = null,
    @SerializedName("SubOfferNumber")
    var subOfferNumber: Int? = null,
    @SerializedName("Origin")
    var origin: Int? = null,
    @SerializedName("SapOrderNumber")
    var sapOrderNumber: String? = null,
    @SerializedName("RepresentativeId")
    var representativeId: Int? = null,
    @SerializedName("ForeignRepresentative")
    var foreignRepresentative: String? = null,
    @SerializedName("User")
    var user: String? = null,
    @SerializedName("PurchaserUser")
    var purchaserUser: String? = null,
    @SerializedName("DeliveryName")
    var deliveryName: String? = null,
    @SerializedName("DeliveryShort")
    var deliveryShort: String? = null,
    @SerializedName("DeliveryAddress")
    var deliveryAddress: String? = null,
    @SerializedName("DeliveryCity")
    var deliveryCity: String? = null,
    @SerializedName("DeliveryZipCode")
    var deliveryZipCode: String? = null,
    @SerializedName("Source")
    var source: String? = null,
    @SerializedName("Market")
    var market: String? = null,
    @SerializedName("OfferType2")
    var offerType2: Int? = null,
    @SerializedName("AssortmentName")
    var assortmentName: String? = "",
    @SerializedName("NewTypePromo")
    var newTypePromo: String? = null,
    @SerializedName("DeliveryNumber")
    var deliveryNumber: String? = null,
    @SerializedName("EditUser")
    var editUser: String? = null,
    @SerializedName("EditDate")
    var editDate: Long? = null,
    @SerializedName("CanEdit")
    var canEdit: Boolean? = null,
    @SerializedName("LockEdit")
    var lockEdit: Boolean? = null,
    var hasShortages: Boolean? = null,
    @SerializedName("Processing")
    var processing: Boolean? = null,
    @SerializedName("InvoiceNumbers")
    var invoiceNumbers: List<OrderInvoiceNumbers>? = null,
    @SerializedName("ApprovalOrder")
    var approvalOrder: OrderHeaderApprovalOrder? = null,
    @SerializedName("Positions")
    var positions: List<OrderPosition>? = null,

    @SerializedName("TransportStr")
    var transportStr: String? = null,
    @SerializedName("IsWarningIcon")
    var warningIcon: Boolean? = null,
    @SerializedName("Branch")
    var branch: String? = null,
    var recalculateTotalNetValue: Double? = null,
    var recalculateTotalGrossValue: Double? = null,
    var isChanged: Boolean? = null,
) {

    // True only for status "P" or "PCR". A null status gives false.
    val shortagesShouldBeIgnored: Boolean get() = isSubmittedForImplementation()

    // A null warningIcon counts as false. The basket is looked up again on every read, so the
    // result follows the current basket type.
    val hasStatusTooltipText: Boolean
        get() = warningIcon == true && !isWaitingForConfirmByKh() &&
                rootKoinScope().get<Baskets>(Baskets::class, null, null).type.value != BasketType.SelfService

    fun isForeign(): Boolean {
        // A null origin gives false, and so does any value other than 4.
        return origin?.let { it == 4 } ?: false
    }

    // Exact, case-sensitive match against a one-element list. A null source gives false.
    fun isFromPhStranger() = listOf("PH Obcy").contains(source)

    // For example, status "B_PH" with a source of "PH Obcy" gives false. The same status with any
    // other source gives true.
    val toRecalculate: Boolean get() = isToAccept() && !isFromPhStranger()

    // The fields are joined with spaces, and a null field prints as "null". For example, idx "A1",
    // canEdit true, status "P" and editDate 100 give "A1 true P 100". A change to any of these
    // four fields gives a new token.
    val identityToken: String
        get() = "$idx $canEdit $status $editDate"

    // Submitted for implementation
    fun isSubmittedForImplementation(): Boolean {
        return status in SUBMITTED_FOR_IMPLEMENTATION
    }

    // Waiting for acceptance/approval
    fun isToAccept(): Boolean {
        return status in TO_ACCEPT_STATUSES
    }

    // "B_KH" is also in TO_ACCEPT_STATUSES, so this status makes isToAccept true as well.
    fun isWaitingForConfirmByKh() = status == "B_KH"

    val orderModeIcon: OrderModeIcon get() {
        // A null or unrecognised channel falls back to DELIVERY, so an unknown value looks the
        // same as a delivery order.
        return when (salesChannel) {
            "Delivery" -> OrderMode.DELIVERY
            "Hall" -> OrderMode.HALL
            "Pickup" -> OrderMode.PICKUP
            else -> OrderMode.DELIVERY
        }
    }

    val withoutPromotionIcons: Boolean get() = status in WITHOUT_PROMOTION_ICONS

    // Parsing goes through the asColor extension on the raw, nullable string.
    val parsedStatusColor: Color? get() = statusColor.asColor()

    companion object {
        // Statuses for which isSubmittedForImplementation is true, and so shortagesShouldBeIgnored
        // is true.
        val SUBMITTED_FOR_IMPLEMENTATION = listOf(
            "P",
            "PCR",
        )

        // Statuses for which isToAccept, and so part of toRecalculate, are true.
        val TO_ACCEPT_STATUSES = listOf(
            "B_KH",
            "B_PH",
            "B",
        )

        // Statuses for which withoutPromotionIcons is true.
        val WITHOUT_PROMOTION_ICONS = listOf(
            "O",
            "Q",
            "E",
            "E2",
        )
        // As a const, the value is inlined at each place it is used.
        const val ASSORTMENT_NAME_TYPE_BASIC = "Podstawowy"
    }
}
