/*
 * Gives composables the hosting activity, and reading it with no provider throws.
 */
@file:JvmName("MainActivityKt")

package pl.lanrator.ui.activities.main

import androidx.activity.ComponentActivity
import androidx.compose.runtime.staticCompositionLocalOf

val LocalActivity = staticCompositionLocalOf<ComponentActivity> {
    error("CompositionLocal Activity not present")
}
