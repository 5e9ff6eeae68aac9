/*
 * Builds the header of an occasions list: a top bar with back navigation, a title and an optional
 * search field, then a today/tomorrow switch and any extra caller content below it. The caller
 * owns all state. The query, its selection and the today flag come in as parameters, and changes
 * go back out through onSearchQueryChanged and onSwitch. Back presses pop the navigator taken from
 * the composition.
 */
package pl.lanrator.ui.screens.occasions.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtSwitch
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderSearch
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

/**
 * A null titleResId falls back to the occasions_communiques string, and a null backgroundColor
 * falls back to white.
 */
@Composable
fun OccasionsListHeader(
    state: LazyListState? = null,
    forToday: Boolean,
    onSwitch: (Boolean) -> Unit,
    titleResId: Int? = null,
    backgroundColor: Color? = null,
    switchVisible: Boolean = true,
    searchEnabled: Boolean = true,
    onSearchQueryChanged: (TextFieldValue) -> Unit = {},
    query: String = "",
    selection: TextRange = TextRange(0),
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Read during composition, so the back lambda pops whichever navigator the surrounding
    // composition provides.
    val navigator: HurtNavigator = LocalHurtNavigator.current

    Column(
        modifier = Modifier.background(backgroundColor ?: white),
    ) {
        // When searchEnabled is false, onSearch is null and initSearchVisible is false, so the
        // query callback is never passed in.
        TopBarWithHeader(
            onBackPressed = { navigator.pop() },
            listState = state,
            headerOptions = HeaderOptions(
                visible = true,
                title = stringResource(titleResId ?: R.string.occasions_communiques),
                search = HeaderSearch(
                    onSearch = if (searchEnabled) onSearchQueryChanged else null,
                    initSearchVisible = searchEnabled,
                    queryValue = TextFieldValue(
                        text = query,
                        selection = selection,
                    ),
                    queryHint = stringResource(R.string.occasions_communiques_search_query_hint),
                ),
            ),
            verticalContent = {
                Column {
                    // The Box stays even when the switch is hidden, so its padding still leaves a
                    // 16dp gap above any content.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Flipping to tomorrow gives it = true, so onSwitch(false) runs. Since
                        // isOn comes only from forToday, the switch moves only once the caller
                        // passes forToday back as false.
                        if (switchVisible) {
                            // The switch is on for tomorrow, its right-hand label.
                            HurtSwitch(
                                leftTitle = stringResource(R.string.occasions_for_today),
                                leftTitleColor = mainGreen,
                                rightTitle = stringResource(R.string.occasions_for_tomorrow),
                                rightTitleColor = mainGreen,
                                isOn = !forToday,
                                backgroundColor = grayEF,
                                onCheckedChange = { onSwitch(!it) }
                            )
                        }
                    }
                    // Content runs in the inner Column's scope, so it stacks below the switch
                    // area. Null adds nothing.
                    content?.invoke(this)
                }
            },
        )
    }
}
