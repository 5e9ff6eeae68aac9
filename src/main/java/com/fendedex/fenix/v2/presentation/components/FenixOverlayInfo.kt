/*
 * Describes one overlay entry: its key, a view, a type label, a visibility flag and a composable
 * that receives padding.
 */
package com.fendedex.fenix.v2.presentation.components

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import java.util.UUID

data class FenixOverlayInfo(
    val id: UUID,
    val view: View,
    val type: String,
    val visible: Boolean,
    val content: @Composable (PaddingValues) -> Unit,
)
