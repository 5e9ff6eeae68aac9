/*
 * Shows basket products that are currently unavailable in a bottom sheet, with a title, a
 * scrollable list and a closing button. The outer composable owns the sheet wiring: it passes a
 * close-options value of false and forwards onDismissed, and its button launches state.collapse()
 * in a coroutine. The content composable builds one count config that all rows share, watches the
 * list's scroll state, and animates the title from a large centered style to a smaller
 * left-aligned one with a shadow once the list is scrolled.
 */
package pl.lanrator.ui.screens.basket.components

import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.basket.atp.BasketUnavailableCartProducts
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.animateTextStyleAsState
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.base.bottomSimpleShadow
import pl.lanrator.ui.base.isScrolled
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetCloseOptions
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun BasketProductAvailabilityBottomSheet(
    modifier: Modifier = Modifier,
    state: BottomSheetState,
    products: List<BasketUnavailableCartProducts>,
    onDismissed: () -> Unit = {},
) {
    // The scope follows this composable's lifetime, so collapse can be launched from a plain click
    // lambda.
    val coroutineScope = rememberCoroutineScope()

    BottomSheet(
        state = state,
        closeOptions = BottomSheetCloseOptions(false),
        onDismissed = onDismissed,
    ) {
        // onDismissed goes both to the sheet and to extraOnClickAction, so a row action and a
        // sheet dismissal both call the same callback, while the button only collapses the sheet.
        BasketProductAvailabilityBottomSheetContent(
            modifier = modifier,
            products = products,
            onButtonClick = {
                coroutineScope.launch { state.collapse() }
            },
            extraOnClickAction = onDismissed,
        )
    }
}

@Composable
fun BasketProductAvailabilityBottomSheetContent(
    modifier: Modifier = Modifier,
    products: List<BasketUnavailableCartProducts>,
    onButtonClick: () -> Unit = {},
    extraOnClickAction: () -> Unit = {},
) {
    // With no products nothing is drawn: no title, list or button, although the surrounding sheet
    // is still composed.
    if (products.isEmpty()) {
        return
    }
    val listState = rememberLazyListState()
    // Keyed on products, so the config is rebuilt only when the list changes, and every row gets
    // this same instance.
    val config = remember(products) {
        BasketProcuctAvaliablityCountConfig(unavailableCartProducts = products)
    }

    // isScrolled yields a State; its value becomes the key of the effect below.
    val shouldShowShadow = listState.isScrolled()

    // The first value is the unmodified H3 style, but the effect runs on first composition and
    // replaces it with the centered copy.
    var titleTextStyle by remember { mutableStateOf(styleH3Clean) }

    // A stiff spring makes the size and alignment change between the two title styles short.
    val animatedTextStyle = animateTextStyleAsState(
        targetValue = titleTextStyle,
        animationSpec = spring(stiffness = 1500f),
    )

    // Shrink and left-align the title once the list is scrolled
    LaunchedEffect(shouldShowShadow.value) {
        // For example, the first scroll away from the top flips the key to true, the effect
        // restarts and sets H4 left-aligned; returning to the top sets H3 centered again.
        titleTextStyle = when {
            shouldShowShadow.value -> styleH4Clean.copy(textAlign = TextAlign.Left)
            else -> styleH3Clean.copy(textAlign = TextAlign.Center)
        }
    }

    Column(
        modifier = modifier.background(white),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // The header stays outside the LazyColumn, so it is pinned while the list scrolls under
        // it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .bottomSimpleShadow(enabled = listState.isScrolled().value)
                .padding(
                    horizontal = 16.dp,
                    vertical = 16.dp,
                ),
            text = stringResource(R.string.products_are_currently_unavailable),
            style = animatedTextStyle.value,
        )

        // weight(1f, false) lets the list take only the remaining height without forcing it to
        // fill, so the button below stays on screen; a short list keeps its natural height.
        LazyColumn(
            modifier = Modifier.background(grayEF).weight(1f, false),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            state = listState,
        ) {
            // The count message is the first list item and scrolls with the rows; products.size is
            // passed twice, once to pick the plural form and once as its format argument, so 3
            // products pick the form for 3 and print 3.
            item {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(white)
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 16.dp),
                    text = pluralStringResource(
                        R.plurals.basket_removed_items_message,
                        products.size,
                        products.size,
                    ),
                    style = styleBodyRegularCentered,
                )
            }

            // Each row draws only a top border, which separates neighbouring rows; onAction drops
            // which product was acted on.
            items(products) { product ->
                BasketProductAvailabilityProduct(
                    modifier = Modifier.borderCustom(
                        drawOn = listOf(Side.Top),
                        borderStroke = BorderStroke(
                            width = 1.dp,
                            color = grayD8,
                        ),
                    ),
                    products = product,
                    config = config,
                    onAction = { extraOnClickAction() },
                )
            }
        }

        // The top border separates the button from the list; the button's content lambda is empty.
        HurtButton(
            onClick = { onButtonClick() },
            modifier = Modifier
                .borderCustom(
                    drawOn = listOf(Side.Top),
                    borderStroke = BorderStroke(
                        width = 1.dp,
                        color = grayD8,
                    ),
                )
                .padding(16.dp)
                .fillMaxWidth(),
        ) {}
    }
}
