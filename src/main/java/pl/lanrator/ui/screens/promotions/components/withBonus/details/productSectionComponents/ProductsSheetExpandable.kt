/*
 * Renders a collapsible products header above a search field, with visibility, text and expansion
 * state hoisted to the caller. The header, made of a divider, a title, a count badge and an arrow
 * icon, shows when the caller marks the sheet extended or while the search field holds focus; the
 * search field itself is always shown. Focus is tracked locally in searchFieldFocused, which is
 * set from the field's focus callback and drives both the header's visibility and the field's
 * border colour. Gaining focus also launches a coroutine that scrolls the field into view.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details.productSectionComponents

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.theme.BackgroundGray as backgroundGray
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductsSheetExpandable(
    modifier: Modifier = Modifier,
    number: Int? = null,
    extended: Boolean,
    onExtendedChange: (Boolean) -> Unit = {},
    searchText: TextFieldValue = TextFieldValue(),
    onSearchTextChanged: (TextFieldValue) -> Unit = {},
    onSearchVisibilityChanged: (Boolean) -> Unit = {},
) {
    val coroutineScope = rememberCoroutineScope()
    // Written only by the field's onFocusChanged callback; it keeps the header shown while the
    // user types even if the sheet is collapsed, and turns the border green.
    var searchFieldFocused by remember { mutableStateOf(false) }
    var searchFocused by remember { mutableStateOf(false) }

    // Remembered so that the same requester is attached through the modifier and invoked from
    // onFocusEvent; a fresh instance on each recomposition would no longer be tied to the laid-out
    // field.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // Animates between 0 and 8 dp whenever extended flips, so the gray strip above the white
    // content grows or shrinks smoothly instead of jumping.
    val topPadding by animateDpAsState(if (extended) 8.dp else 0.dp)
    // The target never changes, so this stays at 8 dp.
    val verticalPadding by animateDpAsState(8.dp)

    // Modifier order matters here: the gray background is drawn first and the top padding exposes
    // it, then the white background fills only the inset content. The shadow is drawn only while
    // collapsed.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            modifier
                .background(backgroundGray)
                .padding(top = topPadding)
                .background(white)
                .outsideShadow(enabled = !extended)
    ) {
        // For example, a collapsed sheet whose field gets focus shows the header; when focus is
        // lost the header hides again unless extended has become true meanwhile.
        AnimatedVisibility(visible = extended || searchFieldFocused) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A 1 dp full-width spacer with a background serves as the divider line above the
                // header.
                Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(grayD8))
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(R.string.products),
                        style = styleH4Clean,
                        color = black
                    )
                    // The minimum size of 24 dp, combined with a 24 dp corner radius, makes a
                    // short count a circle, while a longer count widens the badge into a pill.
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .background(black, RoundedCornerShape(24.dp))
                            .sizeIn(minWidth = 24.dp, minHeight = 24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "$number",
                            modifier = Modifier.padding(horizontal = 6.dp),
                            style = styleCaptionRegularClean,
                            color = white
                        )
                    }
                    // The weighted spacer takes all remaining row width, which pushes the arrow
                    // icon to the end of the row.
                    Spacer(Modifier.weight(1f))
                    Icon(
                        painter = painterResource(R.drawable.icon_arrow_down),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(24.dp)
                                .clickable {
                                    // Only asks the caller to toggle. The header does not change
                                    // until the caller passes the new extended value back in.
                                    onExtendedChange(!extended)
                                },
                        tint = gray75
                    )
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The border stays green when the field is focused or holds text. For example, an
            // unfocused field containing "abc" keeps mainGreen, and only an empty, unfocused field
            // falls back to grayBE.
            HurtSearchEditField(
                value = searchText,
                onValueChange = { onSearchTextChanged(it) },
                hint = stringResource(R.string.type_product_index_or_name),
                borderColor = if (searchFieldFocused || searchText.text.isNotEmpty()) mainGreen else grayBE,
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp, vertical = verticalPadding)
                        .bringIntoViewRequester(bringIntoViewRequester)
                        .onFocusEvent { focusState ->
                            // Scroll the field into view once it gains focus
                            if (focusState.isFocused) {
                                // bringIntoView is a suspend call, so it runs in the
                                // composition-bound scope, which is cancelled when this composable
                                // leaves the composition.
                                coroutineScope.launch {
                                    bringIntoViewRequester.bringIntoView()
                                }
                            }
                        },
                startIcons =
                    listOf(
                        SearchIcon(icon = R.drawable.icon_search)
                    ),
                endIcons =
                    listOf(
                        SearchIcon(
                            icon = R.drawable.icon_close,
                            padding = if (searchText.text.isEmpty()) 0.dp else 12.dp,
                            onClick = { onSearchTextChanged(TextFieldValue("")) }
                        )
                    ),
                onFocusChanged = {
                    searchFieldFocused = it
                    onSearchVisibilityChanged(it)
                },
                height = 32.dp
            )
        }
    }
}
