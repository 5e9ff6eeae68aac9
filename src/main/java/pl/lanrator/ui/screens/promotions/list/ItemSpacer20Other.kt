/*
 * Adds a 20 dp vertical gap, matching ItemSpacer20 in expression form.
 */
package pl.lanrator.ui.screens.promotions.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Callable only within lazy item content.
 */
@Composable
fun LazyItemScope.ItemSpacer20Other() = Spacer(modifier = Modifier.height(20.dp))
