package pl.lanrator.domain.filters

/**
 * Saved filter values, keyed by a phrase key per owner or per login; an unset key reads as "".
 */
interface FilterService {
    fun set(key: String, value: String, type: FilterServiceSaveType = FilterServiceSaveType.PER_OWNER)
    fun get(key: String, type: FilterServiceSaveType = FilterServiceSaveType.PER_OWNER): String
    suspend fun loadPromotionsFiltersDb()
    suspend fun checkAnyFilterInDbExceptKeys(phraseKeys: List<String>): Boolean
    suspend fun checkPromotionsFilterInDb(phraseKey: String): Boolean
    suspend fun clearOfferFiltersDb()
    suspend fun clearPromotionFilterByPhrase(phraseKey: String)
    suspend fun clearPromotionsOfflineFiltersDb()
    suspend fun clearPromotionsOnlineFiltersDb()
}
