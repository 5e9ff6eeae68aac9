/*
 * Extension properties on FilterService save and restore promotion filter choices per login, each
 * under its own fixed key through FilterService get and set. List and date values are stored as
 * JSON using the Gson instance from the Koin root scope. Offline types are stored as one
 * ';'-joined string instead. Getters fall back to an empty list or null when stored data cannot be
 * read back. Each setter overwrites the whole stored value.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.domain.filters.storage

import org.koin.core.annotation.KoinInternalApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.lanrator.data.promotions.Category
import pl.lanrator.data.promotions.Value
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.FilterServiceSaveType
import pl.lanrator.domain.globalKoin

var FilterService.categoryPromotions: List<Category>
    get() {
        val data = get(key = "category_promotions_filters", type = FilterServiceSaveType.PER_LOGIN)

        // The parameterized List<Category> type lets Gson rebuild Category elements instead of
        // generic maps.
        val listType = TypeToken.getParameterized(List::class.java, Category::class.java).type

        // A null Gson result, such as when nothing is stored yet, fails the safe cast and yields
        // an empty list.
        return globalKoin.scopeRegistry.rootScope.get<Gson>().fromJson(data, listType) as? List<Category> ?: listOf()
    }
    set(value) {
        val data = globalKoin.scopeRegistry.rootScope.get<Gson>().toJson(value)

        this.set("category_promotions_filters", data, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.durationPromotions: PromotionsFilterDate?
    get() {
        val data = this.get(key = "duration_promotions_filters", type = FilterServiceSaveType.PER_LOGIN)

        // With no type arguments this is just the PromotionsFilterDate class type.
        val listType = TypeToken.getParameterized(PromotionsFilterDate::class.java).type

        // runCatching turns a parse error into null, and so does a null result, because casting
        // null to the non-null type throws.
        return kotlin.runCatching {
            globalKoin.scopeRegistry.rootScope.get<Gson>().fromJson<Any?>(data, listType) as PromotionsFilterDate
        }.getOrNull()
    }
    set(value) {
        // Setting null stores JSON "null", which the getter reads back as null.
        val data = globalKoin.scopeRegistry.rootScope.get<Gson>().toJson(value)

        this.set("duration_promotions_filters", data, FilterServiceSaveType.PER_LOGIN)
    }

/**
 * Same scheme as durationPromotions, kept under a separate key so offline and online dates don't
 * overwrite each other.
 */
var FilterService.durationPromotionsOffline: PromotionsFilterDate?
    get() {
        val data = this.get(key = "duration_promotions_offline_filters", type = FilterServiceSaveType.PER_LOGIN)

        val listType = TypeToken.getParameterized(PromotionsFilterDate::class.java).type

        return kotlin.runCatching {
            globalKoin.scopeRegistry.rootScope.get<Gson>().fromJson<Any?>(data, listType) as PromotionsFilterDate
        }.getOrNull()
    }
    set(value) {
        val data = globalKoin.scopeRegistry.rootScope.get<Gson>().toJson(value)

        this.set("duration_promotions_offline_filters", data, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.manufacturerPromotions: List<Value>
    get() {
        val data = this.get(key = "manufacturer_promotions_filters", type = FilterServiceSaveType.PER_LOGIN)

        // Same List<Value> token is used by typePromotions below.
        val listType = TypeToken.getParameterized(List::class.java, Value::class.java).type

        return globalKoin.scopeRegistry.rootScope.get<Gson>().fromJson(data, listType) as? List<Value> ?: listOf()
    }
    set(value) {
        val data = globalKoin.scopeRegistry.rootScope.get<Gson>().toJson(value)

        this.set("manufacturer_promotions_filters", data, FilterServiceSaveType.PER_LOGIN)
    }

var FilterService.typePromotions: List<Value>
    get() {
        val data = this.get(key = "type_promotions_filters", type = FilterServiceSaveType.PER_LOGIN)

        val listType = TypeToken.getParameterized(List::class.java, Value::class.java).type

        return globalKoin.scopeRegistry.rootScope.get<Gson>().fromJson(data, listType) as? List<Value> ?: listOf()
    }
    set(value) {
        val data = globalKoin.scopeRegistry.rootScope.get<Gson>().toJson(value)

        this.set("type_promotions_filters", data, FilterServiceSaveType.PER_LOGIN)
    }

// Offline promotion types are stored as a single ';'-separated string.
var FilterService.typePromotionsOffline: List<String>
    get() {
        val data = this.get(key = "type_promotions_offline_filters", type = FilterServiceSaveType.PER_LOGIN)

        // Splitting an empty string yields [""], which the filter removes; "a;;b" reads back as
        // [a, b].
        return data.split(";").filter { it.isNotEmpty() }
    }
    set(value) {
        // Entries must not contain ';', or they come back split into several entries.
        val data = value.joinToString(";")

        this.set("type_promotions_offline_filters", data, FilterServiceSaveType.PER_LOGIN)
    }
