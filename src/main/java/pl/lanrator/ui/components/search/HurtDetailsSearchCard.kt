/*
 * Shows a product count header above a row holding a search field and, beside it, either a
 * net/gross switch or a cancel link. The caller owns the search text: it passes it in as value and
 * gets every edit, including the clear icon's empty value, through onTextChange. The local
 * editSearchFocus flag is set by the field's focus callback and by the cancel link. That flag
 * picks the border colour, which of the switch or cancel link is shown, and when
 * onSearchFocusChange fires. The net/gross choice lives in the shared Cfg.Flags.productShowNet
 * state, so the switch reads and writes it there.
 */
package pl.lanrator.ui.components.search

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean
import pl.lanrator.ui.theme.White as white

/**
 * fullSize makes the layout compact: field and switch height drop from 48dp to 32dp, the row's
 * bottom padding drops from 16dp to 12dp, and the header is compact. A null
 * hintStringOverrideResId falls back to the default index-or-name hint.
 */
@Composable
fun HurtDetailsSearchCard(
    modifier: Modifier = Modifier,
    totalProductCount: Int? = null,
    hintStringOverrideResId: Int? = null,
    value: TextFieldValue = TextFieldValue(""),
    fullSize: Boolean = false,
    onTextChange: (TextFieldValue) -> Unit = {},
    onSearchFocusChange: () -> Unit = {},
) {
    // Collected from shared state, so a change made elsewhere recomposes this card. The switch
    // shows the inverse of this flag: net shown means the switch is off.
    val isShowNetValue by Cfg.Flags.productShowNet.state.collectAsState()
    // May be null. Only the cancel link uses it, through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // True while the search field has focus. It is also the key of the LaunchedEffect below, so
    // each focus change restarts that effect.
    var editSearchFocus by remember { mutableStateOf(false) }
    // Holds the focus value from the previous effect run, so the effect can tell a false-to-true
    // change from other changes. Example: actual false and edit true calls onSearchFocusChange,
    // while actual true and edit false does not.
    var actualSearchFocus by remember { mutableStateOf(false) }

    // Notifies only when the search field has just gained focus
    LaunchedEffect(editSearchFocus) {
        if (!actualSearchFocus && editSearchFocus) {
            onSearchFocusChange()
        }
        // Updated after the check, so the next run compares against this value.
        actualSearchFocus = editSearchFocus
    }

    // The search field's border is green while it is focused or holds text, and grey otherwise.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = white),
        verticalArrangement = Arrangement.Top,
    ) {

        //region header Produkty(x)
        HeaderWithNumber(
            modifier = Modifier,
            text = stringResource(id = R.string.products),
            count = totalProductCount,
            expanded = true,
            showArrow = false,
            compact = fullSize,
            onToggle = null,
        )
        //endregion

        //region Search & netto switch & anuluj
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = white)
                .padding(start = 16.dp, end = 16.dp, bottom = if (fullSize) 12.dp else 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            //region Search field
            HurtSearchEditField(
                modifier = Modifier.weight(0.55f),
                value = value,
                onValueChange = { onTextChange(it) },
                hint = stringResource(id = (hintStringOverrideResId ?: R.string.type_product_index_or_name)),
                height = if (fullSize) 32.dp else 48.dp,
                borderColor = if (editSearchFocus || value.text.isNotEmpty()) mainGreen else grayBE,
                startIcons = listOf(SearchIcon(icon = R.drawable.icon_search)),
                endIcons = listOf(SearchIcon(icon = R.drawable.icon_close,
                                                           onClick = { onTextChange(TextFieldValue("")) },
                                                           paddingEnd = if(value.text.isEmpty()) 0.dp else 12.dp)
                ),
                onFocusChanged = { isFocused -> editSearchFocus = isFocused },
            )
            //endregion Search field

            //region netto switch
            //If IS NOT typing
            if (!editSearchFocus) {
                // The field has weight 0.55 and the switch 0.45. When the unweighted cancel link
                // replaces the switch, the field takes all the width the link leaves. The switch's
                // callback value is not used; it writes the negation of the current flag.
                HurtSwitch(
                    modifier = Modifier.weight(0.45f),
                    leftTitle = stringResource(id = R.string.netto),
                    leftTitleColor = mainGreen,
                    rightTitle = stringResource(id = R.string.brutto),
                    rightTitleColor = mainGreen,
                    isOn = !isShowNetValue,
                    onCheckedChange = { newValue -> Cfg.Flags.productShowNet.setValue(!isShowNetValue) },
                    backgroundColor = grayEF,
                    showBorder = false,
                    height = if (fullSize) 32.dp else 48.dp,
                )

            } else {
                //If is typing "Cancel" button
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clickable(onClick = {
                                              editSearchFocus = false
                                              focusManager.clearFocus()
                                              keyboardController?.hide() })
                        .padding(horizontal = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Tapping the link sets editSearchFocus false at once, clears focus and hides
                    // the keyboard, which brings the switch back. The search text stays as it was.
                    Text(
                        text = stringResource(id = R.string.cancel),
                        style = styleLinkSmallClean,
                    )
                }
            }
            //endregion netto switch
        }
        //endregion Search & netto switch & anuluj
    }
}
