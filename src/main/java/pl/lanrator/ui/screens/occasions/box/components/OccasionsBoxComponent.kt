/*
 * Renders a two-tab box of occasions, where the header both switches the tab and opens the
 * products screen, and the body lists either today's or tomorrow's occasions. The selected tab and
 * the list's expanded flag live here and survive recreation through rememberSaveable. The header
 * reads and writes the tab state. Each list only reports clicks, which this function turns into
 * flips of the shared expanded flag.
 */
package pl.lanrator.ui.screens.occasions.box.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.occasions.products.OccasionsProductsScreen
import pl.lanrator.ui.theme.Transparent as transparent

@Composable
fun OccasionsBoxComponent(
    modifier: Modifier = Modifier,
    listCommuniquesForToday: List<Occasion>,
    listCommuniquesForTomorrow: List<Occasion>,
    isEnabled: Boolean = true
) {
    val navigator = LocalHurtNavigator.current
    // Starts on ForToday, so a fresh box always shows today's list until the header changes the
    // tab.
    val occasionsTabState = rememberSaveable { mutableStateOf(OccasionsTabs.ForToday) }
    // A single flag serves both tabs, so a list expanded under ForToday is still expanded after
    // switching to ForTomorrow.
    val expandedOccasionsEventsState = rememberSaveable { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(transparent)
            .then(modifier.outsideShadow(transparent.copy(alpha = 0.1f), blurRadius = 14.dp, offsetY = 8.dp, offsetX = 10.dp)),
    ) {
        // The pushed screen gets true when ForToday is selected and false for ForTomorrow,
        // carrying the current tab over.
        OccasionsBoxHeader(onClick = { navigator.push(OccasionsProductsScreen(occasionsTabState.value == OccasionsTabs.ForToday)) }, state = occasionsTabState)
        when (occasionsTabState.value) {
            OccasionsTabs.ForToday -> {
                OccasionsBoxListCommunique(
                    listOccasions = listCommuniquesForToday,
                    expanded = expandedOccasionsEventsState.value,
                    onClick = { expandedOccasionsEventsState.value = !expandedOccasionsEventsState.value },
                    type = OccasionsType.TODAY
                )
            }
            // Only the tomorrow tab adds the info notice, with 12dp above and below, before its
            // list.
            OccasionsTabs.ForTomorrow -> {
                OccasionsBoxForTomorrowCommunique(
                    modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
                )
                OccasionsBoxListCommunique(
                    listOccasions = listCommuniquesForTomorrow,
                    expanded = expandedOccasionsEventsState.value,
                    onClick = { expandedOccasionsEventsState.value = !expandedOccasionsEventsState.value },
                    type = OccasionsType.TOMORROW,
                )

            }
        }
    }
}
