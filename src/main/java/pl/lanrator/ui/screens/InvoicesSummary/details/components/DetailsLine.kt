/*
 * Renders one label/value row followed by a thin divider. The label is a string resource and takes
 * 2/(2+3), or two fifths, of the row width; the value takes three fifths. The value is plain text,
 * in the heading style when bold, or a Tag when a colour is given.
 */
package pl.lanrator.ui.screens.InvoicesSummary.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * bold and vertical default from labelValue, and callers can override either per row. If
 * alignValueTop is true, the value uses Alignment.Top; otherwise it is centred vertically.
 */
@Composable
fun DetailsLine(
  labelValue: LabelValue,
  bold: Boolean = labelValue.isBold,
  vertical: Alignment.Vertical = if (
    labelValue.alignValueTop
  ) Alignment.Top else Alignment.CenterVertically
) {
  Column(
    modifier = Modifier.padding(top = 0.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
    ) {
      Text(
        modifier = Modifier.weight(weight = 2f),
        text = stringResource(id = labelValue.label),
        style = styleBodyRegularClean,
        color = gray75
      )

      // align(vertical) overrides the Row's centred alignment for this box only, so a multi-line
      // value can start at the top while the label stays centred.
      Box(
        modifier = Modifier
          .weight(weight = 3f).align(vertical),
        contentAlignment = Alignment.TopStart,
      ) {

        // A null value becomes an empty string in both branches, so the row and divider are still
        // drawn.
        if (labelValue.labelColour == null) {

          Text(
            text = labelValue.value ?: "",
            style = (if (bold) styleH4Clean else styleBodyRegularClean),
          )
        } else {

          Tag(text = labelValue.value ?: "", backgroundColor = labelValue.labelColour)
        }
      }
    }

    HorizontalDivider(
      modifier = Modifier.padding(top = 10.dp),
      thickness = 1.dp,
      color = grayEF
    )
  }
}
