/*
 * Renders the header of a shopping list screen: a title with an inline black number badge, an
 * optional menu icon, a row with a product search field and a net/gross price switch, and a bar
 * for checking all products. Which parts appear depends on the app bar scroll behaviour tied to
 * listState, on network connectivity, on edit mode and on the list type. Search field focus is
 * kept in local state, and while the field is focused the switch is hidden. The net/gross choice
 * is read from and written to a global config flag, not passed in by the caller.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.multiLineTextWithContentComposeBehind
import pl.lanrator.ui.components.LocalAppBarScrollBehavior
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.HurtSwitch
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.PlaceHolderHeight as placeHolderHeight
import pl.lanrator.ui.theme.StyleCaptionBoldCentered as styleCaptionBoldCentered
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * Only details and listState are required; every callback defaults to a no-op, so a caller that
 * omits one gets a header whose control does nothing.
 */
@Composable
fun ShoppingListHeader(
    modifier: Modifier = Modifier,
    details: ShoppingListHeaderDetails,
    onMenuClick: () -> Unit = {},
    queryValue: TextFieldValue = TextFieldValue(""),
    onValueChange: (TextFieldValue) -> Unit = {},
    onClearQueryValue: () -> Unit = {},
    listState: LazyListState,
    onAllCheckedChange: (Boolean) -> Unit = {},
) {
    // Collected as State and read through .value, so flipping the config flag anywhere recomposes
    // the switch below.
    val showNet = Cfg.Flags.productShowNet.state.collectAsState()
    val hasInternetConnection by rememberHasInternetConnection()
    // Derived from the scroll behaviour supplied through the composition local and this list's
    // state; it gates both the menu icon and the search/switch row.
    val tobBarVisible by LocalAppBarScrollBehavior.current.rememberTobBarVisible(
        listState = listState
    )
    // Header text followed by the inline badge with the list's number
    val content = buildAnnotatedString {
        append(details.text)
        // This id must match the key passed at the inline content builder below, or the badge
        // placeholder renders nothing.
        appendInlineContent("inlineContentId")
    }

    // Remembered so focus survives recomposition; it drives the search border colour and whether
    // the switch is shown.
    val searchEditFieldFocused = remember {
        mutableStateOf(false)
    }

    // Keyed on details.number, so the badge content is rebuilt only when the count changes and not
    // on every recomposition.
    val inlineContent = remember(details.number) {
        multiLineTextWithContentComposeBehind("inlineContentId", placeHolderHeight = placeHolderHeight) {
            val modifier = Modifier.padding(start = 8.dp, top = 4.dp)
            // Padding comes before background, so the 8dp gap sits outside the black shape; sizeIn
            // of 24dp with 24dp corners makes a one-digit count a circle, while e.g. 128 widens it
            // into a pill.
            val mod = modifier.background(black, RoundedCornerShape(24.dp)).sizeIn(minWidth = 24.dp, minHeight = 24.dp)
            Box(modifier = mod, contentAlignment = Alignment.Center) {
                Text(
                    text = details.number.toString(),
                    modifier = Modifier.padding(horizontal = 6.dp),
                    style = styleCaptionBoldCentered.copy(color = white)
                )
            }
        }
    }

    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight().background(white)
            .padding(top = 10.dp, bottom = 4.dp, start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the title take all free width, which pushes the menu icon to the end
            // of the row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = content,
                    color = black,
                    inlineContent = inlineContent,
                    style = styleH4Clean
                )
            }
            // The menu is offered only for user lists, outside edit mode, and while the top bar is
            // shown.
            if (tobBarVisible && !details.editMode && details.listType is ShoppingListType.User) {
                Icon(
                    painter = painterResource(R.drawable.icon_dots),
                    contentDescription = null,
                    modifier = Modifier.padding(1.dp).size(24.dp)
                        .clickable { onMenuClick() },
                    tint = mainGreen
                )
            }
        }
        // Toggle or Search
        AnimatedVisibility(visible = details.number > 0 && tobBarVisible && !listState.canScrollBackward) {
            // The row animates in only when the number is above zero, the top bar is visible and
            // the list is at its top; scrolling down by one item makes canScrollBackward true and
            // hides it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Without a connection the field is left out and the switch remains alone in the
                // row. The clear icon shows only for non-empty text, and the border is green while
                // the field is focused or holds text.
                if (hasInternetConnection) HurtSearchEditField(
                    modifier = Modifier.weight(0.55f),
                    value = queryValue,
                    onValueChange = { onValueChange(it) },
                    hint = stringResource(R.string.type_product_index_or_name),
                    startIcons = listOf(SearchIcon(icon = R.drawable.icon_search)),
                    endIcons = listOf(
                        SearchIcon(
                            icon = R.drawable.icon_close,
                            onClick = { onClearQueryValue() },
                            visible = queryValue.text.isNotEmpty(),
                        )
                    ),
                    borderColor = if (searchEditFieldFocused.value || queryValue.text.isNotEmpty()) mainGreen else grayBE,
                    onFocusChanged = { searchEditFieldFocused.value = it }
                )
                // Hidden while the field is focused, which leaves the field as the only weighted
                // child so it takes the full row. isOn is the inverse of showNet, so on means
                // gross; the handler ignores the passed value and just flips the flag.
                if (!searchEditFieldFocused.value) HurtSwitch(
                    modifier = Modifier.weight(0.45f),
                    leftTitle = stringResource(R.string.netto),
                    leftTitleColor = mainGreen,
                    rightTitle = stringResource(R.string.brutto),
                    rightTitleColor = mainGreen,
                    isOn = !showNet.value,
                    backgroundColor = grayEF,
                    onCheckedChange = { Cfg.Flags.productShowNet.setValue(!showNet.value) }
                )
            }
        }
        // Shown outside edit mode when there is at least one product; the selected and total
        // counts go in, and toggling is forwarded to onAllCheckedChange.
        if (!details.editMode && details.productsSize > 0) {
            CheckedProductsTopBar(
                selectedSize = details.selectedSize,
                productsSize = details.productsSize,
                updateSelected = onAllCheckedChange,
            )
        }
    }
}
