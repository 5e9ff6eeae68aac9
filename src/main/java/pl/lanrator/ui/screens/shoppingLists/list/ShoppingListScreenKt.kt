/*
 * Defines a deep link that builds a ShoppingListScreen from the URI's id and type query
 * parameters, for a HurtStack of Voyager screens.
 */
@file:JvmName("ShoppingListScreenKt")

package pl.lanrator.ui.screens.shoppingLists.list

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkShoppingListScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            // A missing or non-numeric id falls back to -1
            val id = uri.getQueryParameter("id")?.toIntOrNull() ?: -1
            // Passes the raw type parameter, which may be null, to ShoppingListType.deserialize.
            val type = ShoppingListType.deserialize(uri.getQueryParameter("type"))
            // As the lambda's last expression, this screen is the value of parse.
            ShoppingListScreen(id, type)
        }
    }
