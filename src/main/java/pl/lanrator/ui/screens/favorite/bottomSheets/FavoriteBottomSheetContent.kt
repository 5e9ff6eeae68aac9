/*
 * Draws the contents of a bottom sheet for managing a favorites list: a heading, a divider, a
 * tappable "edit products" row, another divider, and a tappable "clear list" row. One composable
 * stacks these in a white, full-width column. The caller supplies the heading text and the two
 * click callbacks. No state is kept here, so every recomposition rebuilds the layout from the
 * parameters and from string and drawable resources.
 */
package pl.lanrator.ui.screens.favorite.bottomSheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * All parameters are optional. A null title falls back to a string resource. A null callback
 * leaves its row clickable, but tapping it does nothing because the call goes through a safe call.
 */
@Composable
fun FavoriteBottomSheetContent(
    title: String? = null,
    onEditClick: (() -> Unit)? = null,
    onClearClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .drawWithContent { drawContent() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 32.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the heading the row's remaining width, so a long title wraps inside
            // the 16 dp side padding instead of pushing past it.
            Text(
                modifier = Modifier.weight(1f),
                text = title ?: stringResource(id = R.string.favorite_manage),
                color = black,
                style = styleH3Clean
            )

        }

        // This gap separates the heading from the first divider line.
        Spacer(modifier = Modifier.height(16.dp))

        // This Row has no children and is 1 dp tall, so only its background shows, and it works as
        // a full-width divider line.
        Row(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(grayEF),
        ) {
        }

        // Modifiers apply outside-in. Because both paddings come before clickable, the tappable
        // area is the region inside the 16 dp padding, and taps on the padding itself are not
        // handled.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 32.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp)
                .clickable { onEditClick?.invoke() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each non-weighted Row child is measured against the width still left. This Box takes
            // 80% of the content width, and the next Box fills what remains. On a 360 dp wide row,
            // for example, the content is 328 dp after padding, so the label gets 262.4 dp and the
            // arrow gets 65.6 dp.
            Box(Modifier.fillMaxWidth(0.8f), contentAlignment = Alignment.TopStart) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(id = R.string.favorite_edit_products),
                        color = black,
                        style = styleH4Clean
                    )
                }
            }

            // Arrangement.End pushes the arrow to the far edge of the remaining 20% slot.
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        modifier = Modifier.height(24.dp),
                        painter = painterResource(id = R.drawable.icon_arrow_right),
                        contentDescription = "",
                        tint = gray
                    )
                }
            }
        }

        // This divider sits only between the two action rows, and nothing is drawn after the last
        // row.
        Row(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(grayEF),
        ) {
        }

        // This row has the same structure, padding and click behaviour as the edit row, but it
        // calls onClearClick and shows its icon and label in red.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 32.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp)
                .clickable { onClearClick?.invoke() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.fillMaxWidth(0.8f), contentAlignment = Alignment.TopStart) {
                // Here the content is centred vertically, unlike the top-aligned edit label, so
                // the trash icon and the text line up on their middles.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_trash),
                        contentDescription = "",
                        tint = red
                    )

                    // This fixed 10 dp gap keeps the trash icon apart from the label.
                    Spacer(Modifier.width(10.dp))

                    Text(
                        text = stringResource(id = R.string.favorite_clear_list),
                        color = red,
                        style = styleH4Clean
                    )
                }
            }

            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This arrow matches the edit row's arrow, with the same 24 dp height and gray
                    // tint, so the two rows look alike on their trailing side.
                    Icon(
                        modifier = Modifier.height(24.dp),
                        painter = painterResource(id = R.drawable.icon_arrow_right),
                        contentDescription = "",
                        tint = gray
                    )
                }
            }
        }
    }
}
