/*
 * Shows today's and tomorrow's occasions in a gray column, but only while the current basket type
 * is a hall and at least one list has entries. State comes from a view model obtained through
 * koinHurtModel, whose init is called once on first composition, and the basket type is read from
 * the injected Baskets flow. When the type stops being a hall, the whole navigator stack is
 * popped.
 */
package pl.lanrator.ui.screens.occasions.box

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import org.koin.compose.koinInject

import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isHall
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxComponent
import pl.lanrator.ui.theme.GrayEF as grayEF

@Composable
fun OccasionsScreenBox(
    modifier: Modifier = Modifier,
    lowerContrastAlpha: Boolean = true,
    enabledScroll: Boolean = true
) {

    val viewModel: OccasionsScreenViewModel = koinHurtModel()
    val navigator = LocalHurtNavigator.current
    val uiState by viewModel.state.collectAsState()
    val scrollState = rememberScrollState()

    val currentType by koinInject<Baskets>().let { baskets ->
        baskets.type.collectAsState()
    }
    val shouldDisplay = remember(currentType) { currentType.isHall() }
    // Keyed on both list references, so it is recomputed whenever either list changes; with today
    // null and tomorrow holding one item, the result is true.
    val occasionsAreNotEmpty by remember(uiState.todayOccasions, uiState.tomorrowOccasions) {
        mutableStateOf(uiState.todayOccasions.isNullOrEmpty().not() || uiState.tomorrowOccasions.isNullOrEmpty().not())
    }
    // The Unit key means init runs once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) { viewModel.init() }
    // Leave the occasions flow once the basket is no longer a hall basket
    LaunchedEffect(shouldDisplay) {
        // The effect also runs on first composition, so a non-hall type at entry pops straight
        // away.
        if (shouldDisplay.not()) {
            navigator.popAll()
        }
    }
    if (shouldDisplay && occasionsAreNotEmpty) {
        Column(
            modifier = modifier
                .background(grayEF)
                .fillMaxWidth()
                .scrollable(scrollState, orientation = Orientation.Vertical, enabled = enabledScroll),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Null lists become empty lists here, and isEnabled takes the lowerContrastAlpha flag.
            OccasionsBoxComponent(
                listCommuniquesForToday = uiState.todayOccasions ?: emptyList(),
                listCommuniquesForTomorrow = uiState.tomorrowOccasions ?: emptyList(),
                isEnabled = lowerContrastAlpha,
            )
        }
    }
}
