/*
 * Sends a new or edited deal declaration for the view model's current promotion id, then, unless
 * cancelled, calls onDone, hides the data loader and reloads bonus info. SaveActionSucces is
 * emitted only when key equals "saveAction" and the response reports success.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import kotlin.coroutines.cancellation.CancellationException
import pl.lanrator.data.deals.DealChangeResponse
import pl.lanrator.data.deals.SendDeclarationRequest
import pl.lanrator.ui.screens.deals.details.freshMeat.DealEvent

internal class SendDeclarationCoroutine(
    private val onDone: () -> Unit,
    private val key: Any?,
    private val viewModel: DealsFreshFruitDetailsViewModel,
    private val isEdit: Boolean,
) {
    suspend fun run() {
        // Any failure other than cancellation, including a failed request, yields null, so onDone and the state reset
        // below still run.
        val saveAction: DealChangeResponse? = try {
            val pid = viewModel._promotionId.value
            val sendDeclarationRequest = SendDeclarationRequest(
                promotionId = pid,
                isEdit
            )
            viewModel.apiHurt.sendOrEditDeal(sendDeclarationRequest)
        } catch (c: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than going on with a null
            // response.
            throw c
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
        onDone()
        if(key == "saveAction" && saveAction?.success == true)
            viewModel._events.send(element = DealEvent.SaveActionSucces)
        viewModel.updateState { state -> state.copy(showDataLoader = false) }
        viewModel.getBonusInfo()
    }
}
