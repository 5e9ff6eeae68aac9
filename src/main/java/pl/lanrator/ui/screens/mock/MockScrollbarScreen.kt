/*
 * Debug screen that shows the custom vertical scrollbar on two kinds of scroll container, stacked
 * in an outer lazy list. The first is a plain Column driven by a ScrollState. The second is a
 * nested LazyColumn driven by a LazyListState. Each container hands the same state object both to
 * its scroll behaviour and to simpleVerticalScrollbar, so the bar reads the position the content
 * actually uses.
 */
package pl.lanrator.ui.screens.mock

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.core.ui.components.MockFrame
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.HurtScrollbarDefaults
import pl.lanrator.ui.base.simpleVerticalScrollbar
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DebugBlue as debugBlue

@SuppressLint("deeplinks.needs.page.meta")
class MockScrollbarScreen : HurtScreen() {

    @Composable
    override fun Content() {
        // Both states are remembered at this level so they survive recomposition, and each is
        // shared by exactly one container and its scrollbar.
        val columnState = rememberScrollState()
        val lazyListState = rememberLazyListState()
        Box {
            MockFrame(Modifier.fillMaxSize())

            // The outer list is padded clear of the system bars and the keyboard, with 32dp
            // between the two samples.
            LazyColumn(Modifier.fillMaxSize().systemBarsPadding().imePadding(), verticalArrangement = Arrangement.spacedBy(32.dp)) {
                item {
                    // The scrollbar modifier comes before verticalScroll, so it draws in the fixed
                    // 200dp frame instead of moving with the scrolled children.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .border(1.dp, black)
                            .simpleVerticalScrollbar(columnState, HurtScrollbarDefaults.fullSpec(alwaysVisible = true))
                            .verticalScroll(columnState),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // Each child is 16dp tall plus 8dp padding above and below, so 10 × 32dp =
                        // 320dp of content against a 200dp viewport, leaving 120dp to scroll.
                        repeat(10) {
                            Box(
                                Modifier
                                    .padding(8.dp)
                                    .fillMaxWidth()
                                    .height(16.dp)
                                    .background(debugBlue)
                            )
                        }
                    }
                }

                item {
                    // The fixed 200dp height matters here, because a same-direction lazy list
                    // nested in another lazy list needs a bounded height to measure.
                    LazyColumn(
                        Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .border(1.dp, black)
                            .simpleVerticalScrollbar(lazyListState, HurtScrollbarDefaults.fullSpec(alwaysVisible = true)),
                        state = lazyListState
                    ) {
                        items(10) {
                        }
                    }
                }
            }
        }
    }
}
