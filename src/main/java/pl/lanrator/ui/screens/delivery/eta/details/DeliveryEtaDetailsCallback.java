/*
 * Wraps one of two actions for the delivery ETA details screen as a no-argument callback, each
 * given the same view model and MutableState. Kind 0 calls clearProductQuery, and any other kind
 * calls clearShortagesQuery.
 */
package pl.lanrator.ui.screens.delivery.eta.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsScreen;
import pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsViewModel;

public final class DeliveryEtaDetailsCallback implements Function0 {
	public final int kind;
	public final DeliveryEtaDetailsViewModel viewModel;
	public final MutableState state;

	public DeliveryEtaDetailsCallback(DeliveryEtaDetailsViewModel deliveryEtaDetailsViewModel, MutableState mutableState, int kind) {
		this.kind = kind;
		this.viewModel = deliveryEtaDetailsViewModel;
		this.state = mutableState;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return DeliveryEtaDetailsScreen.clearProductQuery(this.viewModel, this.state);
			default:
				return DeliveryEtaDetailsScreen.clearShortagesQuery(this.viewModel, this.state);
		}
	}
}
