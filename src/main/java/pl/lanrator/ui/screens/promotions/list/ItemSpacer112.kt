/*
 * Adds a 112 dp vertical gap as one lazy list item.
 */
package pl.lanrator.ui.screens.promotions.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The receiver only restricts calls to lazy item blocks.
 */
@Composable
fun LazyItemScope.ItemSpacer112() = Spacer(modifier = Modifier.height(112.dp))
