/*
 * Builds fixed sample data for the offer domain and the screens around it, such as offers,
 * occasion items, recommendation groups, promotion prices, advantage rows, expired hits,
 * assortment products, a basket item, offer details and shopping-hall details, all from hard-coded
 * literals. Each builder is independent and creates new objects on every call, so callers can
 * change what they get without affecting later calls. sampleOffers and sampleOffersV2 are built
 * from other builders in the class. The only outside dependency is an OfferDao that Koin resolves
 * lazily, and only randomOfferId uses it, so every other builder works without touching the
 * database.
 */
package pl.lanrator.data.offer

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.dayHits.ExpiredHits
import pl.lanrator.data.dayHits.ExpiredPromotionProductResponse
import pl.lanrator.data.db.AssortmentProduct
import pl.lanrator.data.db.BasketItem
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.database.converters.RoomSearchableList
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.ui.base.replaceAccentWithTylda
import pl.lanrator.ui.components.promotionLadder.advantageSection.AdvantageSectionItem
import pl.lanrator.ui.screens.occasions.products.OccasionItem
import pl.lanrator.ui.screens.scanner.models.ShoppingHallDetails

/**
 * Implements KoinComponent so that inject() can pull the DAO from the running Koin container
 * without a constructor argument. The class keeps no mutable state, so calls can come in any order
 * and one shared instance can serve many callers.
 */
class OfferSamples : KoinComponent {
    /**
     * inject() returns a lazy delegate, so the OfferDao is only looked up the first time this
     * property is read. Creating OfferSamples therefore succeeds even before the DAO is
     * registered, and only reading this property (which randomOfferId does) needs the Koin graph
     * to supply an OfferDao.
     */
    val offerDao: OfferDao by inject()

    /**
     * Every string field is empty and every numeric field is zero, except unitsPerPackage, which
     * is 1.0. sapStatus is TemporaryUnavailable and isPlanned is false. Optional fields not listed
     * here take Offer's own defaults, so this is the barest Offer the builders produce.
     */
    fun offerPlaceholder() =
        Offer(
            wareId = "",
            name = "",
            itemNetCost = 0.0,
            baseUnitsInPurchaseUnits = 0,
            volume = "",
            unitsPerPackage = 1.0,
            packageLabel = "",
            defaultUnitsToOrder = 0.0,
            packageType = "",
            gtin = "",
            imageLink = "",
            sapStatus = SapStatus.TemporaryUnavailable,
            isPlanned = false,
        )

    /**
     * Returns two OccasionItems wrapping offers that share wareId 652708, name, gtin and image
     * link, so the pair differs only in the optional fields. Only the constructor's first argument
     * is given here, so the item's other parameters keep their defaults. This is unlike
     * sampleOccasionV2, which passes two more positional values for some items.
     */
    fun sampleOccasionV1(): List<OccasionItem> {
        // Sets itemVat 24.5, packageLabel "szt.", sapStatus TemporaryUnavailable and all eight
        // flags from isPromotion to isLimited to true. This matches sampleOffer field for field,
        // except that it has no roundedWpu.
        val offer =
            Offer(
                wareId = "652708",
                name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                itemNetCost = 1.59,
                itemVat = 24.5,
                baseUnitsInPurchaseUnits = 8,
                volume = "",
                unitsPerPackage = 1.0,
                packageLabel = "szt.",
                defaultUnitsToOrder = 22.0,
                packageType = "SZT",
                gtin = "8717163866741",
                imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
                sapStatus = SapStatus.TemporaryUnavailable,
                isPromotion = true,
                isNew = true,
                isHit = true,
                isRecommended = true,
                isBestseller = true,
                isLocal = true,
                isPlanned = true,
                isLimited = true,
            )
        // Leaves out itemVat, packageLabel, sapStatus and every flag, so those come from Offer's
        // defaults. Placed after the fully flagged offer, it gives the list one entry with every
        // flag set and one with none.
        val secondOffer =
            Offer(
                wareId = "652708",
                name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                itemNetCost = 1.59,
                baseUnitsInPurchaseUnits = 8,
                volume = "",
                unitsPerPackage = 1.0,
                defaultUnitsToOrder = 22.0,
                packageType = "SZT",
                gtin = "8717163866741",
                imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
            )
        // Order is kept: the fully flagged offer is at index 0 and the bare one at index 1.
        return listOf(
            OccasionItem(offer),
            OccasionItem(secondOffer),
        )
    }

    /**
     * Builds eleven OccasionItems in a fixed order. The offers cycle through three product names,
     * and each offer has its own itemNetPrice above itemNetCost, for example 1.59 against 1.89 in
     * the first entry. Indexes 1, 3 and 6 (wareIds 294507, 652709, 652711) pass the positional
     * pair true plus 10.0, 15.0 and 15.0. The other eight items use the constructor's defaults for
     * those two parameters. Only wareIds 652708 and 294512 set isPlanned. wareIds are unique
     * within the list, but gtin values repeat, once per product name.
     */
    fun sampleOccasionV2(): List<OccasionItem> =
        listOf(
            OccasionItem(
                Offer(
                    wareId = "652708",
                    name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                    itemNetCost = 1.59,
                    itemNetPrice = 1.89,
                    baseUnitsInPurchaseUnits = 8,
                    unitsPerPackage = 1.0,
                    defaultUnitsToOrder = 22.0,
                    packageType = "SZT",
                    gtin = "8717163866741",
                    imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
                    isPlanned = true,
                ),
            ),
            OccasionItem(
                Offer(
                    wareId = "294507",
                    name = "PIEPRZ KAMIS MŁOTKOWANY 15 g MCCORMICK",
                    itemNetCost = 2.8,
                    itemNetPrice = 3.62,
                    baseUnitsInPurchaseUnits = 8,
                    unitsPerPackage = 1.0,
                    defaultUnitsToOrder = 22.0,
                    packageType = "SZT",
                    gtin = "5900084241762",
                    imageLink = "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
                ),
                true,
                10.0,
            ),
            OccasionItem(
                Offer(
                    wareId = "202973",
                    name = "PIEPRZ KAMIS CYTRYNOWY 20 g MCCORMICK",
                    itemNetCost = 1.88,
                    itemNetPrice = 2.64,
                    baseUnitsInPurchaseUnits = 8,
                    unitsPerPackage = 1.0,
                    defaultUnitsToOrder = 22.0,
                    packageType = "SZT",
                    gtin = "5900084157018",
                    imageLink = "https://images.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg",
                ),
            ),
            OccasionItem(
                Offer(
                    wareId = "652709",
                    name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                    itemNetCost = 1.59,
                    itemNetPrice = 2.13,
                    baseUnitsInPurchaseUnits = 8,
                    unitsPerPackage = 1.0,
                    defaultUnitsToOrder = 22.0,
                    packageType = "SZT",
                    gtin = "8717163866741",
                    imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
                ),
                true,
                15.0,
            ),
            OccasionItem(
                Offer(
                    wareId = "294508",
                    name = "PIEPRZ KAMIS MŁOTKOWANY 15 g MCCORMICK",
                    itemNetCost = 2.8,
                    itemNetPrice = 3.61,
                    baseUnitsInPurchaseUnits = 8,
                    unitsPerPackage = 1.0,
                    defaultUnitsToOrder = 22.0,
                    packageType = "SZT",
                    gtin = "5900084241762",
                    imageLink = "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
                ),
            ),
            OccasionItem(
                Offer(
                    wareId = "202974",
                    name = "PIEPRZ KAMIS CYTRYNOWY 20 g MCCORMICK",
                    itemNetCost = 1.88,
                    itemNetPrice = 2.43,
                    baseUnitsInPurchaseUnits = 8,
                    unitsPerPackage = 1.0,
                    defaultUnitsToOrder = 22.0,
                    packageType = "SZT",
                    gtin = "5900084157018",
                    imageLink = "https://images.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg",
                ),
            ),
            OccasionItem(
                Offer(
                    wareId = "652711",
                    name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                    itemNetCost = 1.59,
                    itemNetPrice = 2.15,
                    baseUnitsInPurchaseUnits = 8,
                    unitsPerPackage = 1.0,
                    defaultUnitsToOrder = 22.0,
                    packageType = "SZT",
                    gtin = "8717163866741",
                    imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
                ),
                true,
                15.0,
            ),
            OccasionItem(
                Offer(
                    wareId = "294512",
                    name = "PIEPRZ KAMIS MŁOTKOWANY 15 g MCCORMICK",
                    itemNetCost = 2.8,
                    itemNetPrice = 3.62,
                    baseUnitsInPurchaseUnits = 8,
                    unitsPerPackage = 1.0,
                    defaultUnitsToOrder = 22.0,
                    packageType = "SZT",
                    gtin = "5900084241762",
                    imageLink = "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
                    isPlanned = true,
                ),
            ),
            OccasionItem(
                Offer(
                    wareId = "202913",
                    name = "PIEPRZ KAMIS CYTRYNOWY 20 g MCCORMICK",
                    itemNetCost = 1.88,
                    itemNetPrice = 2.35,
                    baseUnitsInPurchaseUnits = 8,
                    unitsPerPackage = 1.0,
                    defaultUnitsToOrder = 22.0,
                    packageType = "SZT",
                    gtin = "5900084157018",
                    imageLink = "https://images.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg",
                ),
            ),
            OccasionItem(
                Offer(
                    wareId = "652714",
                    name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                    itemNetCost = 1.59,
                    itemNetPrice = 1.92,
                    baseUnitsInPurchaseUnits = 8,
                    unitsPerPackage = 1.0,
                    defaultUnitsToOrder = 22.0,
                    packageType = "SZT",
                    gtin = "8717163866741",
                    imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
                ),
            ),
            OccasionItem(
                Offer(
                    wareId = "294515",
                    name = "PIEPRZ KAMIS MŁOTKOWANY 15 g MCCORMICK",
                    itemNetCost = 2.8,
                    itemNetPrice = 3.62,
                    baseUnitsInPurchaseUnits = 8,
                    unitsPerPackage = 1.0,
                    defaultUnitsToOrder = 22.0,
                    packageType = "SZT",
                    gtin = "5900084241762",
                    imageLink = "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
                ),
            ),
        )

    /**
     * Returns two recommendation groups, FirstPlace and FifthPlace, each with four
     * OfferRecomendation entries in a fixed order. Each id is a ten-character string with leading
     * zeros, passed positionally. Colours are given as "#RRGGBB" hex strings. Both groups use the
     * same four colours in the same order, so entries at the same index in each group share a
     * background. The mark texts repeat across entries, so a mark does not identify a single
     * entry.
     */
    fun sampleRecomendations(): List<OfferRecomendationProductsResponse> =
        listOf(
            OfferRecomendationProductsResponse(
                OfferRecomendationType.FirstPlace,
                listOf(
                    OfferRecomendation("0000170104", mark = "Hit", markBgColor = "#FF5733"),
                    OfferRecomendation("0000169627", mark = "Hit", markBgColor = "#33FF57"),
                    OfferRecomendation("0000170864", mark = "Hit MARCHEWKA", markBgColor = "#3357FF"),
                    OfferRecomendation("0000170436", mark = "Rekomendacja", markBgColor = "#FF33A8"),
                ),
            ),
            OfferRecomendationProductsResponse(
                OfferRecomendationType.FifthPlace,
                listOf(
                    OfferRecomendation("0000731899", mark = "Hit", markBgColor = "#FF5733"),
                    OfferRecomendation("0000732819", mark = "Hit", markBgColor = "#33FF57"),
                    OfferRecomendation("0000668977", mark = "Rekomendacja", markBgColor = "#3357FF"),
                    OfferRecomendation("0000426607", mark = "Hit text", markBgColor = "#FF33A8"),
                ),
            ),
        )

    /**
     * The most fully populated Offer in this class: all eight flags from isPromotion to isLimited
     * are true, itemVat is 24.5, sapStatus is TemporaryUnavailable, and it is the only offer here
     * that sets roundedWpu (1.46). sampleOffers puts it at index 0.
     */
    fun sampleOffer(): Offer =
        Offer(
            wareId = "652708",
            name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
            itemNetCost = 1.59,
            itemVat = 24.5,
            baseUnitsInPurchaseUnits = 8,
            volume = "",
            unitsPerPackage = 1.0,
            packageLabel = "szt.",
            defaultUnitsToOrder = 22.0,
            packageType = "SZT",
            gtin = "8717163866741",
            imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
            sapStatus = SapStatus.TemporaryUnavailable,
            isPromotion = true,
            isNew = true,
            isHit = true,
            isRecommended = true,
            isBestseller = true,
            isLocal = true,
            isPlanned = true,
            isLimited = true,
            roundedWpu = 1.46,
        )

    /**
     * Sets isSale to true and none of the flags that sampleOffer turns on, nor itemVat,
     * packageLabel or sapStatus, so those fall back to Offer's defaults. It shares wareId 652708
     * with sampleOffer, so the two cannot be told apart by wareId alone.
     */
    fun sampleOfferNoIcons(): Offer =
        Offer(
            wareId = "652708",
            name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
            itemNetCost = 1.59,
            baseUnitsInPurchaseUnits = 8,
            volume = "",
            unitsPerPackage = 1.0,
            defaultUnitsToOrder = 22.0,
            packageType = "SZT",
            gtin = "8717163866741",
            imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
            isSale = true,
        )

    /**
     * Sets neither isUnavailable nor sapStatus, so those take Offer's defaults. What this builder
     * does set is wareId 652709, an itemNetCost of 10000.59, itemVat 10.0 and itemGrossPrice 12.3.
     * It builds the same field values as sampleOfferWithBudget.
     */
    fun sampleOfferProductUnavailable(): Offer =
        Offer(
            wareId = "652709",
            name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
            itemNetCost = 10000.59,
            itemVat = 10.0,
            itemGrossPrice = 12.3,
            baseUnitsInPurchaseUnits = 8,
            volume = "",
            unitsPerPackage = 1.0,
            defaultUnitsToOrder = 22.0,
            packageType = "SZT",
            gtin = "8717163866741",
            imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
        )

    /**
     * Sets no field with a budget-related name. Its arguments are, field for field, the same as in
     * sampleOfferProductUnavailable, so both builders return offers with identical data.
     * sampleOffersV2 calls this builder twice, for its first two entries.
     */
    fun sampleOfferWithBudget(): Offer =
        Offer(
            wareId = "652709",
            name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
            itemNetCost = 10000.59,
            itemVat = 10.0,
            itemGrossPrice = 12.3,
            baseUnitsInPurchaseUnits = 8,
            volume = "",
            unitsPerPackage = 1.0,
            defaultUnitsToOrder = 22.0,
            packageType = "SZT",
            gtin = "8717163866741",
            imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
        )

    /**
     * Calls both builders on every invocation, so each list holds new instances. Index 0 is the
     * fully flagged sampleOffer and index 1 is the isSale-only sampleOfferNoIcons. Both use wareId
     * 652708.
     */
    fun sampleOffers(): List<Offer> = listOf(sampleOffer(), sampleOfferNoIcons())

    /**
     * Like sampleOffer, but it sets isUnavailable to true, leaves out isLimited, itemVat and
     * roundedWpu, and keeps packageLabel "szt." and sapStatus TemporaryUnavailable. Seven flags,
     * isPromotion through isPlanned, are true.
     */
    fun sampleUnavailableOffer(): Offer =
        Offer(
            wareId = "652708",
            name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
            itemNetCost = 1.59,
            baseUnitsInPurchaseUnits = 8,
            volume = "",
            unitsPerPackage = 1.0,
            packageLabel = "szt.",
            defaultUnitsToOrder = 22.0,
            packageType = "SZT",
            gtin = "8717163866741",
            imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
            sapStatus = SapStatus.TemporaryUnavailable,
            isPromotion = true,
            isNew = true,
            isHit = true,
            isRecommended = true,
            isBestseller = true,
            isLocal = true,
            isPlanned = true,
            isUnavailable = true,
        )

    /**
     * Returns thirteen offers: two from sampleOfferWithBudget followed by eleven literal offers.
     * Those eleven carry the same wareIds and net values, in the same order, as sampleOccasionV2.
     * isPlanned differs between the two builders: here it is set on 294507 and 652709, while
     * sampleOccasionV2 sets it on 652708 and 294512. wareId 652709 occurs three times here
     * (indexes 0, 1 and 5), so any logic that keys on wareId will treat those three as one
     * product.
     */
    fun sampleOffersV2(): List<Offer> =
        listOf(
            sampleOfferWithBudget(),
            sampleOfferWithBudget(),
            Offer(
                wareId = "652708",
                name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                itemNetCost = 1.59,
                itemNetPrice = 1.89,
                baseUnitsInPurchaseUnits = 8,
                unitsPerPackage = 1.0,
                defaultUnitsToOrder = 22.0,
                packageType = "SZT",
                gtin = "8717163866741",
                imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
            ),
            Offer(
                wareId = "294507",
                name = "PIEPRZ KAMIS MŁOTKOWANY 15 g MCCORMICK",
                itemNetCost = 2.8,
                itemNetPrice = 3.62,
                baseUnitsInPurchaseUnits = 8,
                unitsPerPackage = 1.0,
                defaultUnitsToOrder = 22.0,
                packageType = "SZT",
                gtin = "5900084241762",
                imageLink = "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
                isPlanned = true,
            ),
            Offer(
                wareId = "202973",
                name = "PIEPRZ KAMIS CYTRYNOWY 20 g MCCORMICK",
                itemNetCost = 1.88,
                itemNetPrice = 2.64,
                baseUnitsInPurchaseUnits = 8,
                unitsPerPackage = 1.0,
                defaultUnitsToOrder = 22.0,
                packageType = "SZT",
                gtin = "5900084157018",
                imageLink = "https://images.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg",
            ),
            Offer(
                wareId = "652709",
                name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                itemNetCost = 1.59,
                itemNetPrice = 2.13,
                baseUnitsInPurchaseUnits = 8,
                unitsPerPackage = 1.0,
                defaultUnitsToOrder = 22.0,
                packageType = "SZT",
                gtin = "8717163866741",
                imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
                isPlanned = true,
            ),
            Offer(
                wareId = "294508",
                name = "PIEPRZ KAMIS MŁOTKOWANY 15 g MCCORMICK",
                itemNetCost = 2.8,
                itemNetPrice = 3.61,
                baseUnitsInPurchaseUnits = 8,
                unitsPerPackage = 1.0,
                defaultUnitsToOrder = 22.0,
                packageType = "SZT",
                gtin = "5900084241762",
                imageLink = "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
            Offer(
                wareId = "202974",
                name = "PIEPRZ KAMIS CYTRYNOWY 20 g MCCORMICK",
                itemNetCost = 1.88,
                itemNetPrice = 2.43,
                baseUnitsInPurchaseUnits = 8,
                unitsPerPackage = 1.0,
                defaultUnitsToOrder = 22.0,
                packageType = "SZT",
                gtin = "5900084157018",
                imageLink = "https://images.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg",
            ),
            Offer(
                wareId = "652711",
                name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                itemNetCost = 1.59,
                itemNetPrice = 2.15,
                baseUnitsInPurchaseUnits = 8,
                unitsPerPackage = 1.0,
                defaultUnitsToOrder = 22.0,
                packageType = "SZT",
                gtin = "8717163866741",
                imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
            ),
            Offer(
                wareId = "294512",
                name = "PIEPRZ KAMIS MŁOTKOWANY 15 g MCCORMICK",
                itemNetCost = 2.8,
                itemNetPrice = 3.62,
                baseUnitsInPurchaseUnits = 8,
                unitsPerPackage = 1.0,
                defaultUnitsToOrder = 22.0,
                packageType = "SZT",
                gtin = "5900084241762",
                imageLink = "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
            Offer(
                wareId = "202913",
                name = "PIEPRZ KAMIS CYTRYNOWY 20 g MCCORMICK",
                itemNetCost = 1.88,
                itemNetPrice = 2.35,
                baseUnitsInPurchaseUnits = 8,
                unitsPerPackage = 1.0,
                defaultUnitsToOrder = 22.0,
                packageType = "SZT",
                gtin = "5900084157018",
                imageLink = "https://images.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg",
            ),
            Offer(
                wareId = "652714",
                name = "PIEPRZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                itemNetCost = 1.59,
                itemNetPrice = 1.92,
                baseUnitsInPurchaseUnits = 8,
                unitsPerPackage = 1.0,
                defaultUnitsToOrder = 22.0,
                packageType = "SZT",
                gtin = "8717163866741",
                imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
            ),
            Offer(
                wareId = "294515",
                name = "PIEPRZ KAMIS MŁOTKOWANY 15 g MCCORMICK",
                itemNetCost = 2.8,
                itemNetPrice = 3.62,
                baseUnitsInPurchaseUnits = 8,
                unitsPerPackage = 1.0,
                defaultUnitsToOrder = 22.0,
                packageType = "SZT",
                gtin = "5900084241762",
                imageLink = "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
        )

    /**
     * Maps three names, one written with non-ASCII letters and two in plain ASCII, to offers that
     * are otherwise identical. Each offer stores the raw name, and normalizedName is the result of
     * replaceAccentWithTylda on that same name. This makes name against normalizedName matching
     * testable on one input with diacritics and two without. map keeps the source order, and all
     * three offers share wareId 652708, so only name and normalizedName set them apart.
     */
    fun sampleOffersWithPolishChars(): List<Offer> =
        listOf("KOŚĆ", "Koszyk", "Kosa").map { name ->
            Offer(
                wareId = "652708",
                name = name,
                normalizedName = name.replaceAccentWithTylda(),
                itemNetCost = 1.59,
                baseUnitsInPurchaseUnits = 8,
                volume = "",
                unitsPerPackage = 1.0,
                defaultUnitsToOrder = 22.0,
                packageType = "SZT",
                gtin = "8717163866741",
                imageLink = "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
                sapStatus = SapStatus.TemporaryUnavailable,
                isPromotion = true,
                isNew = true,
                isHit = true,
                isRecommended = true,
                isBestseller = true,
            )
        }

    /**
     * Must be called from a coroutine because it suspends on the DAO query, and it is the only
     * method that reads offerDao, which triggers the lazy Koin lookup. If getRandomWareId returns
     * null, the elvis operator turns it into an empty string, so the result is never null and
     * callers need to check for an empty string instead.
     */
    suspend fun randomOfferId(): String = offerDao.getRandomWareId() ?: ""

    /**
     * Returns three PromotionPrice entries that all have price 3.77. Entry 0 has priceLevel 30.0
     * and 54 units. Entry 1 has priceLevel 0.0 and 108 units. Entry 2 has priceLevel 0.0 and 54
     * units, so entries 0 and 2 differ only in priceLevel, and entries 1 and 2 differ only in
     * units.
     */
    fun samplePriceSingleItems(): List<PromotionPrice> =
        listOf(
            PromotionPrice(
                priceLevel = 30.0,
                units = 54,
                price = 3.77,
            ),
            PromotionPrice(
                priceLevel = 0.0,
                units = 108,
                price = 3.77,
            ),
            PromotionPrice(
                priceLevel = 0.0,
                units = 54,
                price = 3.77,
            ),
        )

    fun sampleAdvantageSingleItems(): List<AdvantageSectionItem> =
        listOf(
            AdvantageSectionItem(
                minimumOrderInPackagesString = "1",
                defaultUnitsToOrderInBaseString = "1",
                price = 250.0,
                label = "Pakiet mix",
                value = 3.4,
                description = "Cena promocyjna przy zakupie piwa PIWO DESPERADOS STRAWBERRY 3% 500 ml GŻ PUSZK minimum 300 szt.\u2028Limit 6 pakietów.",
                defaultPackageLabel = "szt",
                isSelected = false,
            ),
            AdvantageSectionItem(
                minimumOrderInPackagesString = "2",
                defaultUnitsToOrderInBaseString = "1",
                price = 250.0,
                label = "Pakiet 100 szt.",
                value = 2.4,
                description = "Cena promocyjna przy zakupie piwa PIWO DESPERADOS STRAWBERRY 3% 500 ml GŻ PUSZK minimum 300 szt.\u2028Limit 6 pakietów.",
                defaultPackageLabel = "szt",
                isSelected = false,
            ),
            AdvantageSectionItem(
                minimumOrderInPackagesString = "3",
                defaultUnitsToOrderInBaseString = "1",
                price = 250.0,
                label = "Pakiet 200 szt.",
                value = 5.4,
                description = "Cena promocyjna przy zakupie piwa PIWO DESPERADOS STRAWBERRY 3% 500 ml GŻ PUSZK minimum 300 szt.\u2028Limit 6 pakietów.",
                defaultPackageLabel = "szt.",
                isSelected = false,
            ),
        )

    /**
     * Wraps two expired promotion products in a single ExpiredHits with id 2. The second product's
     * numeric fields are all larger than the first's: minimumQuantityBase 1.0 against 2.0,
     * promotionalUnits 12.0 against 14.0, quantity 123.0 against 423.0, value 2.0 against 3.0,
     * price 234.0 against 434.0. Both packageLabel values end in three dots.
     */
    fun exampleExpiredHit(): ExpiredHits =
        ExpiredHits(
            hits = listOf(
                ExpiredPromotionProductResponse(
                    wareId = "0000734232",
                    minimumQuantityBase = 1.0,
                    packageLabel = "szt...",
                    promotionalUnits = 12.0,
                    defaultUnitsToOrder = 1.0,
                    quantity = 123.0,
                    value = 2.0,
                    price = 234.0,
                ),
                ExpiredPromotionProductResponse(
                    wareId = "0000731759",
                    minimumQuantityBase = 2.0,
                    packageLabel = "pak...",
                    promotionalUnits = 14.0,
                    defaultUnitsToOrder = 2.0,
                    quantity = 423.0,
                    value = 3.0,
                    price = 434.0,
                )
            ),
            id = 2
        )

    /**
     * Nine AssortmentProducts built with positional arguments: a ten-character id, four Double
     * values, a name and an image link. Because nothing is named, reordering AssortmentProduct's
     * constructor parameters would quietly move these values into other fields. Ids are unique
     * within the list. In every row the second number is larger than the first (3.99 against 4.18
     * in row 0), and the third number ranges from 12.52 to 92424.52.
     */
    fun sampleAssortmentProducts(): List<AssortmentProduct> =
        listOf(
            AssortmentProduct(
                "0000000014",
                3.99,
                4.18,
                12.52,
                11.11,
                "PIEPRZ KAMIS MŁOTKOWANY 15 g MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
            ),
            AssortmentProduct(
                "0000336224",
                2.99,
                43.18,
                22.52,
                600.11,
                "KURKUMA KAMIS CYTRYNOWY 20 g MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
            AssortmentProduct(
                "0000446224",
                31.99,
                41.18,
                923.52,
                200.11,
                "SÓL KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg",
            ),
            AssortmentProduct(
                "0000556224",
                5.99,
                8.18,
                92424.52,
                300.11,
                "PAPRYKA KAMIS MŁOTKOWANY 15 g MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
            ),
            AssortmentProduct(
                "0000666224",
                6.99,
                7.18,
                921.52,
                550.11,
                "ROZMARYN KAMIS CYTRYNOWY 20 g MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
            AssortmentProduct(
                "0000776224",
                83.99,
                94.18,
                9922.52,
                60.11,
                "PIETRUSZKA KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg",
            ),
            AssortmentProduct(
                "0000886224",
                15.99,
                18.18,
                92.52,
                50.11,
                "KOLĘDRA KAMIS MŁOTKOWANY 15 g MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
            ),
            AssortmentProduct(
                "0000136224",
                12.99,
                14.18,
                92.52,
                30.11,
                "CZĄBER KAMIS CYTRYNOWY 20 g MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
            AssortmentProduct(
                "0000236224",
                1.99,
                2.58,
                92.52,
                200.11,
                "CZOSNEK KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg",
            ),
        )

    /**
     * Uses the same nine rows of four numbers, in the same order, as sampleAssortmentProducts.
     * Only the ids, names and some image links change. The ids do not overlap with the first set,
     * so the two lists can be merged without id collisions while number-based sorting still gives
     * matching positions in both.
     */
    fun sampleAssortmentProducts2(): List<AssortmentProduct> =
        listOf(
            AssortmentProduct(
                "1100000014",
                3.99,
                4.18,
                12.52,
                11.11,
                "ŁOSOŚ KAMIS MŁOTKOWANY 15 g MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
            ),
            AssortmentProduct(
                "1100336224",
                2.99,
                43.18,
                22.52,
                600.11,
                "REKIN KAMIS CYTRYNOWY 20 g MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
            AssortmentProduct(
                "1200446224",
                31.99,
                41.18,
                923.52,
                200.11,
                "LESZCZ KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
            AssortmentProduct(
                "5600556224",
                5.99,
                8.18,
                92424.52,
                300.11,
                "TROĆ KAMIS MŁOTKOWANY 15 g MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
            ),
            AssortmentProduct(
                "9000666224",
                6.99,
                7.18,
                921.52,
                550.11,
                "MAŚLANA KAMIS CYTRYNOWY 20 g MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg",
            ),
            AssortmentProduct(
                "0100776224",
                83.99,
                94.18,
                9922.52,
                60.11,
                "KARP KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
            AssortmentProduct(
                "0400886224",
                15.99,
                18.18,
                92.52,
                50.11,
                "SZCZUPAK KAMIS MŁOTKOWANY 15 g MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
            ),
            AssortmentProduct(
                "0100136224",
                12.99,
                14.18,
                92.52,
                30.11,
                "DORSZ KAMIS CYTRYNOWY 20 g MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg",
            ),
            AssortmentProduct(
                "0010236224",
                1.99,
                2.58,
                92.52,
                200.11,
                "FLĄDRA KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
        )

    /**
     * A third set with the same nine numeric rows in the same order as the other two assortment
     * builders, and with ids that start "33" or "331", so they do not collide with either of the
     * other sets. The names vary more in word count and trailing segments, and several contain
     * letters with diacritics.
     */
    fun sampleAssortmentProducts3(): List<AssortmentProduct> =
        listOf(
            AssortmentProduct(
                "3300000014",
                3.99,
                4.18,
                12.52,
                11.11,
                "MASŁO KAMIS CZARNY ZIARNISTY 20G MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
            AssortmentProduct(
                "3300336224",
                2.99,
                43.18,
                22.52,
                600.11,
                "MLEKO MLEKOVITA CZARNY ZIARNISTY 120G PRODUCENT1",
                "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
            AssortmentProduct(
                "3300446224",
                31.99,
                41.18,
                923.52,
                200.11,
                "JOGURT TRUSKAWKOWY CZARNY ZIARNISTY 20G MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
            AssortmentProduct(
                "3300556224",
                5.99,
                8.18,
                92424.52,
                300.11,
                "MAŚLANKA OWOCOWA 200G PRODUCENT2",
                "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
            AssortmentProduct(
                "3300666224",
                6.99,
                7.18,
                921.52,
                550.11,
                "MAŚLANKA NATURALNA 420G PRODUCENT5",
                "https://images.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg",
            ),
            AssortmentProduct(
                "3300776224",
                83.99,
                94.18,
                9922.52,
                60.11,
                "KEFIR MLEKOVITA 200G MCCORMICK",
                "https://images.example/ECT/Z/zdjecie_glowne/126/107/294507.jpeg",
            ),
            AssortmentProduct(
                "3300886224",
                15.99,
                18.18,
                92.52,
                50.11,
                "MLEKO ZSIADŁE OSM SOKÓŁKA 120G PRODUCENT2",
                "https://images.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg",
            ),
            AssortmentProduct(
                "3300136224",
                12.99,
                14.18,
                92.52,
                30.11,
                "JOGURT NATURALNY OSM ZAMBRÓW ZIARNISTY 20G PRODUCENT1",
                "https://images.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg",
            ),
            AssortmentProduct(
                "3310236224",
                1.99,
                2.58,
                92.52,
                200.11,
                "ŚMIETANA OSM SOKÓŁKA 18% 200G PRODUCENT3",
                "https://images.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg",
            ),
        )

    /**
     * Uses BasketType.Base.id rather than a literal, so the sample keeps matching whatever id the
     * Base type holds. The item belongs to user "sampleuser", with wareId "0000000001" and a
     * quantity of 23.0.
     */
    fun sampleBasketItem(): BasketItem =
        BasketItem(
            userId = "sampleuser",
            wareId = "0000000001",
            orderType = BasketType.Base.id,
            quantity = 23.0,
        )

    /**
     * wareId and hybrisId are both "652709". barCodes and ean each wrap the same one-element list
     * in its own RoomSearchableList. The three pimCategories codes each extend the previous one by
     * two characters ("01", "0102", "010203"). validFrom and validTo are free text, not parsable
     * dates. Most logistical fields are strings with units written inside them. packageLayers 12,
     * units 24, packageType 2 and ean 4 are integers, so ean is a list here but an Int in the
     * logistical data.
     */
    fun sampleDetails(): OfferDetails =
        OfferDetails(
            wareId = "652709",
            hybrisId = "652709",
            noSapCharacteristics =
                Characteristics(
                    barCodes = RoomSearchableList(listOf("0002313210")),
                    ean = RoomSearchableList(listOf("0002313210")),
                    description = "Kamis",
                    nappId = "Kamis INC",
                    category = "Alkohole",
                    subcategory = "Alkohole ciężkie",
                    pimCategories = PimCategories("01", "0102", "010203"),
                    validFrom = "Today",
                    validTo = "Tomorrow",
                    format = "56oz",
                    simField = "Butelka",
                    alcohol = "23%",
                ),
            noSapLogisticalData =
                OfferDetailsLogisticalData(
                    grossWeightInUnit = "56oz",
                    unit = "oz",
                    grossWeightUnit = "pudelko",
                    materialTypeGroup = "pudelko papierowe",
                    packageLayers = 12,
                    units = 24,
                    packageType = 2,
                    ean = 4,
                    pkd = "56oz",
                    materialTypeTransport = "56oz",
                    netWeight = "56kg",
                    unitNetWeight = "45oz",
                    grossWeight = "56oz",
                    unitsOfWeight = "oz",
                    packageDimensions = "23cm/3cm/3cm",
                    stackabilityOfPackages = "250mm",
                    unitDimensions = "30mm",
                    freeSpaceForEan = "30mm",
                    remark = "Nie dawać dla dzieci",
                ),
            shortDescription = "Kamis przyprawa dnia",
        )

    /**
     * Passes three positional strings, so their meaning depends entirely on the order of
     * ShoppingHallDetails' constructor parameters.
     */
    fun shoppingHallDetails(): ShoppingHallDetails =
        ShoppingHallDetails("Przykładowo", "Przykładowa", "1")
}
