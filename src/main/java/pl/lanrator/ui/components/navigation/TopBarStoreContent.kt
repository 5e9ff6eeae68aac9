/*
 * Renders the selected contractor as a compact store entry in the top bar, choosing between its
 * short and long name and showing its id without leading zeroes.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.screens.velviLio.components.StoreComponent

@Composable
fun AnimatedVisibilityScope.TopBarStoreContent(
    showShortName: Boolean,
    contractor: State<Contractor?>,
    isSalesRepresentative: State<Boolean>
) {
    val longName = contractor.value?.contractorName
    val shortName = contractor.value?.shortName

    // The short name wins only when requested and non-blank; a blank short name falls back to the
    // long name, which is null when no contractor is set.
    val showName = if (showShortName && shortName.isNullOrBlank().not()) {
        shortName
    } else {
        longName
    }

    val storeId = contractor.value?.id
    val showEmployeesIndicator = isSalesRepresentative.value

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tooltip and primary text share the chosen name, and the button is always hidden here.
        StoreComponent(
            tooltipText = showName,
            primaryText = showName,
            secondaryText = storeId?.withoutLeadingZeroes(),
            isSalesRepresentative = showEmployeesIndicator,
            showButton = false,
            compact = true,
        )
    }
}
