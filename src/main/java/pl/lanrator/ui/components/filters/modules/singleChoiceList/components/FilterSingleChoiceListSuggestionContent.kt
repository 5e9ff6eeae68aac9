/*
 * Renders one suggestion of a single-choice filter list as a clickable row with an optional icon
 * and a text label, and highlights it when it matches the state's selection text, or the hint
 * while nothing is selected. Two state flags pick the highlight mode. With
 * selectionActiveFullBackground, the whole row gets the green rounded background and the icon and
 * text turn white. With only selectionActiveBackground, just the text is wrapped in a green box. A
 * tap anywhere on the row hands the suggestion back through onSelectSuggestion.
 */
package pl.lanrator.ui.components.filters.modules.singleChoiceList.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListItem
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
internal fun <T> FilterSingleChoiceSuggestionContent(
    state: FilterSingleChoiceListState<T>,
    suggestion: FilterSingleChoiceListItem<T>,
    onSelectSuggestion: (FilterSingleChoiceListItem<T>) -> Unit,
    applyBoldStyleIfTitleEqualsSelectedOption: Boolean = false,
) {
    // Cached and recomputed only when the suggestion or state key changes by equality.
    val displayName = remember(suggestion, state) { suggestion.name }

    // Built once and never replaced; the row uses it in full-background mode and the text Box uses
    // it in partial mode.
    val selectedBackgroundColor by remember {
        mutableStateOf(
            value = Modifier
                .background(
                    color = mainGreen,
                    shape = RoundedCornerShape(
                        size = 8.dp,
                    ),
                ),
        )
    }
    // The suggestion counts as selected when it equals the selection text, or the hint while nothing is selected
    val isSelectedItem by remember(state, suggestion) {
        // Held until state or suggestion changes. The full-background flag is part of the
        // condition, so in partial mode this stays false. Example: selectionText "", hint "All",
        // suggestion "All" and full background on give true.
        mutableStateOf(
            (suggestion.name == state.selectionText ||
                state.selectionText.isEmpty() && suggestion.name == state.hint) &&
                state.selectionActiveFullBackground
        )
    }

    // Indication is null, so a tap shows no ripple. The click lambda is remembered on suggestion
    // and callback, so the same one is reused until either changes. The 8dp horizontal padding
    // applies only in full-background mode, keeping content off the edges of the green shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = remember(suggestion, onSelectSuggestion) { { onSelectSuggestion(suggestion) } },
            )
            .then(
                other = if (isSelectedItem) selectedBackgroundColor else Modifier,
            )
            .padding(
                horizontal = if (state.selectionActiveFullBackground) 8.dp else 0.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The icon is drawn only when the suggestion has one. Unspecified tint keeps the
        // drawable's own colours, and a highlighted row turns it white.
        if (suggestion.icon != null) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = suggestion.icon),
                contentDescription = null,
                tint = if (isSelectedItem) white else Color.Unspecified,
            )
            // The gap follows only a shown icon, so text without an icon starts at the row edge.
            Spacer(modifier = Modifier.width(8.dp))
        }

        when {
            (suggestion.name == state.selectionText ||
                state.selectionText.isEmpty() && suggestion.name == state.hint) &&
                state.selectionActiveBackground && !state.selectionActiveFullBackground -> {
                // This is the partial-background case: the same match as the highlight check, but
                // with selectionActiveBackground on and full background off, so only this box is
                // green.
                Box(
                    modifier = selectedBackgroundColor,
                    contentAlignment = Alignment.TopStart
                ) {
                    // Here the text is always white on green with the regular style; the bold
                    // option never applies in this branch.
                    Text(
                        modifier = Modifier
                            .padding(
                                all = 8.dp,
                            ),
                        text = displayName,
                        color = white,
                        style = styleBodySmallRegularClean,
                    )
                }
            }

            else -> {
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .padding(
                            all = 8.dp,
                        ),
                ) {
                    // Bold is chosen from the caller's flag and state.selectPreviousOption alone,
                    // regardless of whether this suggestion matches the selection.
                    val textStyle = if (
                        applyBoldStyleIfTitleEqualsSelectedOption && state.selectPreviousOption
                    ) {
                        styleBodySmallBoldClean
                    } else {
                        styleBodySmallRegularClean
                    }
                    // White only when the row is highlighted in full-background mode, black
                    // otherwise.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = displayName,
                        color = if (isSelectedItem) white else black,
                        style = textStyle,
                    )
                }
            }
        }
    }
}
