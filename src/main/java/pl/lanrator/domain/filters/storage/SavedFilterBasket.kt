/*
 * Persists the basket search phrase and sort order per login through FilterService, and keeps the
 * sort order as Gson JSON.
 */
package pl.lanrator.domain.filters.storage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.lanrator.data.basket.api.CartList
import pl.lanrator.domain.globalKoin
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.FilterServiceSaveType

/**
 * Ends in a dot, so keys below read Filter.Basket..sort.phrase; changing either part leaves
 * earlier saved values unread.
 */
val FilterService.basketPrefix get() = "Filter.Basket."


var FilterService.basketSearchPhrase: String
    get() = get("${basketPrefix}.search.phrase", FilterServiceSaveType.PER_LOGIN)
    set(value) = set("${basketPrefix}.search.phrase", value, FilterServiceSaveType.PER_LOGIN)

var FilterService.basketSort: List<CartList.Sort>
    get() {
        val value = get("${basketPrefix}.sort.phrase", FilterServiceSaveType.PER_LOGIN)
        val typeToken = TypeToken.getParameterized(List::class.java, CartList.Sort::class.java)
        // Missing, malformed or non-list JSON yields an empty list rather than an error.
        return runCatching {
            globalKoin.get<Gson>().fromJson<Any>(value, typeToken.type) as? List<CartList.Sort>
        }.getOrNull() ?: emptyList()
    }
    set(value) = set(
        key = "${basketPrefix}.sort.phrase",
        value = globalKoin.get<Gson>().toJson(value),
        type = FilterServiceSaveType.PER_LOGIN
    )
