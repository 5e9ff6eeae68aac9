/*
 * Renders a search row made of a text field and, to its right, either a filter button or a cancel
 * link. The field is controlled by the caller: it owns the TextFieldValue, gets each edit through
 * onValueChange, and gets the current value through onSearch when the keyboard's search action
 * fires. Focus is tracked locally to switch the hint and text colour, and each change is also
 * passed upward through onFocusChanged. The field shows a leading search icon and a trailing icon
 * chosen from the clear and barcode flags.
 */
package pl.lanrator.ui.screens.offer.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.components.filters.FilterFlatButtton
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

/**
 * When the caller passes no focusRequester or filterSheetState, each default is remembered in this
 * composition, so it lasts across recompositions but the caller holds no reference to it; filters
 * has no default and must always be given.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    value: TextFieldValue = TextFieldValue(),
    showClear: Boolean = false,
    showBarcode: Boolean = false,
    showFilter: Boolean = true,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onIconClick: () -> Unit = { },
    onCancel: () -> Unit = { },
    onFocusChanged: (Boolean) -> Unit = { },
    onValueChange: (TextFieldValue) -> Unit = { },
    onSearch: (TextFieldValue) -> Unit = { },
    filters: Filters<*, *>,
    isFilterActive: Boolean = false,
    filterSheetState: BottomSheetState = rememberBottomSheetState(),
    onFilterClick: (() -> Unit)? = null
) {
    // Read from the composition so the cancel link can drop focus from whichever element holds it,
    // not only from this field.
    val focusManager = LocalFocusManager.current
    val focused = rememberSaveable { mutableStateOf(isFilterActive) }

    // Kept with plain remember, not rememberSaveable, so it starts as false again after the state
    // is recreated, until the field reports focus.
    var hasFocus by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .background(color = Color.White)
    ) {
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A focused field shows the offer-specific hint, and an unfocused field shows the
            // general search hint.
            val hint =
                if (hasFocus) stringResource(R.string.search_offer_hint) else stringResource(R.string.search_hint)

            val startIconList: List<SearchIcon> = listOf(SearchIcon(R.drawable.icon_search))
            // showClear is checked first, so when both flags are true the close icon wins; when
            // neither is set the icon is null, but it is still wrapped in a SearchIcon.
            val icon = when {
                showClear -> R.drawable.icon_close
                showBarcode -> R.drawable.icon_search_barcode
                else -> null
            }
            // The third argument is 12.dp only while the clear icon is shown; for example,
            // showBarcode true with showClear false gives the barcode icon with 20.dp and 10.dp
            // end padding.
            val endIconList: List<SearchIcon> =
                listOf(SearchIcon(icon, onIconClick, if (showClear) 12.dp else 20.dp, paddingEnd = 10.dp))

            // weight(1f) lets the field take all width left after the trailing button or link and
            // the 12.dp spacing.
            HurtSearchEditField(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                value = value,
                onValueChange = onValueChange,
                hint = hint,
                backgroundColor = grayEF,
                textColor = if (hasFocus || value.text.isNotEmpty()) mainGreen else grayBE,
                height = 32.dp,
                focusRequester = focusRequester,
                startIcons = startIconList,
                endIcons = endIconList,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        onSearch(value)
                    }
                ),
                onFocusChanged = {
                    hasFocus = it
                    onFocusChanged(it)
                    // Gaining focus hides the clear button until the state is set again
                    if (it) {
                        focused.value = false
                    }
                }
            )
            // The filter button and the cancel link are never shown together; onFilterClick may be
            // null and is passed on unchanged.
            if (showFilter) {
                FilterFlatButtton(
                    filters = filters,
                    sheetState = filterSheetState,
                    onClick = onFilterClick
                )
            } else {
                Text(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier
                        .clickableNoRipple {
                            // The caller is notified before focus is cleared.
                            onCancel()
                            focusManager.clearFocus()
                        },
                    style = styleLinkSmallClean
                )
            }
        }
    }
}
