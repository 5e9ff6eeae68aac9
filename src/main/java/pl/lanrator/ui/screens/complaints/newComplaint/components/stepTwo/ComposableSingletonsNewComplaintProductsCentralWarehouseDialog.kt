@file:JvmName("CentralWarehouseDialogLambdas")

package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen

// Complaint icon tinted green, shown at the top of the dialog
internal val centralWarehouseDialogIcon: @Composable () -> Unit = {
    Image(
        painterResource(R.drawable.icon_complaint),
        null,
        Modifier.size(48.dp),
        colorFilter = ColorFilter.tint(MainGreen)
    )
}

// Label of the dialog's copy button
internal val centralWarehouseDialogCopyButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.copy))
}

// Preview content of the dialog in its shown state
private val centralWarehouseDialogPreview: @Composable () -> Unit = {
    NewComplaintProductsCentralWarehouseDialog(true)
}
