/*
 * Holds composable lambdas as fields of one object, so each lambda is built once when the object
 * is initialized and then shared by every reader. Two of them supply button content: a full-width
 * outlined button under a 32 dp spacer, and a one-line add-product label for a RowScope slot. The
 * third places NewComplaintProductsCentralWarehouseDialog inside HurtScaffold for previewing.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import pl.lanrator.ui.components.SimpleSpacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.HurtScaffold

@Suppress("kotlin:S100")
internal object ComposableSingletonsNewComplaintProductsCentralWarehouseDialogKt {
    /**
     * The spacer is emitted before the button, so the 32 dp gap sits above it in whatever layout
     * runs this lambda.
     */
    private val addInfoButton: @Composable () -> Unit = {
        SimpleSpacer(32.dp)
        HurtOutlinedButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            onClick = {  }
        ) {
            // With maxLines 1 and Ellipsis, a long translated label is cut to one line ending in
            // an ellipsis instead of wrapping and making the button taller.
            Text(
                text = stringResource(R.string.new_complaint_add_infor_to_complaint),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    /**
     * Trimmed to one line with an ellipsis, the same way as the info button label.
     */
    internal val addProductButtonText: @Composable (RowScope) -> Unit = {
        Text(
            text = stringResource(R.string.new_complaint_add_product_to_complaint),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }

    internal val dialogPreview: @Composable () -> Unit = {
        HurtScaffold {
            // The dialog is given isVisible false and a dismiss handler with an empty body.
            NewComplaintProductsCentralWarehouseDialog(
                isVisible = false,
                onDismiss = {  }
            )
        }
    }
}
