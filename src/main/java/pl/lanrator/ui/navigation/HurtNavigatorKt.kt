@file:JvmName("HurtNavigatorKt")

package pl.lanrator.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local whose default applies when no navigator is provided, so reads outside a provider
 * get a no-op instead of failing.
 */
val LocalHurtNavigator: ProvidableCompositionLocal<HurtNavigator> = staticCompositionLocalOf {
    HurtNavigatorNoOp()
}

@Composable
fun consumeHurtNavigator(): HurtNavigator = LocalHurtNavigator.current

/**
 * The navigator provided here; the local always has one (a no-op outside a provider).
 */
val ProvidableCompositionLocal<HurtNavigator>.currentOrThrow: HurtNavigator
    @Composable get() = current
