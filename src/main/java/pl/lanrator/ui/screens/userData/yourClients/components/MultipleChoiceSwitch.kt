/*
 * Draws a segmented selector as two rows stacked in one Box: the first row puts a single rounded
 * highlight in the selected slot, and the second lays equal-width clickable labels over it. The
 * chosen label is kept in local remembered state, seeded from items[selectedIndex]. A tap updates
 * that state and then reports the label through onSelect. The highlight color animates between
 * selectedColor and unselectedColor according to the selected flag, not according to which item is
 * chosen.
 */
package pl.lanrator.ui.screens.userData.yourClients.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.LightGray as lightGray
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallBoldCentered as styleBodySmallBoldCentered
import pl.lanrator.ui.theme.White as white

@Composable
fun MultipleChoiceSwitch(
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    items: List<String> = emptyList(),
    selectedColor: Color = mainGreen,
    unselectedColor: Color = mainGreen,
    selected: Boolean = false,
    backgroundColor: Color = white,
    bordered: Boolean = true,
    onSelect: (String) -> Unit = {},
) {
    // The state is remembered without keys, so selectedIndex and items are read only on first
    // composition. selectedIndex must be a valid index into items at that point.
    val (selectedOption, onOptionSelected) = remember { mutableStateOf(items[selectedIndex]) }
    val height48E = 48.dp
    val borderShape40 = RoundedCornerShape(40.dp)
    val borderShape32 = RoundedCornerShape(32.dp)
    // The color follows only the selected parameter, so switching between items moves the
    // highlight but never changes its color.
    val color = animateColorAsState(
        targetValue = if (selected) selectedColor
        else unselectedColor, label = "switch color"
    )
    // The same border is applied to both rows, so their outlines line up exactly.
    val borderModifier = if (bordered) {
        Modifier.border(
            border = BorderStroke(1.dp, lightGray),
            shape = borderShape40
        )
    } else {
        Modifier
    }

    Box(modifier = modifier.background(color = backgroundColor, shape = borderShape40)) {
        // Indicator row: weighted spacers place the highlight under the selected item
        Row(
            modifier = Modifier
                .height(height48E)
                .fillMaxWidth()
                .background(color = Color.Transparent, shape = borderShape40)
                .then(borderModifier),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // indexOf returns the first match, so when labels are duplicated the highlight goes to
            // the first copy.
            val i = items.indexOf(selectedOption).toFloat()

            // Modifier.weight requires a positive value, so a zero-width leading spacer is
            // skipped. For example, with 3 items and i = 1, the row has leading weight 1,
            // highlight weight 1 and trailing weight 1, which puts the highlight in the middle
            // third.
            if (i > 0) {
                Spacer(modifier = Modifier.weight(i))
            }

            Box(
                modifier = Modifier
                    .height(height48E)
                    .padding(4.dp)
                    .weight(1f)
                    .background(color = color.value, shape = borderShape32)
            )

            // This is the number of slots after the highlight. With 3 items and i = 2, l is 0 and
            // no trailing spacer is emitted.
            val l = items.size - 1 - i
            if (l > 0) {
                Spacer(modifier = Modifier.weight(l))
            }
        }

        // Label row drawn over the indicator, one clickable cell per item
        Row(
            modifier = Modifier
                .height(height48E)
                .fillMaxWidth()
                .background(color = Color.Transparent, shape = borderShape40)
                .then(borderModifier),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Each cell has weight 1, matching the one-slot weight of the highlight, so each label
            // sits over its own slot.
            items.forEachIndexed { _, item ->
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(start = 4.dp, end = 1.dp)
                        .clip(
                            RoundedCornerShape(32.dp)
                        )
                        .clickable(
                            onClick = {
                                onOptionSelected(item)
                                onSelect(item)
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The selected check compares strings, so every label equal to the selected
                    // one is drawn in white.
                    Text(
                        text = item, color = if (selectedOption == item) {
                            white
                        } else {
                            black
                        }, style = styleBodySmallBoldCentered
                    )
                }
            }
        }
    }
}
