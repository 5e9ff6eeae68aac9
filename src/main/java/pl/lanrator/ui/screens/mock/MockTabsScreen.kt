package pl.lanrator.ui.screens.mock

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.core.ui.components.MockFrame
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.theme.White as white

class MockTabsScreen : HurtScreen() {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Content() {
        Box(modifier = Modifier.background(white)) {
            MockFrame(Modifier.fillMaxSize())
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                stickyHeader { MockTabsStickyHeader(0) }
                item { MockTabsSelectableItem() }
                item { MockTabsColoredItem() }
                item { OutOfBoundsBehaviourItem() }
            }
        }
    }
}
