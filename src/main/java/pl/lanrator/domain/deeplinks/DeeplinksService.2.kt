package pl.lanrator.domain.deeplinks

import android.net.Uri

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent

import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.ui.navigation.stack.HurtStack

inline fun deeplink(
    body: DeepLinkScope.() -> Unit
): DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> {
    // The scope is returned as the builder itself, so whatever the body registers on it is the
    // definition.
    val scope = DeepLinkScope()
    body(scope)

    return scope
}

val Uri?.contractorId: String?
    get() = this?.getQueryParameter("contractorId")

/**
 * Matches "true" case-insensitively; a missing parameter or a null Uri gives false.
 */
val Uri?.preserveScreenState: Boolean
    get() = this?.getQueryParameter("preserveScreenState")?.lowercase() == "true"
