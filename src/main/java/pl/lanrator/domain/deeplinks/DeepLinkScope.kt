/*
 * Concrete builder for deep-link definitions that navigate a HurtStack of screens and take a Uri
 * as input.
 */
package pl.lanrator.domain.deeplinks

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.ui.navigation.stack.HurtStack

class DeepLinkScope() : DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri>()
