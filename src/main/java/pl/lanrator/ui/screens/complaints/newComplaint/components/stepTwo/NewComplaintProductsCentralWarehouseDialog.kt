package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton

/**
 * Tells the user that the chosen product comes from the central assortment; its only button
 * closes the dialog, as does a dismiss request.
 */
@Composable
fun NewComplaintProductsCentralWarehouseDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit = {},
) {
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = onDismiss,
        icon = centralWarehouseDialogIcon,
        title = stringResource(R.string.order_summary_assortment_central_assortment),
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                HurtButton(
                    modifier = it,
                    onClick = onDismiss,
                    content = ComposableSingletonsNewComplaintProductsCentralWarehouseDialogKt.addProductButtonText
                )
            }
        ),
    )
}
