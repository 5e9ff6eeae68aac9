/*
 * Shows a dialog about a freebie lost from the basket, with a two-part styled title, the freebie
 * drawn by BasketFreebieItemToDialog and a single full-width OK button. The caller's flag controls
 * visibility. Closing the dialog and pressing OK both invoke onDismiss, which defaults to doing
 * nothing.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.screens.basket.components.BasketFreebieItem
import pl.lanrator.ui.screens.basket.components.BasketFreebieItemToDialog
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun BasketLostGratisDialog(visible: Boolean, item: BasketFreebieItem, onDismiss: () -> Unit = {}) {
  // The title goes through salesChannelDialogTitle as an AnnotatedString rather than a plain
  // string, so its two parts can carry different span styles.
  HurtAlertDialog(
    visible = visible,
    onDismissRequest = { onDismiss() },
    salesChannelDialogTitle =
      buildAnnotatedString {
        withStyle(styleH3Clean.toSpanStyle()) {
          // The trailing space keeps the two localized parts apart, since they are appended with
          // no other separator.
          append("${stringResource(id = R.string.basket_lost_gratis_title_dialog_part_1)} ")
        }
        // Second part of the title is highlighted in orange
        withStyle(styleH3Clean.color(orange).toSpanStyle()) {
          append(stringResource(id = R.string.basket_lost_gratis_title_dialog_part_2))
        }
      },
    content = { BasketFreebieItemToDialog(item) },
    buttons = *arrayOf<@Composable (Modifier) -> Unit>(
      {
        HurtButton(
          modifier = Modifier.fillMaxWidth(),
          onClick = { onDismiss() },
        ) {
          Text(text = stringResource(R.string.ok))
        }
      },
    ),
  )
}
