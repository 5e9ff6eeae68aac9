/*
 * Exposes two composable lambdas: one renders the full ClockScreen content, the other a 150 dp
 * analog clock for use as a lazy grid item.
 */
package pl.lanrator.ui.screens.clock

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.clock.AnalogClock

val clockScreenContent: @Composable () -> Unit = { ClockScreen().Content() }

val clockScreenItem: @Composable LazyGridItemScope.() -> Unit = { AnalogClock(modifier = Modifier.size(150.dp)) }
