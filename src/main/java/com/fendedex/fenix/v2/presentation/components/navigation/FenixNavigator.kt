/*
 * Wraps a NavHostController so that screens navigate through one object. Navigation calls share
 * the "navigation" debounce key, so a call that debounce ignores changes neither the back stack
 * nor the graph. navigateAndClean removes entries from the back stack and then makes the new route
 * the graph's start destination, so a later ROOT cleanup pops up to that screen. Results passed
 * between screens go through the "result" key of the current entry's SavedStateHandle.
 */
package com.fendedex.fenix.v2.presentation.components.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.base.debounce
import com.fendedex.fenix.v2.presentation.base.debounceForResult

import java.io.Serializable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FenixNavigator(
    private val navController: NavHostController,
) {
    fun navigate(
        destination: FenixDestination,
        builder: NavOptionsBuilder.() -> Unit = {},
    ) = debounce("navigation") {
        navController.navigate(route = destination.route, builder = builder)
    }

    fun navigateAndClean(
        destination: FenixDestination,
        clean: CleanDestination = CleanDestination.ROOT,
    ) {
        debounce("navigation") {
            navController.navigate(
                route = destination.route,
                builder =
                    navOptions@{
                        // Each branch pops inclusively, so the named target is removed from the
                        // back stack as well.
                        when (clean) {
                            CleanDestination.ROOT -> popUpTo(
                                id = navController.graph.startDestinationId,
                                popUpToBuilder = { inclusive = true },
                            )
                            CleanDestination.PREVIOUS -> {
                                // Pops up to the screen currently on top of the back stack
                                val route = navController.currentBackStackEntry?.destination?.route
                                    ?: return@navOptions
                                popUpTo(
                                    route = route,
                                    popUpToBuilder = { inclusive = true },
                                )
                            }
                            else -> popUpTo(
                                route = clean.destination,
                                popUpToBuilder = { inclusive = true },
                            )
                        }
                    },
            )
            // Inside the debounce, so an ignored navigation leaves the start destination as it was.
            navController.graph.setStartDestination(destination.route)
        }
    }

    /**
     * Returns the controller's answer, or false when debounce ignores the call.
     */
    fun navigateUp() = debounceForResult("navigation") {
        navController.navigateUp()
    }.fold(
        onSuccess = { it.result },
        onIngored = { false },
    )

    /**
     * When there is no current entry, the returned flow stays null and is not tied to any saved
     * state.
     */
    fun <T : Serializable> resultFlow(): StateFlow<T?> =
        navController.currentBackStackEntry?.savedStateHandle?.getStateFlow(
            key = "result",
            initialValue = null,
        ) ?: MutableStateFlow(null)

    /**
     * Counts the destinations that belong to the graph, not the entries on the back stack.
     */
    fun getScreenCount(): Int = navController.graph.count()

    /**
     * Any value other than ROOT and PREVIOUS is used as a route to pop up to. The match is by
     * data-class equality, so an instance built with either marker string behaves like that
     * constant.
     */
    data class CleanDestination(
        val destination: String,
    ) {
        companion object {
            val ROOT = CleanDestination(destination = "fenix_clean_destination_root")
            val PREVIOUS = CleanDestination(destination = "fenix_clean_destination_previous")
        }
    }
}
