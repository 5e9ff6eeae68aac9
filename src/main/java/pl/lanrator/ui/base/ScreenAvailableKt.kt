/*
 * Reports whether a promotion is usable: true when the local database has it with a non-empty item
 * id, or when orNetwork is set and the device is online.
 */
@file:JvmName("ScreenAvailableKt")

package pl.lanrator.ui.base

import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.globalKoin
import pl.lanrator.domain.utility.ConnectivityService

suspend fun checkPromotion(promotionId: String, orNetwork: Boolean = false): Boolean {
    val allPromotionsDao by globalKoin.inject<AllPromotionsDao>()
    val connectivity by globalKoin.inject<ConnectivityService>()

    // The database lookup runs first, and connectivity is read only when that lookup fails.
    val isAvailable = allPromotionsDao.getPromotionById(promotionId)?.allPromotionsItem?.id?.isNotEmpty() == true ||
            (connectivity.isOnline().value && orNetwork)
    return isAvailable
}
