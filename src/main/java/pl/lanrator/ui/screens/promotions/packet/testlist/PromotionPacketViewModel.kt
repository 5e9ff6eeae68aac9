/*
 * Loads offline promotions, groups them by packet type and publishes the groups through a
 * read-only state flow, next to a separately held map of which types are expanded. Nothing is
 * loaded until init runs.
 */
package pl.lanrator.ui.screens.promotions.packet.testlist

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.data.promotions.details.PromotionPacketType
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.ui.base.HurtModel

@Factory
class PromotionPacketViewModel(
    private val allPromotionsDao: AllPromotionsDao,
) : HurtModel {
    private val _mapList =
        MutableStateFlow<Map<PromotionPacketType, List<AllPromotionsItem>>>(
            emptyMap(),
        )
    val mapList =
        _mapList
            .asStateFlow()

    val openPromotionTypeMap = MutableStateFlow<Map<PromotionPacketType, Boolean>>(emptyMap())

    /**
     * Assigns a new copy so the state flow emits, because changing the current map in place would
     * not trigger an emission.
     */
    fun changeMap(
        type: PromotionPacketType,
        value: Boolean,
    ) {
        openPromotionTypeMap.value =
            openPromotionTypeMap.value
                .toMutableMap()
                .also {
                    it[type] = value
                }
    }

    fun init() {
        screenModelScope.launch {
            // groupBy keeps encounter order, so each group stays sorted by subtype.
            val list =
                allPromotionsDao
                    .getOfflinePromotions()
                    .sortedBy { it.promotionType?.subtype }

            // Group by promotion type, dropping items without a type
            val typesMap =
                list
                    .groupBy { it.promotionType }
                    .filterNot { it.component1() == null }
            // The cast only drops the nullable key type, since the null key was filtered out
            // above.
            @Suppress("UNCHECKED_CAST")
            _mapList.value = typesMap as Map<PromotionPacketType, List<AllPromotionsItem>>
        }
    }
}
