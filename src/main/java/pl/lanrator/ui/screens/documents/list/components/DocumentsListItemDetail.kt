/*
 * Renders one label and value row for a document list item, and renders nothing when the value is
 * null. The label is gray and sized to 40% of the width it is offered, while the value takes the
 * rest. Each text is cut to one line with an ellipsis, and bold switches the value to the
 * semi-bold style.
 */
package pl.lanrator.ui.screens.documents.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean

@Composable
fun DocumentsListItemDetail(
    modifier: Modifier = Modifier,
    label: String,
    secondary: String?,
    bold: Boolean = false
) {
    // The early return leaves the row out of the layout entirely, so callers can pass nullable
    // fields without checking them first.
    if (secondary == null) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The 0.4 fraction is taken from the Row's width constraint, so with 300dp offered the
        // label is at most 120dp wide.
        Text(
            modifier = Modifier.fillMaxWidth(.4f),
            text = label,
            style = styleBodySmallRegularClean,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            color = gray
        )
        // No color is passed here, so the value uses the Text default color, unlike the gray
        // label.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = secondary,
            style = if (bold) styleBodySmallSemiBoldClean else styleBodySmallRegularClean,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
