/*
 * Contract for a row that draws itself from nullable options and reports divider presence and
 * validity.
 */
package pl.lanrator.ui.components.genericDetails

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable

interface ComposableHurtDetailsRow {

    @SuppressLint("ComposableNaming")
    @Composable
    fun asComposable(options: HurtDetailsRowOptions?)

    val hasDivider: Boolean

    val isValid: Boolean
}
