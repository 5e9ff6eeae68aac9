/*
 * Saves and restores complaint filters (date range, search phrase, status and resolution lists)
 * through FilterService without passing a save type. Structured values are encoded to JSON with
 * the Gson instance from Koin and decoded in the getters, which return null instead of throwing.
 */
package pl.lanrator.domain.filters.storage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.lanrator.data.complaints.ResolutionFilter
import pl.lanrator.data.complaints.StatusFilter
import pl.lanrator.domain.globalKoin
import pl.lanrator.domain.filters.FilterService

var FilterService.complaintsDate: ComplaintsFilterDate?
    get() {
        val value = get("date_complaints_filter")
        // A null parse result fails the hard cast, so runCatching turns both that and malformed
        // JSON into null.
        return runCatching {
            globalKoin.get<Gson>().fromJson<Any>(
                value,
                TypeToken.getParameterized(ComplaintsFilterDate::class.java).type
            ) as ComplaintsFilterDate
        }.getOrNull()
    }
    set(value) {
        // Gson writes null as the text null, which the getter reads back as null, clearing the
        // filter.
        val json = globalKoin.get<Gson>().toJson(value)
        set("date_complaints_filter", json)
    }

var FilterService.complaintsSearchPhrase: String
    get() = get("search_complaints_filter")
    set(value) = set("search_complaints_filter", value)

var FilterService.complaintsStatus: List<StatusFilter>?
    get() {
        val value = get("status_complaints_filter")
        // Null means nothing usable is stored, whereas an empty list saved as [] reads back as
        // empty.
        return runCatching {
            globalKoin.get<Gson>().fromJson<Any>(
                value,
                TypeToken.getParameterized(List::class.java, StatusFilter::class.java).type
            ) as List<StatusFilter>
        }.getOrNull()
    }
    set(value) {
        val json = globalKoin.get<Gson>().toJson(value)
        set("status_complaints_filter", json)
    }

var FilterService.complaintsResolution: List<ResolutionFilter>?
    get() {
        val value = get("resolution_complaints_filter")
        return runCatching {
            globalKoin.get<Gson>().fromJson<Any>(
                value,
                TypeToken.getParameterized(List::class.java, ResolutionFilter::class.java).type
            ) as List<ResolutionFilter>
        }.getOrNull()
    }
    set(value) {
        val json = globalKoin.get<Gson>().toJson(value)
        set("resolution_complaints_filter", json)
    }
