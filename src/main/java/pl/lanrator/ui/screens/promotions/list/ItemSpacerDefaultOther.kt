/*
 * Emits an unsized Spacer, matching ItemSpacerDefault in expression form.
 */
package pl.lanrator.ui.screens.promotions.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.ItemSpacerDefaultOther() = Spacer(modifier = Modifier)
