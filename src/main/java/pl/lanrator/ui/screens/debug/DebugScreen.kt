package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.List
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.vector.ImageVector
import pl.lanrator.Cfg
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.components.HurtScaffold

class DebugScreen : HurtScreen() {

    enum class Tabs(
        val display: String,
        val image: () -> ImageVector,
        val show: () -> Boolean,
        val content: @Composable () -> Unit,
    ) {
        Actions("Actions", { Icons.Filled.Build }, { true }, { DebugTabActions() }),
        DeepLinks("Deep links", { Icons.Filled.Link }, { true }, { DebugTabDeepLinks() }),
        Events("Events", { Icons.Filled.List }, { Cfg.Flags.debugShowEventTab }, { DebugTabEvents() }),
        Flags("Flags", { Icons.Filled.Flag }, { true }, { DebugTabFlags() }),
    }

    @Composable
    fun Tabs(pagerState: PagerState, items: List<Tabs>) {
        val scope = rememberCoroutineScope()
        DebugScreenTabsRow(items, pagerState, scope)()
    }

    @Composable
    override fun Content() {
        HurtScaffold { padding ->
            DebugScreenContent(this)(padding)
        }
    }
}
