/*
 * Renders one tappable search suggestion as a full-width rounded row. The phrase on the left takes
 * the spare width, and a gray label on the right names the category when the suggestion has a
 * non-empty one. Callers choose the line limit and the background, and a tap passes the same item
 * back.
 */
package pl.lanrator.ui.screens.offer.components.search.suggestion

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.search.Suggestion
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallRegularRight as styleBodySmallRegularRight
import pl.lanrator.ui.theme.SearchHistoryItemCategoryName as searchHistoryItemCategoryName

@Composable
public fun SearchSuggestionItem(
    modifier: Modifier = Modifier,
    item: Suggestion,
    singleLine: Boolean = false,
    grayBackground: Boolean = false,
    onClick: (Suggestion) -> Unit = { },
) {
    // The clip comes before clickable, so the touch ripple stays inside the 12dp rounded corners.
    var mod = modifier.fillMaxWidth()
        .clip(RoundedCornerShape(12.dp))
        .clickable { onClick(item) }
    if(grayBackground) {
        // This is applied after the clip, so the gray fill is rounded too.
        mod = mod.background(grayEF)
    }
    Box(modifier = mod, contentAlignment = Alignment.TopStart) {
        Row(modifier = Modifier.padding(8.dp).fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
            // A null phrase shows as empty text. weight(1f) gives the phrase only the width left
            // beside the category label, and the phrase is cut with an ellipsis after 1 line in
            // single-line mode or after 10 otherwise.
            Text(text = item.phrase ?: "", modifier = Modifier.weight(1f), style = styleBodySmallRegularClean, overflow = TextOverflow.Ellipsis, maxLines = if (singleLine) 1 else 10)
            // A null or empty category name shows no label.
            item.categoryName?.takeIf { it.isNotEmpty() }?.let { categoryName ->
                val label = buildAnnotatedString {
                    append(stringResource(R.string.search_in_category))
                    append(" ")
                    // Only the category name gets this span style. The prefix and the space keep
                    // the Text's own gray style.
                    withStyle(searchHistoryItemCategoryName) {
                        append(categoryName)
                    }
                }
                Text(label, modifier = Modifier.padding(end = 4.dp), color = gray75, style = styleBodySmallRegularRight)
            }
        }
    }
}
