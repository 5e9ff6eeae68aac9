/*
 * Provides ready-made composable lambdas for a complaint dialog: a Row-scoped text label and two
 * 32 dp icons. Each lambda is created once, when the object is first initialized, and every caller
 * reuses that same instance.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen

object ComposableSingletonsNewComplaintWithDocumentDialogKt {
    /**
     * The RowScope receiver means this lambda can only be invoked where a Row scope is available,
     * such as a button's content slot. It shows the localized understand string.
     */
    internal val understandLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.understand))
    }

    private val alternateComplaintIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.complaint),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color(0xFF193244)
        )
    }

    /**
     * Decorative icon: contentDescription is null, so accessibility services skip it. It is tinted
     * with the theme's MainGreen.
     */
    internal val complaintIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_complaint),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = mainGreen
        )
    }
}
