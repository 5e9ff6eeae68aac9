/*
 * Draws one tappable suggestion row for a text-field filter: an optional 24dp icon loaded
 * asynchronously, an 8dp gap, then the annotated name. Both the icon and the name come from the
 * state's mapping functions and are remembered across recompositions. Tapping anywhere in the
 * full-width row passes the suggestion to onSelectSuggestion.
 */
package pl.lanrator.ui.components.filters.modules.textField.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldItem
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

@Composable
internal fun <T> FilterTextSuggestionContent(
    state: FilterTextFieldState<T>,
    suggestion: FilterTextFieldItem<T>,
    onSelectSuggestion: (FilterTextFieldItem<T>) -> Unit,
) {
    // The icon is keyed only on suggestion, so a new state with the same suggestion keeps the old
    // icon; the name below is keyed on both.
    val icon = remember(suggestion) { state.mapIcon(suggestion.item) }
    val name = remember(state, suggestion) { state.annotatedName(suggestion.item) }
    // A dedicated interaction source together with indication = null makes the row clickable
    // without any ripple or pressed feedback.
    val source = remember { MutableInteractionSource() }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = { onSelectSuggestion(suggestion) },
            ),
    ) {
        // When mapIcon returns null, neither the image nor its spacer is emitted, so the text
        // starts at the row's padding edge.
        if (icon != null) {
            AsyncImage(
                model = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
        }

        // The text fills the remaining width, so it wraps instead of pushing past the row.
        Text(
            text = name,
            color = black,
            style = styleBodySmallRegularClean,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
