/*
 * Composable entry point that builds a DealsListScreen and renders its Content.
 */
package pl.lanrator.ui.screens.deals.list

import androidx.compose.runtime.Composable

@Composable
fun DealsListScreenEntry() {
    DealsListScreen().Content()
}
