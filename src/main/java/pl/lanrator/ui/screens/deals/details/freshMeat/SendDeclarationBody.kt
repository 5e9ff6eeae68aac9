/*
 * Sends or edits a deal declaration, refreshes details, and on success emits a save event or
 * reloads the header, then hides the loader and reloads bonus info.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import pl.lanrator.data.deals.SendDeclarationRequest
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun DealsFreshMeatDetailsViewModel.sendDeclarationBody(
    onDone: () -> Unit,
    key: DealsKey?,
    isEdit: Boolean
) {
    val result = try {
        apiHurt.sendOrEditDeal(SendDeclarationRequest(_promotionId.value, isEdit))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }

    onDone()
    getDealDetails()

    if (key == DealsKey.SEND_DECLARATION && result?.success == true) {
        _events.send(DealEvent.SaveActionSucces)
    } else if (result?.success == true) {
        getDealDetailHeader()
    }

    updateState { it.hideLoading() }

    getDealBonusInfo()
}
