/*
 * Shows the third step of a new complaint: a headline with the total number of positions, then up
 * to two collapsible groups of product rows. Each group takes its title and items from a
 * ComplaintStep3Section. The first group's header sits above the scrolling list, while the second
 * group's header is a sticky header inside it. Two remembered booleans hold each group's expanded
 * state, and the private toggle extension flips them on header taps. Delete and look callbacks are
 * passed straight through to every product row.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NewComplaintStepThreeLayout(
    modifier: Modifier = Modifier,
    section: ComplaintStep3Section?,
    secondSection: ComplaintStep3Section? = null,
    onDeleteClick: (NewComplaintPositions) -> Unit = {},
    onLookClick: (String) -> Unit = {}
) {
    // Keyed on both sections, so the count is rebuilt whenever either argument changes; a null
    // section or null item list counts as zero, e.g. 3 first-section items plus a null second
    // section gives 3.
    val positions = remember(section, secondSection) {
        mutableIntStateOf((section?.items?.size ?: 0) + (secondSection?.items?.size ?: 0))
    }
    // Not keyed, so each group's expanded state survives changes to the section arguments; both
    // groups start expanded.
    val quantityQualityExpanded = remember {
        mutableStateOf(true)
    }
    val valueExpanded = remember {
        mutableStateOf(true)
    }
    // Kept across recompositions so the scroll position holds while groups collapse and expand.
    val listState = rememberLazyListState()

    // The background comes before the caller's modifier, so any padding the caller adds is drawn
    // inside the gray area rather than outside it.
    Column(
        modifier = Modifier
            .background(grayEF)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The position count is formatted into the string resource, so the headline follows the
        // remembered total above.
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.new_complaint_check_products_and_send_complaint, positions.intValue),
            style = styleH4Clean
        )
        // This header is outside the LazyColumn, so it never scrolls away; tapping anywhere in the
        // full-width row flips the first group.
        if (section != null) {
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp)
                    .fillMaxWidth()
                    .clickableNoRipple { quantityQualityExpanded.toggle() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The same arrow drawable serves both states: it is turned 180 degrees while the
                // group is expanded and left as is when collapsed.
                Icon(
                    modifier = Modifier.rotate(if (quantityQualityExpanded.value) 180f else 0f),
                    painter = painterResource(R.drawable.icon_arrow_down),
                    contentDescription = null,
                    tint = mainGreen
                )
                Spacer(modifier = Modifier.size(16.dp))
                Text(
                    text = section.type.sectionName,
                    style = styleH5Clean,
                    color = mainGreen
                )
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = ultraLightGray
            )
        }
        LazyColumn(
            state = listState,
        ) {
            // Every position gets its own lazy item wrapped in AnimatedVisibility, so collapsing
            // animates each row out while the item slots stay in the list.
            section?.items?.forEach { positions ->
                item {
                    AnimatedVisibility(quantityQualityExpanded.value) {
                        NewComplaintStepThreeProduct(
                            newComplaintPosition = positions,
                            onSelect = onDeleteClick,
                            onProductSelect = onLookClick
                        )
                    }
                }
            }
            if (secondSection != null) {
                // stickyHeader needs the ExperimentalFoundationApi opt-in on this function; it
                // pins the second group's title to the top of the list while its rows scroll
                // underneath.
                stickyHeader {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(grayEF)
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp, bottom = 8.dp)
                            .clickableNoRipple { valueExpanded.toggle() },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            modifier = Modifier.rotate(if (valueExpanded.value) 180f else 0f),
                            painter = painterResource(R.drawable.icon_arrow_down),
                            contentDescription = null,
                            tint = mainGreen
                        )
                        Spacer(modifier = Modifier.size(16.dp))
                        Text(
                            text = secondSection.type.sectionName,
                            style = styleH5Clean,
                            color = mainGreen
                        )
                    }
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = ultraLightGray
                    )
                }
                // These rows reuse the same callbacks as the first group but follow valueExpanded,
                // so each group collapses on its own.
                secondSection.items!!.forEach { positions ->
                    item {
                        AnimatedVisibility(valueExpanded.value) {
                            NewComplaintStepThreeProduct(
                                newComplaintPosition = positions,
                                onSelect = onDeleteClick,
                                onProductSelect = onLookClick
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Reads and writes the state's value, so every composable reading it recomposes after a tap.
 */
private fun MutableState<Boolean>.toggle() {
    this.value = !this.value
}
