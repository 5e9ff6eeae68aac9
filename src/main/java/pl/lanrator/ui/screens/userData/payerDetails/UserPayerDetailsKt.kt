/*
 * Defines a deep link whose parse step builds a UserPayerDetails screen from the incoming Uri's
 * contractorId query parameter.
 */
package pl.lanrator.ui.screens.userData.payerDetails

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkUserPayerDetails: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
	parse {
		// A URI without contractorId yields an empty string through orEmpty, not null.
		UserPayerDetails(
			contractorId = uri.getQueryParameter("contractorId").orEmpty()
		)
	}
}
