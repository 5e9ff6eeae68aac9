/*
 * Draws one label and value row of a payment-term card, with the label and the value side by side
 * and 12.dp apart. The label is in the theme's Gray75 and the value in Gray59. The value stops at
 * two lines with an ellipsis, so a long description can't stretch the card.
 */
package pl.lanrator.ui.screens.userData.additionalPaymentTerms.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean

@Composable
internal fun AdditionalPaymentTermsDescription(tooltipName: String, credentialFromApi: String) {
  Row(
    modifier =
      Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp, vertical = 0.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.Top,
  ) {
    // The fraction 0.33f is taken from the width the Row offers this first child, so the label
    // gets about a third of the row. The value Text below then fills whatever remains after the
    // label and the 12.dp gap.
    Text(
      text = tooltipName,
      modifier = Modifier.fillMaxWidth(0.33f),
      color = gray75,
      style = styleBodyRegularClean,
    )

    // The row aligns children to Top, but this Text overrides that and centres itself vertically.
    // A one-line value therefore sits centred against a taller, wrapped label.
    Text(
      text = credentialFromApi,
      modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.CenterVertically),
      color = gray59,
      maxLines = 2,
      overflow = TextOverflow.Ellipsis,
      style = styleBodyRegularClean,
    )
  }
}
