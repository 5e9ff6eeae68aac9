/*
 * Converts order-summary data between the server response, the per-assortment details shown on
 * screen, and the orders sent back. A response becomes assortment details that keep earlier
 * payment, transport and address choices while those are still offered. Product rows are enriched
 * with name, image and package size from offers stored locally through OfferDao. Assortment names
 * are matched to an AssortmentType, which sets the sort order. Details are then grouped by
 * logistic minimum item so each group's end can be flagged, and createOrderToSend turns the
 * details into Order objects.
 */
package pl.lanrator.ui.screens.basket.summary

import android.content.Context
import org.koin.mp.KoinPlatformTools
import pl.lanrator.R
import pl.lanrator.data.basket.summary.AssortmentDetails
import pl.lanrator.data.basket.summary.AssortmentType
import pl.lanrator.data.basket.summary.Order
import pl.lanrator.data.basket.summary.OrderDeliveryDetailsResponse
import pl.lanrator.data.basket.summary.OrderDeliveryProduct
import pl.lanrator.data.basket.summary.OrderDeliveryProductEntity
import pl.lanrator.domain.database.dao.OfferDao

/**
 * Matches the receiver against localized strings from the Context Koin provides, so a name matches
 * only in the app's current language. The first match wins and anything else gives UNKNOWN. Koin
 * must already be started with a Context registered.
 */
internal fun String.createAssortmentTypeByName(): AssortmentType {
    val context: Context = KoinPlatformTools.defaultContext().get().get()

    return when (this) {
        context.getString(R.string.order_summary_assortment_standard) -> AssortmentType.BASIC
        context.getString(R.string.order_summary_assortment_refrigerated) -> AssortmentType.CHILLED
        context.getString(R.string.order_summary_assortment_fresh) -> AssortmentType.FRESH
        context.getString(R.string.order_summary_assortment_frozen) -> AssortmentType.FROZEN
        context.getString(R.string.order_summary_assortment_wine_factory) -> AssortmentType.WINE_FACTORY
        context.getString(R.string.order_summary_assortment_central_assortment) -> AssortmentType.CENTRAL_WAREHOUSE
        context.getString(R.string.order_summary_assortment_fruits_and_veggies) -> AssortmentType.FRUITS_AND_VEGETABLES
        context.getString(R.string.order_summary_assortment_fruits_and_meats_and_cold_cuts) -> AssortmentType.MEAT
        else -> AssortmentType.UNKNOWN
    }
}

/**
 * Produces one Order per detail, in the same order. A missing branch becomes empty and a missing
 * offer type becomes 0, while other missing values stay null.
 */
internal fun List<AssortmentDetails>.createOrderToSend(): List<Order> = map { assortment ->
    Order(
        branch = assortment.branch.orEmpty(),
        assortmentType = assortment.offerType ?: 0,
        completionDate = assortment.logisticMinimumItem?.completionDate,
        transportMethod = assortment.selectedTransportMethod?.type?.value,
        description = assortment.comment.orEmpty(),
        paymentMethod = assortment.selectedPaymentMethod?.type?.value,
        deliveryAddress = assortment.selectedAddress?.contractorId,
        cost = assortment.summaryCostChecked
    )
}

/**
 * Suspends because each product is looked up through OfferDao.
 */
internal suspend fun OrderDeliveryDetailsResponse.mapToAssortmentDetails(
    offerDao: OfferDao,
    prev: List<AssortmentDetails>,
): List<AssortmentDetails> {
    // Previous selections are kept only while they are still offered
    val updateDetailsByName = prev.associateBy { it.assortmentName }
    // The result is sorted by the type's order, and items with a null type come first.
    val ordersAssortmentDetails = assortmentItems.map { assortmentItem ->
        AssortmentDetails(
            logisticMinimumItem = logisticMinimumItems.find {
                // Takes the first logistic minimum item whose keys contain this item's key, or
                // null if there is none.
                it.keys.contains(assortmentItem.key)
            },
            assortmentName = assortmentItem.assortmentName,
            netValue = assortmentItem.netValue,
            grossValue = assortmentItem.grossValue,
            paymentMethods = assortmentItem.paymentMethods,
            selectedPaymentMethod = updateDetailsByName[assortmentItem.assortmentName]
                ?.selectedPaymentMethod?.takeIf {
                    // If the earlier choice is absent or no longer listed, the first offered
                    // method is used, or null if the list is empty.
                    assortmentItem.paymentMethods.contains(it)
                } ?: assortmentItem.paymentMethods.firstOrNull(),
            transportMethods = assortmentItem.transportMethods,
            selectedTransportMethod = updateDetailsByName[assortmentItem.assortmentName]
                ?.selectedTransportMethod?.takeIf {
                    assortmentItem.transportMethods.contains(it)
                } ?: assortmentItem.transportMethods.firstOrNull(),
            deliveryAddresses = deliveryAddresses,
            selectedAddress = updateDetailsByName[assortmentItem.assortmentName]
                ?.selectedAddress?.takeIf {
                    deliveryAddresses.contains(it)
                } ?: deliveryAddresses.firstOrNull(),
            products = assortmentItem.products.mapToOrderDeliveryProductEntity(
                offerDao
            ),
            branchDescription = assortmentItem.branchDescription,
            exclude = assortmentItem.exclude,
            completionDate = logisticMinimumItems.find {
                it.keys.contains(assortmentItem.key)
            }?.completionDate,
            assortmentType = assortmentItem.assortmentName?.createAssortmentTypeByName(),
            offerType = assortmentItem.offerType,
            branch = assortmentItem.branch,
        )
    }.sortedBy { it.assortmentType?.order }

    // Keys keep the order in which they first appear. Items sharing a key become adjacent in the
    // output even if the sort placed them apart.
    val groupItems = ordersAssortmentDetails.groupBy {
        it.logisticMinimumItem
    }
    return buildList {
        // Example: group [A, B, C] is reversed to [C, B, A], so only C gets index 0. Reversing
        // back gives [A, B, C] with only C flagged.
        groupItems.toList().forEach { groupItem ->
            // The last item of each group is marked as first (items without a group are all marked)
            addAll(groupItem.second.reversed().mapIndexed { index, assortment ->
                assortment.copy(
                    isLastItemInGroup = index == 0 || groupItem.first == null
                )
            }.reversed())
        }
    }
}

internal suspend fun List<OrderDeliveryProduct>.mapToOrderDeliveryProductEntity(offerDao: OfferDao) = map { product ->
    val offer = offerDao.getOfferByWareId(product.productId.orEmpty())

    // packageUnitValue is quantity divided by package quantity, so 12 / 6.0 gives 2.0. A missing
    // quantity counts as 1.0, and a missing offer or package quantity divides by 1.0.
    // salesUnitValue stays null when quantity is missing. A null productId is looked up as an
    // empty string.
    OrderDeliveryProductEntity(
        productId = product.productId,
        netPrice = product.netPrice,
        grossPrice = product.grossPrice,
        netValue = product.netValue,
        grossValue = product.grossValue,
        photoUrl = offer?.image,
        productName = offer?.name,
        salesUnitValue = product.totalQuantity?.toDouble(),
        packageUnitValue = (product.totalQuantity?.toDouble() ?: 1.0) / (offer?.packageQuantity
            ?: 1.0),
        isGratis = product.isGratis
    )
}
