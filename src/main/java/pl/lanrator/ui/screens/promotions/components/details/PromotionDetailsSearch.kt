/*
 * Shows a promotion packet's header with its product count, and below it a search field that can
 * be expanded or collapsed. The caller owns the query text and the extended flag, and gets every
 * change back through onValueChange and onExtendedChangeState. From count, extended and settings
 * the function works out whether the field is visible and which title to show. It keeps local
 * state only for the field's focus, which sets the border colour, and for a requester that scrolls
 * the field into view after it gains focus.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.screens.orderHistory.details.components.HeaderWithNumber
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

/**
 * Collapsing or clearing changes nothing here until the caller passes back the new extended flag
 * or searchQueryValue.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PromotionDetailsSearch(
    searchModifier: Modifier = Modifier,
    productsCount: Int = 0,
    searchQueryValue : TextFieldValue = TextFieldValue(""),
    onValueChange: (TextFieldValue) -> Unit = { },
    extended: Boolean = true,
    showExpander: Boolean = true,
    onExtendedChangeState: (Boolean) -> Unit = { },
    shortenedHeight: Boolean = false,
    promotionViewSettings: PromotionPacketViewSettings? = null
) {
    val modifier = searchModifier
    val count = productsCount
    val settings = promotionViewSettings
    // Set only by onFocusChanged, and read only for the border colour.
    var editSearchFocus by remember { mutableStateOf(false) }
    // Remembered so that the same requester stays attached to the field across recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Rebuilt whenever count or extended changes, so the field shows only when the header is
    // extended and lists more than one product. For example, count 1 with extended true gives
    // false.
    val isVisible : MutableState<Boolean> = remember(count,extended) {
        mutableStateOf(extended && count > 1)
    }
    val title = remember(
        count,
        settings,
    ) {
        // This text is passed to getString, so it is a string resource id. When it is null, count
        // 1 picks the singular string and any other count, including 0, picks the plural one.
        val title = settings?.conditionsTitleText?.text
        context.getString(
            title
                ?: if (count == 1) R.string.promotion_packet_one_product_available_on_promotion else R.string.promotion_packet_products_available_on_promotion
        )
    }

    // The 12 dp bottom padding is added only while the search field is visible.
    Column (
        modifier = modifier
            .background(white)
            .padding(
                start = 0.dp,
                end = 0.dp,
                top = 0.dp,
                bottom = if (isVisible.value) 12.dp else 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The arrow tap only reports to onExtendedChangeState, and the caller decides the new
            // extended value.
            HeaderWithNumber(
                modifier = Modifier,
                text = title,
                count = count,
                expanded = extended,
                showArrow = showExpander,
                onToggle = onExtendedChangeState
            )
        }
        // Entering and leaving are animated when isVisible flips after count or extended changes.
        AnimatedVisibility(visible = isVisible.value) {
            // The close icon has size 0 while the query is empty, which hides it. Tapping it sends
            // an empty value through onValueChange.
            HurtSearchEditField(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .bringIntoViewRequester(bringIntoViewRequester),
                value = searchQueryValue,
                onValueChange = onValueChange,
                hint = stringResource(R.string.type_product_index_or_name),
                startIcons = listOf(SearchIcon(icon = R.drawable.icon_search)),
                endIcons = listOf(SearchIcon(icon = R.drawable.icon_close, onClick = {
                    // Clear the search text
                    onValueChange(TextFieldValue(""))
                }, size = if (searchQueryValue.text.isEmpty()) 0.dp else 12.dp)),
                height = if (shortenedHeight) 32.dp else 48.dp,
                borderColor = if (searchQueryValue.text.isNotEmpty() || editSearchFocus) mainGreen else grayBE,
                onFocusChanged = { isFocused ->
                    editSearchFocus = isFocused
                    if (isFocused) {
                        // Waits 500 ms after focus is gained before bringing the field into view,
                        // presumably so the keyboard and layout settle first. The requester is
                        // attached to the search field's modifier, so the field is the target
                        // of the request.
                        scope.launch {
                            // Each focus gain starts its own coroutine in the remembered scope,
                            // which is cancelled when this composable leaves the composition.
                            delay(500)
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                }
            )
        }
    }
}
