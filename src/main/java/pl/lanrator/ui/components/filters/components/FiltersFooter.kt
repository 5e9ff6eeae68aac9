/*
 * Renders the submit footer of a filter panel: a thin divider above a full-width button. The
 * button's label, enabled state, result count and spinner come from the temporary filter state
 * flows collected here. Non-null count and enabled arguments replace the values from those flows.
 * While the keyboard is visible the footer shrinks to an empty box, unless the caller asks for it
 * to stay. A drop of the attribute count from positive to zero is remembered, so the button stays
 * usable right after attributes are cleared.
 */
package pl.lanrator.ui.components.filters.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.domain.filters.FilterCount
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

@Composable
fun FiltersFooter(
    filters: Filters<*, *>,
    count: FilterCount? = null, // Optional override of count shown on the button
    enabled: Boolean? = null, // Optional override of enable status of the button
    shouldShowKeyboard: Boolean = false,
    onSubmit: () -> Unit = {}
) {
    val isKeyboardVisible by keyboardAsState()

    // Each of these collected flows triggers recomposition when it emits, so the enable rule and
    // label choice below are re-evaluated on every change.
    val isValid by filters.eventsTemp.isValid.collectAsState()
    val countTemp by filters.eventsTemp.count.collectAsState()
    val attributeCount by filters.eventsTemp.attributeCount.collectAsState()
    val tags by filters.eventsTemp.tags.collectAsState()
    val state by filters.stateTemp.collectAsState()

    // Track previous attributeCount to detect transitions
    var previousAttributeCount by remember { mutableIntStateOf(attributeCount) }
    // The flag is true from a drop to zero until attributeCount changes again; for example, 3 then
    // 0 sets it, and 0 then 2 clears it.
    var justClearedAttributes by remember { mutableStateOf(false) }

    // The flag is set only when attributeCount goes from > 0 to 0
    LaunchedEffect(attributeCount) {
        // The effect runs after composition, so the button reflects the new flag one recomposition
        // after attributeCount changes.
        justClearedAttributes = (attributeCount == 0) && (previousAttributeCount > 0)
        previousAttributeCount = attributeCount
    }

    // Each non-null argument takes precedence over the flow value, and the remember keys recompute
    // the result whenever either input changes.
    val validity = remember(isValid, enabled) { enabled ?: (isValid) }
    val counting = remember(countTemp, count) { count ?: (countTemp) }

    // An empty Box takes the footer's place, so nothing is drawn above the on-screen keyboard.
    if (isKeyboardVisible && !shouldShowKeyboard) {
        Box(modifier = Modifier)
    } else {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayD8)
            )
            // The button is enabled when the filters are valid or were just cleared, and the count
            // is not exactly zero. A null count still allows submitting. For example, invalid
            // filters with a count of 5 that were not just cleared give a disabled button.
            HurtButton(
                onClick = { onSubmit.invoke() },
                enabled = (validity || justClearedAttributes) && counting.count != 0,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Box(
                    contentAlignment = Alignment.Center,
                ) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The "all" label is used when tags remain with no attributes, when the
                        // state allows filtering without attributes, or right after attributes
                        // were cleared.
                        Text(
                            text = stringResource(
                                if ((tags.isNotEmpty() && attributeCount == 0)
                                    || state.allowFilteringWithNoAttributes || justClearedAttributes
                                ) {
                                    R.string.filters_do_it_all
                                } else {
                                    R.string.filters_do_it
                                }
                            )
                        )

                        // The suffix appears only when the count is known and at least one
                        // attribute is set, giving text such as " (12)".
                        if (counting.count != null && attributeCount > 0) {
                            Text(text = " (${counting.count})")
                        }
                    }

                    if (counting.inProgress) {
                        // The color is computed once per composition entry by blending 80% green
                        // over white into an opaque tint.
                        val color = remember {
                            mainGreen.copy(alpha = 0.8f).compositeOver(white)
                        }
                        // The spinner is drawn in the same centered Box, so it overlaps the label
                        // row rather than replacing it.
                        CircularProgressIndicator(
                            color = color,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
            }
        }
    }
}
