/*
 * Shows a bottom sheet for a saved order with two screens: a manage screen offering "add to cart"
 * and delete, and an add-to-cart screen where the user picks whether to add to or replace the
 * basket contents, then confirms. Two remembered states hold the current screen and the chosen
 * option, and an effect resets both whenever the sheet's visibility changes. The caller's
 * callbacks do the actual work. The sheet then collapses itself through a coroutine scope tied to
 * this composition.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.order.RewriteOrdersToCart
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.design.HurtRadio
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * The three callbacks are only invoked from button clicks. startInAddToBasket lets a caller skip
 * the manage screen and open straight on the add-or-replace choice.
 */
@Composable
fun ManageSavedOrderBottomSheet(
    sheetState: BottomSheetState,
    onDelete: () -> Unit,
    onAddAllToBasket: () -> Unit,
    onReplaceAllInBasket: () -> Unit,
    startInAddToBasket: Boolean = false,
) {
    val scope = rememberCoroutineScope()
    // Keyed on startInAddToBasket, so passing a different value recreates the state with the
    // matching screen. Otherwise the chosen screen survives recompositions.
    val mode = remember(startInAddToBasket) {
        mutableStateOf(if (startInAddToBasket) Mode.AddToBasket else Mode.Manage)
    }
    // Null means no option is picked yet, which keeps the confirm button disabled.
    val selected = remember { mutableStateOf<AddToBasketDetails?>(null) }
    // Rebuilt on every recomposition, in this order: ADD, then REPLACE. Each entry pairs a rewrite
    // type, whose optionName gives the label, with the callback to run on confirm.
    val items = listOf(
        AddToBasketDetails(
            type = RewriteOrdersToCart.ADD,
            onSelected = onAddAllToBasket
        ),
        AddToBasketDetails(
            type = RewriteOrdersToCart.REPLACE,
            onSelected = onReplaceAllInBasket
        ),
    )

    // Reset to the starting screen whenever the sheet visibility changes
    LaunchedEffect(sheetState.visible) {
        // This effect also runs on first composition, so it applies startInAddToBasket here:
        // the sheet shows the screen it picks whenever it opens, unless mode changes after this
        // effect.
        mode.value = if (startInAddToBasket) Mode.AddToBasket else Mode.Manage
        // Clearing the choice means a reopened sheet starts with no radio checked and confirm
        // disabled.
        selected.value = null
    }

    BottomSheet(
        state = sheetState,
    ) {
        // Changing mode swaps the content in place while the sheet stays open.
        when (mode.value) {
            Mode.AddToBasket -> Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.add_to_cart),
                    style = styleH3Clean,
                    color = black,
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // One radio per entry. A tap stores that entry, and the checked flag compares
                    // each entry with the stored one using ==, so at most one radio matching the
                    // selection shows as checked.
                    items.forEach {
                        HurtRadio(
                            checked = it == selected.value,
                            onCheckedChange = { _, _ ->
                                selected.value = it
                            },
                            label = stringResource(id = it.type.optionName),
                            textStyle = styleBodyRegularLeft,
                            textColor = black
                        )
                    }
                }

                // Runs the chosen entry's callback first, then launches collapse in the remembered
                // scope because a click handler is not a coroutine. The safe calls make a click
                // with nothing selected do nothing, although enabled already blocks that case.
                HurtButton(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    onClick = {
                        selected.value?.onSelected?.invoke()
                        scope.launch { sheetState.collapse() }
                    },
                    enabled = selected.value != null,
                ) {
                    Text(text = stringResource(id = R.string.confirm))
                }
            }

            Mode.Manage -> Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.order_saved_manage_long),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = styleH3Clean,
                    color = black,
                )

                // Only switches the screen. Nothing reaches the basket until the user confirms on
                // the add-to-cart screen.
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        mode.value = Mode.AddToBasket
                    }
                ) {
                    Text(text = stringResource(id = R.string.add_to_cart))
                }

                // Calls onDelete at once, with no confirmation step in this sheet, and then
                // collapses the sheet the same way confirm does.
                HurtOutlinedButton(
                    onClick = {
                        onDelete()
                        scope.launch {
                            sheetState.collapse()
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    contentColor = red,
                ) {
                    Text(text = stringResource(id = R.string.delete_saved_order_action))
                }
            }
        }
    }
}
