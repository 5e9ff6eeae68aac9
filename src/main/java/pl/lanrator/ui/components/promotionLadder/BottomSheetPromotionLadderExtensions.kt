/*
 * Turns promotion data, either packages or price ladder rows, into AdvantageSectionItem lists for
 * the advantage section, and also maps ladder rows to PromotionPrice. Each item mapper looks up
 * the promotion record through AllPromotionsDao by promotion id to fill the tooltip text. The
 * ladder-based mappers also take the package target fields from that record. getName builds the
 * header text from string resources, using a Context taken from the global Koin container, so Koin
 * must be started before any mapper runs. The mappers are suspend because of the DAO lookups.
 */
package pl.lanrator.ui.components.promotionLadder

import android.content.Context

import org.koin.mp.KoinPlatformTools

import pl.lanrator.R
import pl.lanrator.data.offer.OfferPriceLadder
import pl.lanrator.data.offer.PackageTargetType
import pl.lanrator.data.offer.PromotionPackage
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.data.offer.PromotionType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.ui.base.asProductAmount
import pl.lanrator.ui.base.mapUnitMeasureWithDot
import pl.lanrator.ui.components.promotionLadder.advantageSection.AdvantageSectionItem

/**
 * A null list gives an empty list. Missing ids, quantities and prices become "", 0.0 and false.
 * The target fields come from the package itself, not from the database. The result is sorted by
 * net price, highest first, so prices 12.5, 30.0 and 8.0 come out as 30.0, 12.5, 8.0.
 */
suspend fun List<PromotionPackage>?.mapApiResponseToAdventageSectionItem(
    allPromotionsDao: AllPromotionsDao
): List<AdvantageSectionItem> {
    if (this == null) return emptyList()

    return this
        .map { pp ->
            AdvantageSectionItem(
                promotionId = pp.promotionId ?: "",
                productId = pp.productId,
                passedQuantity = pp.passedQuantity ?: 0.0,
                name = getName(
                    pp.promotionType,
                    pp.packageTargetType,
                    pp.packageTargetValue,
                    pp.packageTargetQuantity,
                    pp.unitOfMeasure,
                    pp.isCollectivePackaging
                ),
                netPrice = pp.netPrice ?: 0.0,
                tooltipText = getPromotionItem(pp.promotionId ?: "", allPromotionsDao)?.description ?: "",
                unitOfMeasure = pp.unitOfMeasure ?: "",
                salesChannelType = pp.salesChannelType,
                isCollectivePackaging = pp.isCollectivePackaging ?: false
            )
        }
        .sortedByDescending { it.netPrice }
}

/**
 * Only PackageMixWithoutGratis and PackageUnifiedWithoutGratis produce text. Any other or null
 * type gives an empty name. A unified promotion whose target type is neither quantity nor value
 * also gives an empty name.
 */
private fun getName(
    promotionType: PromotionType?,
    packageTargetType: PackageTargetType?,
    packageTargetValue: Double?,
    packageTargetQuantity: Double?,
    unitOfMeasure: String?,
    isCollectivePackaging: Boolean?
): String {
    // The Context is resolved from the global Koin instance on every call, so this fails if Koin
    // is not started or has no Context definition.
    val context: Context = KoinPlatformTools.defaultContext().get().get()

    return when (promotionType) {
        PromotionType.PackageMixWithoutGratis -> {
            context.getString(R.string.promotion_ladder_package_mix)
        }
        PromotionType.PackageUnifiedWithoutGratis -> {
            when (packageTargetType) {
                // The header argument is the quantity formatted by asProductAmount, followed by
                // the unit of measure. When the packaging is collective, the package string is
                // used instead of the unit.
                PackageTargetType.TARGET_QUANTITY -> {
                    context.getString(
                        R.string.promotion_ladder_advantage_header,
                        "${packageTargetQuantity?.asProductAmount()} ${
                            if (isCollectivePackaging == true) {
                                context.getString(R.string.package_ammount)
                            } else {
                                unitOfMeasure?.mapUnitMeasureWithDot()
                            }
                        }"
                    )
                }
                // A value target uses packageTargetValue followed by the currency string resource,
                // or the package string when the packaging is collective.
                PackageTargetType.TARGET_VALUE -> {
                    context.getString(
                        R.string.promotion_ladder_advantage_header,
                        "${packageTargetValue?.asProductAmount()} ${
                            if (isCollectivePackaging == true) {
                                context.getString(R.string.package_ammount)
                            } else {
                                context.getString(R.string.invoices_summary_summary_invoices_zl)
                            }
                        }"
                    )
                }

                else -> ""
            }
        }

        else -> ""
    }
}

/**
 * Ladder rows carry no target data, so the target fields come from the database record. Collective
 * packaging is passed as null, so getName falls back to the unit or currency text. passedQuantity
 * is always 0.0, and the sales channel and collective flag are left at the constructor's defaults.
 */
suspend fun List<OfferPriceLadder>.mapPackageRanksFromDb(
    allPromotionsDao: AllPromotionsDao
): List<AdvantageSectionItem> {
    return this.map { ladder ->
        val allPromotionsItem = getPromotionItem(ladder.promotionId, allPromotionsDao)

        AdvantageSectionItem(
            productId = ladder.productId,
            promotionId = ladder.promotionId,
            passedQuantity = 0.0,
            name = getName(
                ladder.promotionType,
                allPromotionsItem?.packageTargetType,
                allPromotionsItem?.packageTargetValue,
                allPromotionsItem?.packageTargetQuantity,
                allPromotionsItem?.unitOfMeasure,
                null
            ),
            netPrice = ladder.netPrice ?: 0.0,
            tooltipText = allPromotionsItem?.description ?: "",
            unitOfMeasure = allPromotionsItem?.unitOfMeasure ?: ""
        )
    }
}

/**
 * Returns null when the DAO finds no row. Callers run one query per item, one after another inside
 * map.
 */
private suspend fun getPromotionItem(
    promotionId: String,
    allPromotionsDao: AllPromotionsDao
): AllPromotionsItem? =
    allPromotionsDao.getPromotionById(promotionId)?.allPromotionsItem

/**
 * Makes no database lookup, so it does not suspend. passedQuantity is reset to 0.0 and netPrice is
 * passed through with no default.
 */
fun List<OfferPriceLadder>.mapPriceRanksFromDb(): List<PromotionPrice> {
    return this.map { ladder ->
        PromotionPrice(
            availability = ladder.availability,
            passedQuantity = 0.0,
            netPrice = ladder.netPrice,
            priceSource = ladder.priceSource
        )
    }
}

/**
 * Unlike the API mapper, the target fields come from the database record rather than the package.
 * The output keeps the input order.
 */
suspend fun List<PromotionPackage>.mapPromotionPackageRanksFromDb(
    allPromotionsDao: AllPromotionsDao
): List<AdvantageSectionItem> {
    return this.map { ladder ->
        val allPromotionsItem =
            ladder.promotionId?.let { getPromotionItem(it, allPromotionsDao) }

        AdvantageSectionItem(
            productId = ladder.productId,
            promotionId = ladder.promotionId ?: "",
            passedQuantity = 0.0,
            name = getName(
                ladder.promotionType,
                allPromotionsItem?.packageTargetType,
                allPromotionsItem?.packageTargetValue,
                allPromotionsItem?.packageTargetQuantity,
                allPromotionsItem?.unitOfMeasure,
                ladder.isCollectivePackaging
            ),
            netPrice = ladder.netPrice ?: 0.0,
            tooltipText = allPromotionsItem?.description ?: "",
            unitOfMeasure = allPromotionsItem?.unitOfMeasure ?: "",
            isCollectivePackaging = ladder.isCollectivePackaging ?: false,
            salesChannelType = ladder.salesChannelType
        )
    }
}
