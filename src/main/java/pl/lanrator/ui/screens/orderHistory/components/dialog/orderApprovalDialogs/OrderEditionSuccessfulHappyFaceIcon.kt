/*
 * Draws a fixed 40 dp happy-face drawable tinted main green, with no content description, so
 * accessibility services treat it as decorative.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen

@Composable
internal fun OrderEditionSuccessfulHappyFaceIcon() {
    Image(
        modifier = Modifier.size(40.dp),
        painter = painterResource(R.drawable.icon_face_happy),
        colorFilter = ColorFilter.tint(mainGreen),
        contentDescription = null,
    )
}
