/*
 * Saves offer filter choices as strings in FilterService, with one extension property for each
 * storage key. Each getter reads its key's string and rebuilds a typed value, and each setter
 * encodes the value and writes it under the same key, so a getter and its setter must agree on
 * both the key and the encoding. Typed lists and the suggestion go through Gson, which is looked
 * up in the Koin container on every access. Plain string lists are joined with ';', and the
 * occasion filters are stored as JSON, or as an empty string for none. Every key except the search
 * phrase is read and written with FilterServiceSaveType.PER_LOGIN.
 */
package pl.lanrator.domain.filters.storage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.data.offer.CategoriesWithName
import pl.lanrator.data.offer.OfferCategories
import pl.lanrator.data.search.Suggestion
import pl.lanrator.domain.globalKoin
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.FilterServiceSaveType
import pl.lanrator.ui.screens.offer.filters.SortOptions

/**
 * Uses the get and set overloads without a save type, and a null from get becomes an empty phrase,
 * so callers never receive null.
 */
var FilterService.globalSearchPhrase: String
    get() = get("search_phrase") ?: ""
    set(value) = set("search_phrase", value)

var FilterService.globalSearchSuggestion: Suggestion?
    get() {
        val jsonData = get("suggestion_search_offer_filter", FilterServiceSaveType.PER_LOGIN)
        // Gson parses against Suggestion's class. The safe cast then turns a null parse, such as
        // from an empty stored string, into a null suggestion instead of throwing.
        val type: Type = TypeToken.get(Suggestion::class.java).type
        return globalKoin.get<Gson>().fromJson<Any?>(jsonData, type) as? Suggestion
    }
    set(value) {
        // Gson writes a null suggestion as the JSON text null, and that text parses back to null
        // on the next read.
        val jsonData = globalKoin.get<Gson>().toJson(value)
        set("suggestion_search_offer_filter", jsonData, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.globalSortOnline: List<SortOptions>
    get() {
        val jsonData = get("sort_online_offer_filter", FilterServiceSaveType.PER_LOGIN)
        // The parameterized type keeps the element class that erasure would otherwise drop. Given
        // only List, Gson would fill the list with generic map objects instead of SortOptions, and
        // the unchecked cast below would not notice.
        val listWithXObject = TypeToken.getParameterized(MutableList::class.java, SortOptions::class.java).type
        val listWithObject = globalKoin.get<Gson>().fromJson<Any?>(jsonData, listWithXObject)
        // Gson returns null for an empty stored string, and null fails the List check. So an empty
        // stored string reads back as emptyList() instead of failing.
        return if (listWithObject is List<*>) listWithObject as List<SortOptions> else emptyList()
    }
    set(value) {
        // An empty list is serialized as [], which also reads back as an empty list.
        val genericList = globalKoin.get<Gson>().toJson(value)
        set("sort_online_offer_filter", genericList, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.globalCategory: List<CategoriesWithName>
    get() {
        val jsonData = get("category_offer_filter", FilterServiceSaveType.PER_LOGIN)
        // Same read path as the sort options, with CategoriesWithName as the element type so each
        // entry is rebuilt as that class.
        val listWithXObject = TypeToken.getParameterized(MutableList::class.java, CategoriesWithName::class.java).type
        val listWithObject = globalKoin.get<Gson>().fromJson<Any?>(jsonData, listWithXObject)
        return if (listWithObject is List<*>) listWithObject as List<CategoriesWithName> else emptyList()
    }
    set(value) {
        val genericList = globalKoin.get<Gson>().toJson(value)
        set("category_offer_filter", genericList, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.globalCategoryOnline: List<OfferCategories>
    get() {
        val jsonData = get("category_online_offer_filter", FilterServiceSaveType.PER_LOGIN)
        // Elements are rebuilt as OfferCategories. A list saved under this key with a different
        // element shape would be parsed into this class anyway.
        val listWithXObject = TypeToken.getParameterized(MutableList::class.java, OfferCategories::class.java).type
        val listWithObject = globalKoin.get<Gson>().fromJson<Any?>(jsonData, listWithXObject)
        return if (listWithObject is List<*>) listWithObject as List<OfferCategories> else emptyList()
    }
    set(value) {
        val genericList = globalKoin.get<Gson>().toJson(value)
        set("category_online_offer_filter", genericList, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.globalBrandOnline: List<Data>
    get() {
        // Many of the following properties share Data as the element type and differ only by key.
        // Each getter must stay paired with the key its setter writes, or selections from one
        // filter appear in another.
        val jsonData = get("brand_online_offer_filter", FilterServiceSaveType.PER_LOGIN)
        val listWithXObject = TypeToken.getParameterized(MutableList::class.java, Data::class.java).type
        val listWithObject = globalKoin.get<Gson>().fromJson<Any?>(jsonData, listWithXObject)
        return if (listWithObject is List<*>) listWithObject as List<Data> else emptyList()
    }
    set(value) {
        val genericList = globalKoin.get<Gson>().toJson(value)
        set("brand_online_offer_filter", genericList, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.globalCapacityOnline: List<Data>
    get() {
        val jsonData = get("capacity_online_offer_filter", FilterServiceSaveType.PER_LOGIN)
        // A fresh TypeToken is built on every read. It describes the same List<Data> type as the
        // other Data-backed properties.
        val listWithXObject = TypeToken.getParameterized(MutableList::class.java, Data::class.java).type
        val listWithObject = globalKoin.get<Gson>().fromJson<Any?>(jsonData, listWithXObject)
        return if (listWithObject is List<*>) listWithObject as List<Data> else emptyList()
    }
    set(value) {
        val genericList = globalKoin.get<Gson>().toJson(value)
        set("capacity_online_offer_filter", genericList, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.globalManufacturerOnline: List<Data>
    get() {
        // The manufacturer selection is kept under its own key, independent of the brand and
        // capacity lists.
        val jsonData = get("manufacturer_online_offer_filter", FilterServiceSaveType.PER_LOGIN)
        val listWithXObject = TypeToken.getParameterized(MutableList::class.java, Data::class.java).type
        val listWithObject = globalKoin.get<Gson>().fromJson<Any?>(jsonData, listWithXObject)
        return if (listWithObject is List<*>) listWithObject as List<Data> else emptyList()
    }
    set(value) {
        val genericList = globalKoin.get<Gson>().toJson(value)
        set("manufacturer_online_offer_filter", genericList, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.globalAssortmentOnline: List<Data>
    get() {
        // This key holds a JSON list of Data. The similarly named assortment_offer_filter further
        // down holds ';'-joined strings, so the two formats must not be mixed.
        val jsonData = get("assortment_online_offer_filter", FilterServiceSaveType.PER_LOGIN)
        val listWithXObject = TypeToken.getParameterized(MutableList::class.java, Data::class.java).type
        val listWithObject = globalKoin.get<Gson>().fromJson<Any?>(jsonData, listWithXObject)
        return if (listWithObject is List<*>) listWithObject as List<Data> else emptyList()
    }
    set(value) {
        val genericList = globalKoin.get<Gson>().toJson(value)
        set("assortment_online_offer_filter", genericList, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.globalTradeAction: List<Data>
    get() {
        // The key contains online even though the property name does not, and the setter below
        // writes the same key.
        val jsonData = get("trade_action_online_offer_filter", FilterServiceSaveType.PER_LOGIN)
        val listWithXObject = TypeToken.getParameterized(MutableList::class.java, Data::class.java).type
        val listWithObject = globalKoin.get<Gson>().fromJson<Any?>(jsonData, listWithXObject)
        return if (listWithObject is List<*>) listWithObject as List<Data> else emptyList()
    }
    set(value) {
        val genericList = globalKoin.get<Gson>().toJson(value)
        set("trade_action_online_offer_filter", genericList, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.globalProgramsAndActions: List<Data>
    get() {
        // Unlike most keys here, this one has no offer segment. The setter writes exactly this
        // spelling, so both sides must change together.
        val jsonData = get("programs_and_actions_online_filter", FilterServiceSaveType.PER_LOGIN)
        val listWithXObject = TypeToken.getParameterized(MutableList::class.java, Data::class.java).type
        val listWithObject = globalKoin.get<Gson>().fromJson<Any?>(jsonData, listWithXObject)
        return if (listWithObject is List<*>) listWithObject as List<Data> else emptyList()
    }
    set(value) {
        val genericList = globalKoin.get<Gson>().toJson(value)
        set("programs_and_actions_online_filter", genericList, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.globalTypeBoxOnline: List<Data>
    get() {
        // Reads the saved box type selection as Data elements. An empty stored string gives an
        // empty list.
        val jsonData = get("type_box_online_offer_filter", FilterServiceSaveType.PER_LOGIN)
        val listWithXObject = TypeToken.getParameterized(MutableList::class.java, Data::class.java).type
        val listWithObject = globalKoin.get<Gson>().fromJson<Any?>(jsonData, listWithXObject)
        return if (listWithObject is List<*>) listWithObject as List<Data> else emptyList()
    }
    set(value) {
        val genericList = globalKoin.get<Gson>().toJson(value)
        set("type_box_online_offer_filter", genericList, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.globalOwnBrandOnline: List<Data>
    get() {
        // The own brand selection is stored separately from the brand selection under
        // globalBrandOnline.
        val jsonData = get("own_brand_online_offer_filter", FilterServiceSaveType.PER_LOGIN)
        val listWithXObject = TypeToken.getParameterized(MutableList::class.java, Data::class.java).type
        val listWithObject = globalKoin.get<Gson>().fromJson<Any?>(jsonData, listWithXObject)
        return if (listWithObject is List<*>) listWithObject as List<Data> else emptyList()
    }
    set(value) {
        val genericList = globalKoin.get<Gson>().toJson(value)
        set("own_brand_online_offer_filter", genericList, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.globalLeaflet: List<Data>
    get() {
        // Stored under a tallerio key rather than a leaflet key. Its setter uses the same key.
        val jsonData = get("tallerio_online_filter", FilterServiceSaveType.PER_LOGIN)
        val listWithXObject = TypeToken.getParameterized(MutableList::class.java, Data::class.java).type
        val listWithObject = globalKoin.get<Gson>().fromJson<Any?>(jsonData, listWithXObject)
        return if (listWithObject is List<*>) listWithObject as List<Data> else emptyList()
    }
    set(value) {
        val genericList = globalKoin.get<Gson>().toJson(value)
        set("tallerio_online_filter", genericList, FilterServiceSaveType.PER_LOGIN)
    }

/**
 * This key is separate from "tallerio_online_filter", even though both properties hold List<Data>.
 */
var FilterService.globalLeafletIds: List<Data>
    get() {
        val jsonData = get("tallerio_ids_online_filter", FilterServiceSaveType.PER_LOGIN)
        val listWithXObject = TypeToken.getParameterized(MutableList::class.java, Data::class.java).type
        val listWithObject = globalKoin.get<Gson>().fromJson<Any?>(jsonData, listWithXObject)
        return if (listWithObject is List<*>) listWithObject as List<Data> else emptyList()
    }
    set(value) {
        val genericList = globalKoin.get<Gson>().toJson(value)
        set("tallerio_ids_online_filter", genericList, FilterServiceSaveType.PER_LOGIN)
    }

/**
 * The getter splits on ';' and drops empty pieces. For example, "a;b" reads as [a, b], "" reads as
 * [], and an item that contains ';' comes back as several items.
 */
var FilterService.globalLeafletItems: List<String>
    get() = get("leaflet_offline_offer_filter", FilterServiceSaveType.PER_LOGIN)
        .split(";")
        .filter { it.isNotEmpty() }
    set(value) = set("leaflet_offline_offer_filter", value.joinToString(";"), FilterServiceSaveType.PER_LOGIN)

// An empty stored string means no saved occasion filters.
var FilterService.globalOccasionItems: OccasionFilters?
    get() {
        val jsonData = get("occasions_offline_offer_filter", FilterServiceSaveType.PER_LOGIN)
            .ifEmpty { null }
        // When the string is empty, the let is skipped, so Gson parses only non-empty text.
        return jsonData?.let { globalKoin.get<Gson>().fromJson(it, OccasionFilters::class.java) }
    }
    set(value) {
        // A null value is written as the empty string rather than Gson's null text, which matches
        // what the getter treats as no filters.
        val fromValue = value?.let { globalKoin.get<Gson>().toJson(it) } ?: ""
        set("occasions_offline_offer_filter", fromValue, FilterServiceSaveType.PER_LOGIN)
    }

/**
 * Uses the same ';' encoding as globalLeafletItems under its own key. For example, [x, y] is saved
 * as "x;y", and empty entries are dropped on read.
 */
var FilterService.globalAssortment: List<String>
    get() = get("assortment_offer_filter", FilterServiceSaveType.PER_LOGIN)
        .split(";")
        .filter { it.isNotEmpty() }
    set(value) = set("assortment_offer_filter", value.joinToString(";"), FilterServiceSaveType.PER_LOGIN)

var FilterService.globalPromotionsOnline: List<Data>
    get() {
        // The online promotions are kept as a JSON list of Data, separate from the ';'-joined
        // offline promotions stored by globalPromotions.
        val jsonData = get("promotions_online_filter", FilterServiceSaveType.PER_LOGIN)
        val listWithXObject = TypeToken.getParameterized(MutableList::class.java, Data::class.java).type
        val listWithObject = globalKoin.get<Gson>().fromJson<Any?>(jsonData, listWithXObject)
        return if (listWithObject is List<*>) listWithObject as List<Data> else emptyList()
    }
    set(value) {
        // Gson serializes the whole list, so each write replaces the previously saved promotions
        // for this key.
        val genericList = globalKoin.get<Gson>().toJson(value)
        set("promotions_online_filter", genericList, FilterServiceSaveType.PER_LOGIN)
    }

/**
 * Offline promotions are stored as plain strings joined with ';'. An empty stored string reads as
 * an empty list after the filter removes the single empty piece.
 */
var FilterService.globalPromotions: List<String>
    get() = get("promotions_offline_offer_filter", FilterServiceSaveType.PER_LOGIN)
        .split(";")
        .filter { it.isNotEmpty() }
    set(value) = set("promotions_offline_offer_filter", value.joinToString(";"), FilterServiceSaveType.PER_LOGIN)
