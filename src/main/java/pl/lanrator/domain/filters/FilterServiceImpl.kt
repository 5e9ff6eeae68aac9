/*
 * Keeps filter phrases in an in-memory map keyed by save type and phrase key, and mirrors them to
 * a database through the DAO. Construction launches a load that fills the map from each save
 * type's stored items. set updates the map at once and persists in a launched coroutine, while get
 * reads only the map. Each clear method deletes rows for every save type, then empties and reloads
 * the map, and the user-change hooks reload, clear or wipe this data.
 */
package pl.lanrator.domain.filters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pl.lanrator.data.db.UserSession
import pl.lanrator.data.search.FilterStorage
import pl.lanrator.di.OnUserChangeTask
import pl.lanrator.domain.database.dao.FilterStorageDao
import pl.lanrator.domain.user.UserService
import java.util.concurrent.ConcurrentHashMap

class FilterServiceImpl(
    val dao: FilterStorageDao,
    private val userService: UserService,
    private val scope: CoroutineScope = GlobalScope

) : FilterService, OnUserChangeTask {

    override suspend fun onContractorChanged(session: UserSession) {
        loadDb() // reload from db
    }

    /**
     * Clears online then offline promotion keys; each call empties and reloads the map, so it is
     * rebuilt twice.
     */
    override suspend fun onLogin(session: UserSession) {
        clearPromotionsOnlineFiltersDb() // clear promotions online filters
        clearPromotionsOfflineFiltersDb() // clear promotions offline filters
    }

    override suspend fun onLogout(session: UserSession) {
        clearDb() // wyczyśc db
    }

    /**
     * Data class equality uses both fields, so one phrase key under two save types gives two
     * separate entries.
     */
    data class CompositeId(
        private val type: String,
        private val key: String
    ) {
        constructor(type: FilterServiceSaveType, key: String) : this(type.key, key)
    }

    /**
     * Read and written from coroutines on the given scope as well as from callers, so it is a
     * concurrent map.
     */
    private val map = ConcurrentHashMap<CompositeId, String>()

    /**
     * The load is launched, not awaited, so get can return empty strings until it finishes.
     */
    init {
        scope.launch {
            loadDb() // load from db
        }
    }

    override suspend fun loadPromotionsFiltersDb() {
        loadDb()
    }

    /**
     * Unlike the other clear methods, this one does not reload the map after deleting.
     */
    private suspend fun clearDb() { // to jest wywoływane na wylogowaniu
        FilterServiceSaveType.entries.forEach {
            dao.deleteStorage(it.key)
        }
        map.clear()
    }

    /**
     * Only adds or overwrites entries and never removes stale ones, which is why every clear
     * method empties the map before calling this.
     */
    private suspend fun loadDb() { // wypełnij mapę
        FilterServiceSaveType.entries.forEach {
            dao.getItems(it.key).forEach { data ->
                map[CompositeId(it, data.phraseKey)] = data.phrase
            }
        }
    }

    override fun set(key: String, value: String, type: FilterServiceSaveType) {
        // The map is written before the launch, so a get right after set sees the new value even
        // if the upsert has not run yet.
        val newId = CompositeId(type, key)
        map[newId] = value
        scope.launch {
            // zapsiz do db
            val new = FilterStorage(type.key, key, value)
            dao.upsertLastItem(new)
        }
    }

    override fun get(key: String, type: FilterServiceSaveType): String {
        val id = CompositeId(type, key)
        // A missing entry yields "", so callers cannot tell an unset filter from one stored as an
        // empty string.
        return map[id] ?: ""
    }

    override suspend fun checkAnyFilterInDbExceptKeys(phraseKeys: List<String>): Boolean {
        return dao.checkAnyFilterInDbExceptKeys(phraseKeys)
    }

    override suspend fun checkPromotionsFilterInDb(phraseKey: String): Boolean {
        return dao.hasMatchingKey(phraseKey)
    }

    override suspend fun clearOfferFiltersDb() {

        // Predefined list of keys to delete
        val keysToDelete = listOf(
            // Only filters
            "search_phrase",
            "assortment_offer_filter",
            "category_offer_filter",
            "assortment_online_offer_filter",
            "type_box_online_offer_filter",
            "manufacturer_online_offer_filter",
            "brand_online_offer_filter",
            "own_brand_online_offer_filter",
            "capacity_online_offer_filter",
            "category_online_offer_filter",
            "sort_online_offer_filter",
            "trade_action_online_offer_filter",
            "promotions_online_filter",
            "suggestion_search_offer_filter",
            "tallerio_online_filter",
            "leaflet_offline_offer_filter",
        )

        // Each listed phrase key is deleted under every save type, not just one.
        FilterServiceSaveType.entries.forEach {
            dao.deleteStorageForPhraseKeys(it.key, keysToDelete)
        }

        // Between this clear and the reload finishing, get returns "" for every key, including
        // ones that were not deleted.
        map.clear()
        loadDb() // Reload data from DB
    }

    override suspend fun clearPromotionFilterByPhrase(phraseKey: String) {

        // Predefined list of keys to delete
        val keysToDelete = listOf(
            phraseKey,
        )

        // Removes just the given phrase key across all save types, then rebuilds the map from what
        // is left.
        FilterServiceSaveType.entries.forEach {
            dao.deleteStorageForPhraseKeys(it.key, keysToDelete)
        }

        map.clear()
        loadDb() // Reload data from DB
    }

    override suspend fun clearPromotionsOfflineFiltersDb() {

        // Predefined list of keys to delete
        val keysToDelete = listOf(
            "type_promotions_offline_filters",
            "duration_promotions_offline_filters"
        )

        // Only these two offline promotion keys are removed; all other stored filters survive the
        // reload.
        FilterServiceSaveType.entries.forEach {
            dao.deleteStorageForPhraseKeys(it.key, keysToDelete)
        }

        map.clear()
        loadDb() // Reload data from DB
    }


    override suspend fun clearPromotionsOnlineFiltersDb() {

        // Predefined list of keys to delete
        val keysToDelete = listOf(
            "type_promotions_filters",
            "manufacturer_promotions_filters",
            "category_promotions_filters",
            "duration_promotions_filters"

        )

        // Removes these four online promotion keys for every save type before the map is rebuilt.
        FilterServiceSaveType.entries.forEach {
            dao.deleteStorageForPhraseKeys(it.key, keysToDelete)
        }

        map.clear()
        loadDb() // Reload data from DB
    }

}
