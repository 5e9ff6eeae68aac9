/*
 * Renders a product search card: a header with a count, then a row with a search field and either
 * a net/gross switch or a cancel link. Focus is tracked in two flags: editSearchFocus follows the
 * field's focus callbacks, while actualSearchFocus is updated only by a LaunchedEffect, so the
 * effect can tell opening from closing and fire onSearchFocusChange or onSearchUnfocus once per
 * change. The caller owns the query text and receives each edit through onQueryChange.
 */
package pl.lanrator.ui.screens.deals.components.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.HurtSwitch
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.screens.orderHistory.details.components.HeaderWithNumber
import pl.lanrator.ui.theme.GrayBE
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.StyleLinkSmallClean
import pl.lanrator.ui.theme.White

@Composable
fun DealSearchCard(
    modifier: Modifier,
    number: Int?,
    query: TextFieldValue = TextFieldValue(""),
    onQueryChange: (TextFieldValue) -> Unit = {},
    onSearchFocusChange: () -> Unit = {},
    onSearchUnfocus: () -> Unit = {}


) {
    // Collected as state so a change to the flag from anywhere recomposes the switch below.
    val productShowNet = Cfg.Flags.productShowNet.state.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Raw focus as reported by the field's focus callback, or forced to false by the cancel link.
    val editSearchFocus = remember { mutableStateOf(false) }
    // Last focus value the effect has handled; it trails editSearchFocus until the effect runs.
    val actualSearchFocus = remember { mutableStateOf(false) }

    // Keyed on editSearchFocus, so it runs on each change and once at first composition, when both
    // flags are false and nothing fires. For example, false to true gives onSearchFocusChange, and
    // true to false gives onSearchUnfocus.
    LaunchedEffect(editSearchFocus.value) {
        if (!actualSearchFocus.value) // opening
        {
            if (editSearchFocus.value) {
                onSearchFocusChange()
            }
        } else // closing
        {
            if (!editSearchFocus.value) {
                onSearchUnfocus()
            }
        }

        // Synced after the callbacks so the next run compares against the value just handled;
        // without this every later change would look like an opening.
        actualSearchFocus.value = editSearchFocus.value
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(White),
        verticalArrangement = Arrangement.Top
    ) {
        // The nullable count is passed through unchanged to HeaderWithNumber.
        HeaderWithNumber(
            Modifier,
            stringResource(R.string.products),
            number,
            false,
            true,
            false,
            false,
            true,
            null
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(White)
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While the switch is hidden, this is the only weighted child, so it takes all width
            // left after the cancel link. The clear icon gets zero padding on an empty query. The
            // border is 2dp only after the effect has confirmed focus, and green while focused or
            // holding text.
            HurtSearchEditField(
                modifier = Modifier.weight(.55f),
                value = query,
                onValueChange = { onQueryChange(it) },
                label = stringResource(R.string.type_product_index_or_name),
                startIcons = listOf(
                    SearchIcon(R.drawable.icon_search)),
                endIcons = listOf(
                    SearchIcon(
                        R.drawable.icon_close,
                        onClick = { onQueryChange(TextFieldValue("")) },
                        padding = if (query.text.isEmpty()) 0.dp else 12.dp,
                        size = 12.dp
                    )),
                onFocusChanged = { editSearchFocus.value = it },
                height = 32.dp,
                borderWidth = if (actualSearchFocus.value) 2.dp else 1.dp,
                borderColor = if (!editSearchFocus.value && query.text.isEmpty()) GrayBE else MainGreen,

                )

            // The net/gross switch shows only while the field is unfocused; the cancel link
            // replaces it during search.
            if (!editSearchFocus.value) {
                HurtSwitch(
                    modifier = Modifier.weight(.45f),
                    leftTitle = stringResource(R.string.netto),
                    leftTitleColor = MainGreen,
                    rightTitle = stringResource(R.string.brutto),
                    rightTitleColor = MainGreen,
                    isOn = !productShowNet.value,
                    height = 32.dp
                ) {
                    // isOn is true when prices are gross, so tapping flips the shared flag.
                    Cfg.Flags.productShowNet.setValue(!productShowNet.value)
                }
            } else {
                // Cancel sets editSearchFocus directly, so the effect fires onSearchUnfocus. It
                // also clears focus and hides the keyboard, if a keyboard controller is present.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clickable(
                            onClick = {
                                editSearchFocus.value = false
                                focusManager.clearFocus()
                                keyboardController?.hide()
                            }
                        )
                        .padding(horizontal = 4.dp),
                    contentAlignment = Alignment.Center
                )
                {
                    Text(stringResource(R.string.cancel), style = StyleLinkSmallClean)

                }
            }
        }
    }
}
