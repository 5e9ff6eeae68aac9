/*
 * Holds one cancel-label lambda and one sample dialog lambda, both built once at object
 * initialization and reused.
 */
package pl.lanrator.ui.screens.tallerio.leaflet.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered

internal object ComposableSingletonsLeafletNoProductsDialogKt {

	/**
	 * Mirrors the cancel label in ComposableSingletonsLeafletDetailDialogKt but is a separate
	 * instance, so editing one leaves the other unchanged.
	 */
	@JvmField
	val cancelButtonLabel: @Composable (RowScope.() -> Unit) = {
		Text(
			text = stringResource(R.string.cancel),
			style = styleBodySmallSemiBoldCentered
		)
	}

	// Sample dialog content with default arguments; not referenced from this object.
	private val noProductsDialogSample: @Composable () -> Unit = {
		LeafletNoProductsDialog()
	}

}
