/*
 * Holds one shared RowScope lambda that shows the localized return text with default style and no
 * line limit.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

@Suppress("kotlin:S100")
internal object ComposableSingletonsNewComplaintStepTwoReturnText {
    /**
     * Unlike the fields in the two add-product objects, this one is a var and can be reassigned at
     * runtime.
     */
    var returnButtonText: @Composable (RowScope) -> Unit = {
        Text(text = stringResource(R.string.return_text))
    }
}
