/*
 * Describes the OrderHeader database table for the DatabaseTable base class. It holds a map from
 * property names to column names or nested embeds, a table name, an ordered property list and
 * typed accessors. Every accessor calls get on each read rather than caching a value. So each
 * instance, including a copy returned by withPrefix, resolves its accessors afresh from its own
 * state. Adding a column means keeping three places in step: mapping, an accessor, and the
 * allProperties list.
 */
package pl.lanrator.data.order.history

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * The keys are the names the accessors below pass to get. Most keys map to a column name spelled
 * the same way. The approvalOrder key maps to an embed object instead of a string, which is why
 * the value type is Any. Being the only constructor parameter, mapping alone decides equality and
 * hashCode of this data class.
 */
data class OrderHeaderTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "headerId" to "headerId", "idx" to "idx",
        "actionId" to "actionId", "department" to "department", "contractorId" to "contractorId",
        "logisticsAddressPartnerId" to "logisticsAddressPartnerId",
        "salesChannel" to "salesChannel", "paymentMethod" to "paymentMethod", "realizationDate" to "realizationDate",
        "transport" to "transport", "description" to "description", "sendDate" to "sendDate",
        "marketPromotionId" to "marketPromotionId",
        "dealPromotionId" to "dealPromotionId", "forRealization" to "forRealization", "issueDate" to "issueDate",
        "status" to "status", "statusLabel" to "statusLabel", "statusColor" to "statusColor",
        "netValue" to "netValue", "grossValue" to "grossValue",
        "netValueSent" to "netValueSent", "grossValueSent" to "grossValueSent", "subOfferNumber" to "subOfferNumber",
        "origin" to "origin", "sapOrderNumber" to "sapOrderNumber", "representativeId" to "representativeId",
        "foreignRepresentative" to "foreignRepresentative", "user" to "user", "purchaserUser" to "purchaserUser",
        "deliveryName" to "deliveryName", "deliveryShort" to "deliveryShort",
        "deliveryAddress" to "deliveryAddress", "deliveryCity" to "deliveryCity",
        "deliveryZipCode" to "deliveryZipCode", "source" to "source", "market" to "market",
        "offerType2" to "offerType2",
        "assortmentName" to "assortmentName", "newTypePromo" to "newTypePromo", "deliveryNumber" to "deliveryNumber",
        "editUser" to "editUser", "editDate" to "editDate", "canEdit" to "canEdit", "lockEdit" to "lockEdit",
        "hasShortages" to "hasShortages", "processing" to "processing",
        "approvalOrder" to OrderHeaderApprovalOrderEmbedImpl().withPrefix("approvalOrder_", ""),

        "transportStr" to "transportStr", "warningIcon" to "warningIcon", "branch" to "branch",
        "recalculateTotalNetValue" to "recalculateTotalNetValue",
        "recalculateTotalGrossValue" to "recalculateTotalGrossValue",
        "parsedStatusColor" to "parsedStatusColor", "orderModeIcon" to "orderModeIcon",
        "hasStatusTooltipText" to "hasStatusTooltipText",
        "isWaitingForConfirmByKh" to "isWaitingForConfirmByKh", "isToAccept" to "isToAccept",
        "isSubmittedForImplementation" to "isSubmittedForImplementation",
        "withoutPromotionIcons" to "withoutPromotionIcons",
        "shortagesShouldBeIgnored" to "shortagesShouldBeIgnored", "identityToken" to "identityToken",
        "isForeign" to "isForeign", "isFromPhStranger" to "isFromPhStranger", "toRecalculate" to "toRecalculate",
    )
) : DatabaseTable<OrderHeader>(OrderHeader::class.java) {
    // Physical table name. It is declared in the body rather than the constructor, so copy always
    // carries this same value and equals ignores it.
    override val tableName = "OrderHeader"
    // Built once during construction by reading each accessor in this order, so mapping must
    // already hold every key listed here. Because copy runs the constructor again, a prefixed copy
    // gets its own list built from its own mapping.
    override val allProperties = mapProperties(
        headerId, idx, actionId, department, contractorId,
        logisticsAddressPartnerId, salesChannel, paymentMethod, realizationDate,
        transport, description, sendDate, marketPromotionId, dealPromotionId,
        forRealization, issueDate, status, statusLabel, statusColor, netValue,
        grossValue, netValueSent, grossValueSent, subOfferNumber, origin,
        sapOrderNumber, representativeId, foreignRepresentative, user, purchaserUser,
        deliveryName, deliveryShort, deliveryAddress, deliveryCity, deliveryZipCode,
        source, market, offerType2, assortmentName, newTypePromo, deliveryNumber,
        editUser, editDate, canEdit, lockEdit, hasShortages, processing,
        approvalOrder, transportStr, warningIcon, branch, recalculateTotalNetValue,
        recalculateTotalGrossValue, parsedStatusColor, orderModeIcon, hasStatusTooltipText,
        isWaitingForConfirmByKh, isToAccept, isSubmittedForImplementation, withoutPromotionIcons,
        shortagesShouldBeIgnored, identityToken, isForeign, isFromPhStranger, toRecalculate,
    )

    // Joins prefix and separator into one string before handing it to the mapping's own
    // withPrefix, then wraps the result in a new instance through copy. For example, prefix "h"
    // with separator "." passes "h.". The approvalOrder entry above uses an empty separator, so
    // its argument is just "approvalOrder_".
    override fun withPrefix(prefix: String, separator: String) = copy(mapping.withPrefix(prefix + separator))

    // Each accessor is a computed getter with no backing field, so get runs on every read. The as
    // cast throws if the value returned is not a DatabaseProperty.
    val headerId get() = get("headerId") as DatabaseProperty
    val idx get() = get("idx") as DatabaseProperty
    val actionId get() = get("actionId") as DatabaseProperty
    val department get() = get("department") as DatabaseProperty
    val contractorId get() = get("contractorId") as DatabaseProperty
    val logisticsAddressPartnerId get() = get("logisticsAddressPartnerId") as DatabaseProperty
    val salesChannel get() = get("salesChannel") as DatabaseProperty
    val paymentMethod get() = get("paymentMethod") as DatabaseProperty
    val realizationDate get() = get("realizationDate") as DatabaseProperty
    val transport get() = get("transport") as DatabaseProperty
    val description get() = get("description") as DatabaseProperty
    val sendDate get() = get("sendDate") as DatabaseProperty
    val marketPromotionId get() = get("marketPromotionId") as DatabaseProperty
    val dealPromotionId get() = get("dealPromotionId") as DatabaseProperty
    val forRealization get() = get("forRealization") as DatabaseProperty
    val issueDate get() = get("issueDate") as DatabaseProperty
    val status get() = get("status") as DatabaseProperty
    val statusLabel get() = get("statusLabel") as DatabaseProperty
    val statusColor get() = get("statusColor") as DatabaseProperty
    val netValue get() = get("netValue") as DatabaseProperty
    val grossValue get() = get("grossValue") as DatabaseProperty
    val netValueSent get() = get("netValueSent") as DatabaseProperty
    val grossValueSent get() = get("grossValueSent") as DatabaseProperty
    val subOfferNumber get() = get("subOfferNumber") as DatabaseProperty
    val origin get() = get("origin") as DatabaseProperty
    val sapOrderNumber get() = get("sapOrderNumber") as DatabaseProperty
    val representativeId get() = get("representativeId") as DatabaseProperty
    val foreignRepresentative get() = get("foreignRepresentative") as DatabaseProperty
    val user get() = get("user") as DatabaseProperty
    val purchaserUser get() = get("purchaserUser") as DatabaseProperty
    val deliveryName get() = get("deliveryName") as DatabaseProperty
    val deliveryShort get() = get("deliveryShort") as DatabaseProperty
    val deliveryAddress get() = get("deliveryAddress") as DatabaseProperty
    val deliveryCity get() = get("deliveryCity") as DatabaseProperty
    val deliveryZipCode get() = get("deliveryZipCode") as DatabaseProperty
    val source get() = get("source") as DatabaseProperty
    val market get() = get("market") as DatabaseProperty
    val offerType2 get() = get("offerType2") as DatabaseProperty
    val assortmentName get() = get("assortmentName") as DatabaseProperty
    val newTypePromo get() = get("newTypePromo") as DatabaseProperty
    val deliveryNumber get() = get("deliveryNumber") as DatabaseProperty
    val editUser get() = get("editUser") as DatabaseProperty
    val editDate get() = get("editDate") as DatabaseProperty
    val canEdit get() = get("canEdit") as DatabaseProperty
    val lockEdit get() = get("lockEdit") as DatabaseProperty
    val hasShortages get() = get("hasShortages") as DatabaseProperty
    val processing get() = get("processing") as DatabaseProperty
    // Unlike its neighbours, this accessor casts to the embed type, matching the
    // OrderHeaderApprovalOrderEmbedImpl stored under this key in mapping. Callers therefore
    // receive the embed object rather than a plain DatabaseProperty.
    val approvalOrder get() = get("approvalOrder") as OrderHeaderApprovalOrderEmbedImpl

    // The accessors from here on follow the same pattern, and each key must also stay listed in
    // both mapping and allProperties.
    val transportStr get() = get("transportStr") as DatabaseProperty
    val warningIcon get() = get("warningIcon") as DatabaseProperty
    val branch get() = get("branch") as DatabaseProperty
    val recalculateTotalNetValue get() = get("recalculateTotalNetValue") as DatabaseProperty
    val recalculateTotalGrossValue get() = get("recalculateTotalGrossValue") as DatabaseProperty
    val parsedStatusColor get() = get("parsedStatusColor") as DatabaseProperty
    val orderModeIcon get() = get("orderModeIcon") as DatabaseProperty
    val hasStatusTooltipText get() = get("hasStatusTooltipText") as DatabaseProperty
    val isWaitingForConfirmByKh get() = get("isWaitingForConfirmByKh") as DatabaseProperty
    val isToAccept get() = get("isToAccept") as DatabaseProperty
    val isSubmittedForImplementation get() = get("isSubmittedForImplementation") as DatabaseProperty
    val withoutPromotionIcons get() = get("withoutPromotionIcons") as DatabaseProperty
    val shortagesShouldBeIgnored get() = get("shortagesShouldBeIgnored") as DatabaseProperty
    val identityToken get() = get("identityToken") as DatabaseProperty
    val isForeign get() = get("isForeign") as DatabaseProperty
    val isFromPhStranger get() = get("isFromPhStranger") as DatabaseProperty
    val toRecalculate get() = get("toRecalculate") as DatabaseProperty

}
