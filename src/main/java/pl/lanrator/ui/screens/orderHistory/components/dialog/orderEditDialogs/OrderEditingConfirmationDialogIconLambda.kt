/*
 * Draws the 40dp happy-face icon tinted mainGreen, which matches the icon used in the
 * unsaved-changes dialog.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen

@Composable
public fun OrderEditingConfirmationDialogIconLambda() {
  // The null content description marks the icon as decorative, so screen readers announce nothing
  // for it.
  Icon(
      painter = painterResource(id = R.drawable.icon_face_happy),
      contentDescription = null,
      modifier = Modifier.size(40.dp),
      tint = mainGreen,
  )
}
