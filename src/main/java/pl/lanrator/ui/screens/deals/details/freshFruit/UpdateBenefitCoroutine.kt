/*
 * Saves the chosen bonus quantity, rounded with roundNp(3), for the current promotion and the
 * product in dealBonusInfo. It then either sends a non-edit declaration or reloads bonus info.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import pl.lanrator.data.deals.SaveBenefitRequest
import pl.lanrator.domain.roundNp

internal class UpdateBenefitCoroutine(private val sendDeclarationAfterUpdate: Boolean, private val viewModel: DealsFreshFruitDetailsViewModel, private val quantity: Double, private val onDone: () -> Unit) {
    suspend fun run() {
        val saveBenefitResponse = try {
            val benefit = viewModel._state.value.dealBonusInfo
            val req = SaveBenefitRequest(
                promotionId = viewModel._promotionId.value,
                productId = benefit?.productId,
                quantity = quantity.roundNp(3)
            )
            viewModel.apiHurt.saveBonusData(req)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
        // Any thrown error gives a null response, which skips the threshold highlight.
        if (saveBenefitResponse != null) {
            viewModel.highlightTreshold(quantity.roundNp(3))
        }
        // A declaration is sent only after a successful save when requested; otherwise bonus info
        // is reloaded, and onDone goes only to sendDeclaration.
        if (sendDeclarationAfterUpdate && saveBenefitResponse != null) {
            viewModel.sendDeclaration(isEdit = false, onDone = onDone)
        } else {
            viewModel.getBonusInfo()
        }
    }
}
