/*
 * Room type converters that turn nested values into single text columns and back. Most pairs
 * serialize through a shared Gson instance into JSON, while some enum and string lists are stored
 * as pipe-delimited text or plain names. The Gson-based methods pull Gson from Koin on first use,
 * so Koin must be started, with a Gson definition, before Room touches those columns. Each write
 * method is paired with a read method for the same type, and data survives a round trip only if
 * the two stay exact inverses.
 */
package pl.lanrator.domain.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.basket.BasketApiLadder
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.basket.api.ExpiredPromotion
import pl.lanrator.data.complaints.ApiComplaintBoxProducts
import pl.lanrator.data.coupon.Category
import pl.lanrator.data.coupon.CouponItem
import pl.lanrator.data.coupon.FilterItem
import pl.lanrator.data.coupon.Value
import pl.lanrator.data.deals.DealStatus
import pl.lanrator.data.deals.ProgressBar
import pl.lanrator.data.delivery.DeliveryEtaDocument
import pl.lanrator.data.delivery.DeliveryEtaStatusType
import pl.lanrator.data.delivery.StatisticCategory
import pl.lanrator.data.hallSelector.Schedule
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.offer.TradeActions
import pl.lanrator.data.order.OrderTransport
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.salesFresh.SalesFreshBonus
import pl.lanrator.data.salesFresh.SalesFreshCategories
import pl.lanrator.data.tradingActions.ActionChannel
import pl.lanrator.data.tradingActions.Sticker
import java.lang.reflect.Type

/**
 * Extends KoinComponent so the class can obtain Gson through inject instead of a constructor
 * argument, keeping a no-argument constructor.
 */
class GenericJsonConverters : KoinComponent {

    /**
     * Resolved lazily on first access, so the pipe-based and status-name converters never touch
     * Koin, while any JSON converter fails if Gson cannot be resolved at that moment.
     */
    private val gson by inject<Gson>()

    @TypeConverter
    fun hallOpeningHourToJson(date: List<Schedule>?): String? {
        // The anonymous TypeToken subclass keeps the full generic type List<Schedule>; with a raw
        // List, Gson would read elements back as LinkedTreeMap rather than Schedule.
        val type: Type = object : TypeToken<List<Schedule>>() {}.type
        // A null list is stored as a null column, while an empty list is stored as the text "[]"
        // and reads back as an empty list, so the two cases stay distinct.
        return date?.let { gson.toJson(it, type) }
    }

    @TypeConverter
    fun jsonToListHallOpeningHour(value: String?): List<Schedule>? {
        val type: Type = object : TypeToken<List<Schedule>>() {}.type
        // Malformed text makes Gson throw during the read, and the JSON literal null yields null,
        // so a column holding "null" behaves like SQL NULL.
        return value?.let { gson.fromJson(it, type) }
    }

    @TypeConverter
    fun intToJson(date: List<Int>?): String? {
        val type: Type = object : TypeToken<List<Int>>() {}.type
        return date?.let { gson.toJson(it, type) }
    }

    @TypeConverter
    fun jsonToInt(value: String?): List<Int>? {
        val type: Type = object : TypeToken<List<Int>>() {}.type
        // The List<Int> token makes Gson convert each number to Int, so "[1,2]" reads back as [1,
        // 2] rather than as doubles.
        return value?.let { gson.fromJson(it, type) }
    }

    @TypeConverter
    fun basketApiLaddersToJson(date: List<BasketApiLadder>?): String? {
        val type: Type = object : TypeToken<List<BasketApiLadder>>() {}.type
        return date?.let { gson.toJson(it, type) }
    }

    @TypeConverter
    fun jsonToListBasketApiLadders(value: String?): List<BasketApiLadder>? {
        val type: Type = object : TypeToken<List<BasketApiLadder>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

    @TypeConverter
    fun basketSourceToJson(date: BasketSource?): String? {
        // BasketSource is a single object, so the token here adds no generic information beyond
        // the class itself.
        val type: Type = object : TypeToken<BasketSource>() {}.type
        return date?.let { gson.toJson(it, type) }
    }

    @TypeConverter
    fun jsonToBasketSource(date: String?): BasketSource? {
        val type: Type = object : TypeToken<BasketSource>() {}.type
        return date?.let { gson.fromJson(it, type) }
    }

    @TypeConverter
    fun deliveryEtaDocumentToJson(date: List<DeliveryEtaDocument>?): String? {
        val type: Type = object : TypeToken<List<DeliveryEtaDocument>>() {}.type
        return date?.let { gson.toJson(it, type) }
    }

    @TypeConverter
    fun jsonToListDeliveryEtaDocument(value: String?): List<DeliveryEtaDocument>? {
        val type: Type = object : TypeToken<List<DeliveryEtaDocument>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

    @TypeConverter
    fun expiredPromotionToJson(date: List<ExpiredPromotion>?): String? {
        val type: Type = object : TypeToken<List<ExpiredPromotion>>() {}.type
        return date?.let { gson.toJson(it, type) }
    }

    @TypeConverter
    fun jsonToListExpiredPromotion(value: String?): List<ExpiredPromotion>? {
        val type: Type = object : TypeToken<List<ExpiredPromotion>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

    /**
     * Without a TypeToken, Gson serializes by the runtime class of the value, while the read below
     * uses the declared type TradeActions; a subclass instance would write fields the read
     * ignores.
     */
    @TypeConverter
    fun tradeActionsToJson(tradeActions: TradeActions?): String? =
        tradeActions?.let { gson.toJson(it) }

    @TypeConverter
    fun jsonToTradeActions(value: String?): TradeActions? {
        val type: Type = object : TypeToken<TradeActions>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

    // Stored as pipe-separated values wrapped in pipes, e.g. "|A|B|"
    @TypeConverter
    fun salesChannelTypeToJson(date: List<SalesChannelType>?) =
        date?.joinToString("|", "|", "|") { it.type }.orEmpty()

    /**
     * Splitting "|A|B|" gives "", "A", "B", "". The empty ends and any code not matching an
     * entry's type are dropped by mapNotNull, and order and duplicates are kept. Null or "" gives
     * an empty list, and since the writer stores null as "", a null list reads back as an empty
     * one.
     */
    @TypeConverter
    fun jsonToListSalesChannelType(value: String?) = value?.split("|")?.mapNotNull { name ->
        SalesChannelType.entries.find { it.type == name }
    } ?: emptyList()

    /**
     * Written by runtime class and read with the plain class token, since DealStatus carries no
     * generic parameter.
     */
    @TypeConverter
    fun dealStatusToJson(status: DealStatus?): String? = status?.let { gson.toJson(it) }

    @TypeConverter
    fun jsonToDealStatus(value: String?): DealStatus? = value?.let { gson.fromJson(it, DealStatus::class.java) }

    /**
     * Counterpart to jsonToListString; a null list stays null and an empty list becomes "[]".
     */
    @TypeConverter
    fun listStringToJson(date: List<String>?): String? {
        val type: Type = object : TypeToken<List<String>>() {}.type
        return date?.let { gson.toJson(it, type) }
    }

    @TypeConverter
    fun jsonToListString(value: String?): List<String>? {
        val type: Type = object : TypeToken<List<String>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

    @TypeConverter
    fun listValueToJson(date: List<Value>?): String? {
        val type: Type = object : TypeToken<List<Value>>() {}.type
        return date?.let { gson.toJson(it, type) }
    }

    @TypeConverter
    fun jsonToListValue(value: String?): List<Value>? {
        val type: Type = object : TypeToken<List<Value>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

    /**
     * Pairs with jsonToListBrand; both use the FilterItem list token, so the two must change
     * together.
     */
    @TypeConverter
    fun listBrandToJson(date: List<FilterItem>?): String? {
        val type: Type = object : TypeToken<List<FilterItem>>() {}.type
        return date?.let { gson.toJson(it, type) }
    }

    @TypeConverter
    fun jsonToListBrand(value: String?): List<FilterItem>? {
        val type: Type = object : TypeToken<List<FilterItem>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

    @TypeConverter
    fun listCategoryToJson(date: List<Category>?): String? {
        val type: Type = object : TypeToken<List<Category>>() {}.type
        return date?.let { gson.toJson(it, type) }
    }

    @TypeConverter
    fun jsonToListCategory(value: String?): List<Category>? {
        val type: Type = object : TypeToken<List<Category>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

    @TypeConverter
    fun listCouponToJson(date: List<CouponItem>?): String? {
        val type: Type = object : TypeToken<List<CouponItem>>() {}.type
        return date?.let { gson.toJson(it, type) }
    }

    @TypeConverter
    fun jsonToListCoupon(value: String?): List<CouponItem>? {
        val type: Type = object : TypeToken<List<CouponItem>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

    /**
     * Read side of the OrderTransport pair; the writer below builds its token only when the list
     * is non-null, with the same result as the let form.
     */
    @TypeConverter
    fun jsonToListOrderTransport(value: String?): List<OrderTransport>? {
        val type: Type = object : TypeToken<List<OrderTransport>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

    @TypeConverter
    fun orderTransportToJson(date: List<OrderTransport>?): String? {
        return if (date != null) {
            val type: Type = object : TypeToken<List<OrderTransport>>() {}.type
            gson.toJson(date, type)
        } else null
    }

    @TypeConverter
    fun salesFreshBonusToJson(date: List<SalesFreshBonus>?): String? {
        // Builds the token inside let, so nothing is created for a null list; the stored JSON is
        // the same as with the other layout.
        return date?.let {
            val type: Type = object : TypeToken<List<SalesFreshBonus>>() {}.type
            gson.toJson(it, type)
        }
    }

    @TypeConverter
    fun jsonToListSalesFreshBonus(value: String?): List<SalesFreshBonus>? {
        return value?.let {
            val type: Type = object : TypeToken<List<SalesFreshBonus>>() {}.type
            gson.fromJson(it, type)
        }
    }

    @TypeConverter
    fun salesFreshCategoriesToJson(date: List<SalesFreshCategories>?): String? {
        return date?.let {
            val type: Type = object : TypeToken<List<SalesFreshCategories>>() {}.type
            gson.toJson(it, type)
        }
    }

    @TypeConverter
    fun jsonToListSalesFreshCategories(value: String?): List<SalesFreshCategories>? {
        return value?.let {
            val type: Type = object : TypeToken<List<SalesFreshCategories>>() {}.type
            gson.fromJson(it, type)
        }
    }

    @TypeConverter
    fun listProductsComplaintBoxToJson(date: List<ApiComplaintBoxProducts>?): String? {
        // Null in gives null out, matching the let-based converters.
        if (date != null) {
            val type: Type = object : TypeToken<List<ApiComplaintBoxProducts>>() {}.type
            return gson.toJson(date, type)
        }
        return null
    }

    @TypeConverter
    fun jsonToListProductsComplaintBox(value: String?): List<ApiComplaintBoxProducts>? {
        if (value != null) {
            val type: Type = object : TypeToken<List<ApiComplaintBoxProducts>>() {}.type
            return gson.fromJson(value, type)
        }
        return null
    }

    @TypeConverter
    fun statisticCategoryToJson(date: StatisticCategory?): String? {
        // Written by runtime class and read with StatisticCategory::class.java, so only fields
        // declared on StatisticCategory survive a round trip.
        return date?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun jsonToStatisticCategory(value: String?): StatisticCategory? {
        return value?.let { gson.fromJson(it, StatisticCategory::class.java) }
    }

    @TypeConverter
    fun deliveryEtaProductsToJson(date: List<OrderPosition>?): String? {
        // Despite the ETA name, the element type is OrderPosition, and the reader below must use
        // the same token.
        val type: Type = object : TypeToken<List<OrderPosition>>() {}.type
        return date?.let { gson.toJson(it, type) }
    }

    @TypeConverter
    fun jsonToListDeliveryEtaProducts(value: String?): List<OrderPosition>? {
        val type: Type = object : TypeToken<List<OrderPosition>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

    @TypeConverter
    fun stickersToJson(stickers: List<Sticker>?): String? {
        // Serialized without a token, so Gson picks the list's runtime class; reading uses the
        // List<Sticker> token to rebuild Sticker elements.
        return stickers?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun jsonToStickers(json: String?): List<Sticker>? {
        val type: Type = object : TypeToken<List<Sticker>>() {}.type
        return json?.let { gson.fromJson(it, type) }
    }

    /**
     * Elements are written as they are, so ["x","y"] becomes "|x|y|"; unlike the channel
     * converters, a null value stays null here instead of turning into "".
     */
    @TypeConverter
    fun assortmentFiltersToJson(date: AssortmentFilters?) =
        date?.joinToString("|", "|", "|") { it }

    /**
     * Splitting "|a|b|" drops the empty ends, so "||" reads back as an empty AssortmentFilters and
     * only null stays null.
     */
    @TypeConverter
    fun jsonToAssortmentFilters(value: String?) =
        value?.let { AssortmentFilters().apply { addAll(it.split("|").filter(String::isNotEmpty)) } }

    @TypeConverter
    fun progressBarToJson(date: List<ProgressBar>?): String? {
        // Same pattern as the other list pairs: the token fixes the element type to ProgressBar
        // for both directions.
        val type: Type = object : TypeToken<List<ProgressBar>>() {}.type
        return date?.let { gson.toJson(it, type) }
    }

    @TypeConverter
    fun jsonToListProgressBar(value: String?): List<ProgressBar>? {
        val type: Type = object : TypeToken<List<ProgressBar>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

    /**
     * Stored as the plain statusName text, not JSON, so the column stays readable and the read
     * side matches it directly.
     */
    @TypeConverter
    fun deliveryEtaStatusTypeToJson(date: DeliveryEtaStatusType?): String? = date?.statusName

    /**
     * A stored name that no entry matches, for example one removed from the enum, reads back as
     * null rather than throwing.
     */
    @TypeConverter
    fun jsonToDeliveryEtaStatusType(value: String?): DeliveryEtaStatusType? {
        return value?.let { input ->
            DeliveryEtaStatusType.entries.find { it.statusName == input }
        }
    }

    /**
     * Same layout as the sales-channel writer: [a, b] becomes "|a.type|b.type|" and null becomes
     * "".
     */
    @TypeConverter
    fun actionChannelTypeToJson(date: List<ActionChannel>?) =
        date?.joinToString("|", "|", "|") { it.type }.orEmpty()

    /**
     * Mirrors jsonToListSalesChannelType: empty ends and unknown type codes are skipped, and a
     * null column yields an empty list.
     */
    @TypeConverter
    fun jsonToListActionChannelType(value: String?) = value?.split("|")?.mapNotNull { name ->
        ActionChannel.entries.find { it.type == name }
    } ?: emptyList()

    @TypeConverter
    fun interactionsDataToJson(date: List<Map<String, Any?>>?) : String?{
        // The token declares non-null map values even though the parameter allows null values;
        // Gson serializes the maps by this token.
        val type: Type = object : TypeToken<List<Map<String, Any>>>() {}.type
        return date?.let { gson.toJson(it, type) }
    }

    @TypeConverter
    fun jsonToInteractionsData(value: String?) : List<Map<String, Any>>?{
        // Values typed as Any come back as Gson's generic forms: numbers become Double and nested
        // objects become maps, so {"count":3} reads back with count equal to 3.0.
        val type: Type = object : TypeToken<List<Map<String, Any>>>() {}.type
        return value?.let { gson.fromJson(it, type) }
    }

}
