/*
 * Builds a deep link that turns a URI's query parameters into an OfferScreen with requested
 * filters. Each list filter is split on semicolons and stays null when its parameter is absent.
 * Whether leafletIds is present decides where the items parameter goes: into leafletWareIds when
 * it is present, otherwise into wareIds, so items never fills both.
 */
package pl.lanrator.ui.screens.offer

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkOfferScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            // leafletIds is read once here because it sets leafletId and also decides where the
            // items parameter goes.
            val leafletIds = uri.getQueryParameter("leafletIds")

            // changeBasketOnEnter is the BasketType whose id equals the basketType parameter, or
            // null when that parameter is missing or matches no entry.
            OfferScreen(
                changeBasketOnEnter = BasketType.entries.find { it.id == uri.getQueryParameter("basketType") },
                requestedFilters =
                    OfferScreen.RequestedFilters(
                        wareIds = if (leafletIds == null) uri.getQueryParameter("items")?.split(";") else null,
                        manufacturers = uri.getQueryParameter("manufacturerName")?.split(";"),
                        brands = uri.getQueryParameter("manufacturerBrand")?.split(";"),
                        assortments = uri.getQueryParameter("assortment")?.split(";"),
                        tradeAction = uri.getQueryParameter("tradeAction")?.split(";"),
                        promotions = uri.getQueryParameter("promotions")?.split(";"),
                        leafletId = leafletIds?.split(";"),
                        leafletWareIds =
                            if (leafletIds != null) {
                                // For example, leafletIds=1;2&items=a;b gives leafletId [1, 2] and
                                // leafletWareIds [a, b], while wareIds stays null.
                                uri.getQueryParameter("items")?.split(";")
                            } else {
                                null
                            },
                        programsAndActions = uri.getQueryParameter("programsAndActions")?.split(";"),
                    ),
            )
        }
    }
