package pl.lanrator.ui.components.filters.modules.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.lanrator.ui.base.spacerHeight

// List item that only adds an 8-unit vertical gap
val FilterListContentItem: @Composable LazyItemScope.() -> Unit = { spacerHeight(8f, Modifier) }
