/*
 * Decides where a click on an offer's promotion icon leads. If no icon is of promotion type,
 * nothing happens. If the coupon is the only icon, a coupon dialog opens through CouponService. An
 * offer flagged for a modal with no promotionId opens the promotions modal. Otherwise a promotion
 * id is resolved and a screen is chosen by icon. The id comes from promotionId, then
 * freebiePromotionId, then the first id that AllPromotionsDao returns, and the DAO is fetched from
 * Koin only when needed.
 */
package pl.lanrator.ui.components.offer.icons

import org.koin.core.component.get
import org.koin.core.component.inject
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.services.CouponService
import pl.lanrator.ui.components.offer.icons.OfferIconPresets.Icons.*
import pl.lanrator.ui.components.offer.icons.OfferIconPresets.Type
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.pageNotFound.PageNotFoundScreen
import pl.lanrator.ui.screens.promotions.kuc.PromotionKucScreen
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalScreen
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketScreen
import pl.lanrator.ui.screens.promotions.price.PromotionPriceScreen

suspend fun OfferIconPresets.AdditionalData.openPromotion(icon: OfferIconPresets.Icons, navigator: HurtNavigator) {
    if(allIcons.isEmpty())
        return
    else if(allIcons.none { it.type == Type.Promotion })
        return
    else if(icon == PromotionCoupon && allIcons.size == 1 && allIcons.contains(PromotionCoupon)) {
        OfferIconPresets.get<CouponService>().postEvent(CouponService.CouponEvent.OpenDialog(offer.productId))
    }
    else if(offer.showModalWindow && promotionId == null){
        navigator.push(PromotionsModalScreen(offer.productId))
    } else {
        // The DAO is queried only when both ids are null. firstOrNull then takes the first
        // returned id, or null if the list is empty.
        val promotion = promotionId ?: freebiePromotionId ?: run {
            val rep by OfferIconPresets.inject<AllPromotionsDao>()
            when(icon) {
                // Price, multi-price, day-hit and KUC icons search by position types. Every other
                // icon searches by package and gratis condition types.
                PromotionPrice, PromotionMultiPrice, PromotionDayHit, PromotionKuc ->
                    rep.getPromotionIdsInPosition(
                        offer.productId,
                        listOf(
                            AllPromotionType.Price,
                            AllPromotionType.KUC,
                            AllPromotionType.DayHit
                        )
                    )
                else ->
                    rep.getPromotionIdsInConditions(
                        offer.productId,
                        listOf(
                            AllPromotionType.PackageWithGratis,
                            AllPromotionType.PackageWithoutGratis,
                            AllPromotionType.GratisMix
                        )
                    )
            }
        }?.firstOrNull()
        when(icon){
            // For price, KUC and package icons, a null id means nothing is pushed.
            PromotionPrice -> promotion?.let{ navigator.push(PromotionPriceScreen(it)) }
            PromotionKuc -> promotion?.let{ navigator.push(PromotionKucScreen(it)) }
            PromotionPackages -> promotion?.let{ navigator.push(PromotionPacketScreen(it)) }
            else -> {
                // Other icons show a placeholder screen until their filtered lists exist.
                navigator.push(PageNotFoundScreen(
                    message = "Widoki listy promocji przefiltrowanej beda realizowane w zadaniu HMOBILE-???",
                    debugMessage = "$icon\n${offer.productId}"
                ))
            }
        }
    }
}
