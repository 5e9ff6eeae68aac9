/*
 * Builds the animated search bar of the promotion details header. Query edits go to the caller's
 * callback, and the expand toggle writes the search flag of the shared header state, which the
 * not-found item also reads.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.theme.GrayD8 as grayD8

/**
 * The value-change wrapper is remembered with onSearchQueryChange as its key, so a new callback
 * yields a new wrapper. The toggle wrapper has no key and stays the same across recompositions.
 */
@Suppress("FunctionName")
internal fun PromotionDetailsSearchItem(
    productsCount: Int,
    searchQueryValue: TextFieldValue,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    headerState: MutableState<PromotionDetailsHeaderVisible>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    PromotionDetailsSearch(
        searchModifier = Modifier.borderCustom(
            listOf(Side.Bottom), borderStroke = BorderStroke(1.dp, grayD8)
        ),
        productsCount = productsCount,
        searchQueryValue = searchQueryValue,
        onValueChange = remember(onSearchQueryChange) {
            { newSearchQueryValue -> onSearchQueryChanged(newSearchQueryValue, onSearchQueryChange) }
        },
        extended = headerState.value.search,
        onExtendedChangeState = remember {
            { searchSelected -> onSearchToggled(headerState, searchSelected) }
        }
    )
}

/**
 * Passes the edited value to the caller unchanged.
 */
private fun onSearchQueryChanged(
    newSearchQueryValue: TextFieldValue,
    onSearchQueryChange: (TextFieldValue) -> Unit
) {
    onSearchQueryChange(newSearchQueryValue)
}

/**
 * Replaces only the search flag and leaves benefit as it was.
 */
private fun onSearchToggled(headerState: MutableState<PromotionDetailsHeaderVisible>, searchSelected: Boolean) {
    headerState.value = headerState.value.copy(search = searchSelected)
}
