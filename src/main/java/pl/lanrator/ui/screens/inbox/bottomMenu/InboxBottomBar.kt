/*
 * Draws a fixed 56 dp bottom action bar with a black top line and one equally wide button for each
 * entry in bottomItems, shown in list order. Each button reports its own enum entry through
 * onItemClick. The single enabled flag applies to every button at once.
 */
package pl.lanrator.ui.screens.inbox.bottomMenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Black as black

@Composable
fun InboxBottomBar(
    modifier: Modifier = Modifier,
    onItemClick: (InboxBottomItemTitles) -> Unit = {},
    bottomItems: List<InboxBottomItemTitles>,
    enabled: Boolean = true
) {
    Box(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // A full-width, 1 dp high spacer with a 1 dp border draws the black line along the top
        // edge of the bar.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .border(width = 1.dp, color = black)
        )
        // The Row is drawn over the spacer inside the Box, and both are anchored top-start; the 7
        // dp bottom padding adds space below the buttons within the bar's fixed height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 7.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1f gives each item an equal share of the width, so three items get a third
            // each; an empty list leaves only the top line.
            bottomItems.forEach { item ->
                InboxBottomOptionsItem(
                    modifier = Modifier.weight(1f),
                    onClick = { onItemClick(item) },
                    icon = {
                        Image(
                            painter = painterResource(id = item.icon),
                            contentDescription = null
                        )
                    },
                    labelRes = item.title,
                    textColor = item.tint,
                    enabled = enabled
                )
            }
        }
    }
}
