package pl.lanrator.ui.screens.payments.box.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * Holds composable lambdas as vals so each is created once and the same instance is passed on
 * every recomposition.
 */
object ComposableSingletons {

    // Title and description of the blocking price sheet
    internal val blockingPriceText: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(bottom = 32.dp).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading and description share the column's start alignment, so both texts line
            // up at the 16dp horizontal inset.
            Text(
                text = stringResource(R.string.payment_platform_blocking_price),
                style = styleH3Clean,
                )

            // The 16dp top padding is the only gap between heading and description, since the
            // column arranges children at the top without spacing.
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.payment_platform_blocking_price_description),
                style = styleBodyRegularClean,
            )
        }
    }

    // Same content, drawn in black
    internal val blockingPriceContent: @Composable () -> Unit = {
        CompositionLocalProvider(LocalContentColor provides black, content = blockingPriceText)
    }

    // Scaffold body showing the sheet already expanded
    internal val expandedSheetBody: @Composable (PaddingValues) -> Unit = {
        BlockingPriceBottomSheet(
            sheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Expanded),
        )
    }

    /**
     * Private and never read in this object, so nothing here renders it; it wraps the expanded
     * sheet body in HurtScaffold, which receives expandedSheetBody as its padding-taking content.
     */
    private val expandedSheetPreview: @Composable () -> Unit = {
        HurtScaffold(
            content = expandedSheetBody,
        )
    }

}
