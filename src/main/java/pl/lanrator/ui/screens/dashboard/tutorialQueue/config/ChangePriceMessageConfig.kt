/*
 * Decides whether a queued price-change dialog should be shown and reports it as seen. fetchState
 * acts only once per raise of the shared afterSync flag and only while online. It asks the API
 * whether the message applies to the current basket's sales channel, then settles on global config
 * flags. Content shows the dialog with onConfirm, and confirm sends the seen mark stamped with
 * server time.
 */
package pl.lanrator.ui.screens.dashboard.tutorialQueue.config

import androidx.compose.runtime.Composable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.Cfg
import pl.lanrator.data.basket.api.changePriceMessage.ChangePriceMessage
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.nowServerTimeEpoch
import pl.lanrator.ui.screens.dashboard.tutorialQueue.IInformationQueue
import pl.lanrator.ui.screens.dashboard.tutorialQueue.QueueResponse
import pl.lanrator.ui.screens.dashboard.tutorialQueue.components.ChangePriceMessageDialog
import timber.log.Timber

class ChangePriceMessageConfig : IInformationQueue, KoinComponent {

	override suspend fun confirm(data: Any?) {
		val apiHurt by inject<ApiHurt>()
		val baskets by inject<Baskets>()
		try {
			// Any Throwable is printed and swallowed, so this method never throws.
			apiHurt.markPriceChangeMessageAsSeen(
				ChangePriceMessage(nowServerTimeEpoch(), false),
				(baskets.type.value as BasketType).salesChannelType.saleChannel
			)
		} catch (e: Throwable) {
			e.printStackTrace()
		}
	}

	override suspend fun confirmSingleStep(data: Any?) {

	}

	@Composable
	override fun Content(data: Any?, onConfirm: () -> Unit, onDismiss: () -> Unit, onConfirmSingleStep: (Any?) -> Unit) {
		ChangePriceMessageDialog(onConfirm)
	}

	override suspend fun fetchState(): QueueResponse {
		val connectivityService by inject<ConnectivityService>()
		val baskets by inject<Baskets>()
		val apiHurt by inject<ApiHurt>()
		val logger = Timber.tag("change price")

		if (!afterSync.value || !connectivityService.isOnline.value) {
			logger.i("!afterSync.value || !connectivityService.isOnline.value returning...")
			return QueueResponse(false, null)
		}
		// Cleared before the API call, so each raise yields one check even if the call fails.
		afterSync.value = false

		val changePriceMessageState = try {
			apiHurt.getPriceChangeMessageState((baskets.type.value as BasketType).salesChannelType)
		} catch (e: Throwable) {
			e.printStackTrace()
			null
		}
		// Both a failed call (null) and show == false end here.
		if (changePriceMessageState?.show != true) {
			logger.i("changePriceMessageState?.show != true returning...")
			return QueueResponse(false, null)
		}
		logger.i("baskets.active.value ${baskets.active.value}")
		// A last update in the basket shows the message at once, without waiting.
		if (Cfg.Flags.anyLastUpdateInBasket) return QueueResponse(true, null)

		// Wait up to one second for the flag to be raised elsewhere
		withTimeoutOrNull(1000L) {
			// Polls every 100 ms, roughly ten times; on timeout the flag's current value decides.
			while (!Cfg.Flags.showChangePriceMessage) {
				delay(100L)
			}
		}
		return QueueResponse(Cfg.Flags.showChangePriceMessage, null)
	}

	suspend fun dismiss(data: Any?) {

	}

	companion object {
		/**
		 * Shared by all instances; must be set true elsewhere before fetchState does any work.
		 */
		val afterSync = MutableStateFlow(false)
	}

}
