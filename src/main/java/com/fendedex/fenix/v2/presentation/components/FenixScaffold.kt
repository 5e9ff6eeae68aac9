/*
 * Wraps the Material 3 Scaffold but lays out the top bar, content and bottom bar itself in a
 * Column, rather than passing the bars to Scaffold. Scaffold only receives the snackbar host and
 * container colour, and the content slot fills the height left between the two bars.
 */
package com.fendedex.fenix.v2.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

@Composable
fun FenixScaffold(
    modifier: Modifier = Modifier,
    containerColor: Color = fenixWhite,
    snackbarHost: @Composable () -> Unit = {},
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // Remembered across recompositions and written from Scaffold's inner padding, starting at
    // zero.
    var contentPaddingValues by remember { mutableStateOf(PaddingValues(0.dp, 0.dp)) }

    // System bar padding is applied before the caller's modifier, so anything the caller adds sits
    // inside the system bar insets.
    Scaffold(
        modifier = Modifier.systemBarsPadding().then(modifier),
        snackbarHost = snackbarHost,
        containerColor = containerColor,
    ) {
        if (contentPaddingValues != it) {
            // Keeps only the top and bottom of Scaffold's padding; start and end are dropped.
            contentPaddingValues = PaddingValues(
                top = it.calculateTopPadding(),
                bottom = it.calculateBottomPadding()
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The zIndex draws the top bar above its Column siblings, so content drawing outside
            // its bounds stays beneath it.
            Box(
                modifier = Modifier.fillMaxWidth().zIndex(20f),
                contentAlignment = Alignment.TopStart
            ) {
                topBar()
            }

            // The weight gives the content whatever height remains after both bars are measured.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The bars are not given to Scaffold, so this padding does not include their
                // heights.
                content(it)
            }

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                bottomBar()
            }
        }
    }
}
