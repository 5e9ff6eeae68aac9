package pl.lanrator.ui.screens.deals.details.freshMeat

import pl.lanrator.data.deals.SaveDealBonusRequest
import pl.lanrator.domain.roundNp

internal suspend fun DealsFreshMeatDetailsViewModel.updateBenefitBody(
    sendDeclarationAfterUpdate: Boolean,
    quantity: Double,
    onDone: () -> Unit
) {
    // A failed save is only logged; the declaration is then not sent, and the bonus info is
    // refreshed instead.
    val saved = try {
        apiHurt.saveDealBonusData(
            SaveDealBonusRequest(
                _promotionId.value,
                _state.value.dealBonusInfo?.productId,
                quantity.roundNp(3)
            )
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }

    if (sendDeclarationAfterUpdate && saved != null) {
        // Passes false as isEdit, and onDone runs when that send finishes.
        sendDeclaration(false) { onDone() }
    } else {
        getDealBonusInfo()
    }
}
