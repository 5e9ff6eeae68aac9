/*
 * Draws one shopping-list row as a rounded, bordered card with an optional icon, the list name, a
 * count badge and a trailing arrow; tapping the card calls onClick. For user lists, a small button
 * expands a management bottom sheet offering rename and delete. Each option launches a coroutine
 * that collapses the sheet and then writes to the shared dialogState. Depending on
 * hasInternetConnection, it either raises that option's dialog flag together with this item or
 * raises only the no-connection flag.
 */
package pl.lanrator.ui.screens.shoppingLists.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.data.shoppingLists.ShoppingListWithCount
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.screens.shoppingLists.ShoppingListsDialogsState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
fun ListItem(
    item: ShoppingListWithCount,
    @DrawableRes iconRes: Int? = null,
    onClick: () -> Unit = {},
    dialogState: MutableState<ShoppingListsDialogsState> = remember(item) {
        // The default state is remembered with item as its key, so a different item gets a fresh
        // ShoppingListsDialogsState in place of the earlier one.
        mutableStateOf(ShoppingListsDialogsState())
    }
) {
    val sheetState = rememberBottomSheetState()
    val scope = rememberCoroutineScope()
    val hasInternetConnection by rememberHasInternetConnection()
    // A null name becomes an empty string, so the row shows blank text instead of failing.
    val name = item.shoppingList.name.orEmpty()

    val onChangeNameClicked: () -> Unit = {
        scope.launch {
            // The collapse comes first in the coroutine, before any dialog flag is written.
            sheetState.collapse()
            if (hasInternetConnection) {
                // copy keeps every other flag as it was, and storing item tells the rename dialog
                // which list to act on.
                dialogState.value = dialogState.value.copy(
                    changeListNameDialog = true,
                    item = item
                )
            } else {
                // When offline, only the no-connection flag changes and the stored item is left
                // untouched.
                dialogState.value = dialogState.value.copy(noInternetConnectionDialog = true)
            }
        }
    }

    val onDeleteClicked: () -> Unit = {
        scope.launch {
            sheetState.collapse()
            // This follows the same branch as rename but is written as a single assignment, and it
            // raises deleteListDialog in place of changeListNameDialog.
            dialogState.value = if (hasInternetConnection) {
                dialogState.value.copy(deleteListDialog = true, item = item)
            } else {
                dialogState.value.copy(noInternetConnectionDialog = true)
            }
        }
    }

    // The card is a fixed 48dp tall with 12dp vertical padding, leaving 48 − 12 − 12 = 24dp for
    // content, which matches the 24dp icons and the badge's minimum height. Border and background
    // share the same 12dp rounded shape.
    Box(
        modifier = Modifier
            .border(1.dp, grayD8, shape = RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .height(48.dp)
            .background(white, RoundedCornerShape(12.dp))
            .padding(start = 16.dp, top = 12.dp, end = 4.dp, bottom = 12.dp)
            .clickableNoRipple { onClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading icon is drawn only when a resource id is given.
            iconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    tint = gray75,
                )
            }

            // With weight 1f the name takes up the free width, and long names end in an ellipsis.
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                style = styleBodyRegularLeft,
            )

            // The free width is split between the text and this spacer in a 1 : 0.1 ratio, so the
            // name gets about 1/1.1 ≈ 91% of it.
            Spacer(modifier = Modifier.weight(0.1f))

            // Only user lists get the button that expands the management sheet. This is the only
            // place in the row where the sheet is expanded.
            if (item.shoppingList.type is ShoppingListType.User) {
                IconButton(onClick = {
                    scope.launch {
                        sheetState.expand()
                    }
                }, modifier = Modifier.size(24.dp).padding(1.dp)) {
                }
            }

            // User lists always show the badge, even at zero. Other lists show it only when count
            // is greater than 0.
            if (item.shoppingList.type is ShoppingListType.User || item.count > 0) {
                // sizeIn keeps the badge at least 24dp square, so short counts render as a pill of
                // 24dp or more, and longer numbers widen it with 6dp of side padding.
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .background(black, RoundedCornerShape(24.dp))
                        .sizeIn(minWidth = 24.dp, minHeight = 24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item.count.toString(),
                        modifier = Modifier.padding(horizontal = 6.dp),
                        color = white,
                        style = styleCaptionRegularClean
                    )
                }
            }

            // The trailing arrow is shown on every row, whatever the list type.
            Icon(
                painter = painterResource(R.drawable.icon_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                tint = gray75,
            )
        }

        // Every row composes its own sheet, but it only opens through the expand call in the
        // user-list button above.
        ManageShoppingListBottomSheet(
            sheetState = sheetState,
            items = listOf(
                ManagementOptions(
                    title = R.string.shopping_lists_change_name,
                    icon = R.drawable.icon_change_name,
                    action = onChangeNameClicked
                ),
                ManagementOptions(
                    title = R.string.shopping_lists_delete_list,
                    icon = R.drawable.icon_trash,
                    color = red,
                    action = onDeleteClicked
                ),
            )
        )
    }
}
