/*
 * Holds composable content lambdas that are created once, when the object initializes, and then
 * reused. The two public lambdas have a RowScope receiver, so they fit a row-based slot such as a
 * Material3 Button's content. Each renders one localized string in the shared small semibold
 * centered style.
 */
package pl.lanrator.ui.screens.tallerio.leaflet.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered

internal object ComposableSingletonsLeafletDetailDialogKt {

	@JvmField
	val goToExternalPageButtonLabel: @Composable (RowScope.() -> Unit) = {
		Text(
			text = stringResource(R.string.go_to_external_page),
			style = styleBodySmallSemiBoldCentered
		)
	}

	/**
	 * Uses the same style as the label above, so the two render alike; only the string resource
	 * differs.
	 */
	@JvmField
	val cancelButtonLabel: @Composable (RowScope.() -> Unit) = {
		Text(
			text = stringResource(R.string.cancel),
			style = styleBodySmallSemiBoldCentered
		)
	}

	// Sample dialog content with default arguments; not referenced from this object.
	private val goToMarketDialogSample: @Composable () -> Unit = {
		GoToFendedexMarketDialog()
	}

	/**
	 * Passes a fixed sample address as the only argument.
	 */
	private val goToExternalLinkDialogSample: @Composable () -> Unit = {
		GoToExternalLinkDialog("www.shop.example")
	}

}
