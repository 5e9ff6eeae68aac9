package pl.lanrator.ui.screens.offer

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkOfferScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink<HurtStack<Screen, StackEvent>, Uri> {
        parse {
            val leafletIds = uri.getQueryParameter("leafletIds")

            OfferScreen(
                basketType = BasketType.entries.find { it.id == uri.getQueryParameter("basketType") },
                requestedFilters =
                    OfferScreen.RequestedFilters(
                        manufacturerId = if (leafletIds == null) uri.getQueryParameter("items")?.split(";") else null,
                        manufacturerName = uri.getQueryParameter("manufacturerName")?.split(";"),
                        manufacturerBrand = uri.getQueryParameter("manufacturerBrand")?.split(";"),
                        assortment = uri.getQueryParameter("assortment")?.split(";"),
                        tradeAction = uri.getQueryParameter("tradeAction")?.split(";"),
                        promotion = uri.getQueryParameter("promotions")?.split(";"),
                        leafletId = leafletIds?.split(";"),
                        leafletProductId =
                            if (leafletIds != null) {
                                uri.getQueryParameter("items")?.split(";")
                            } else {
                                null
                            },
                        programsAndActions = uri.getQueryParameter("programsAndActions")?.split(";"),
                    ),
                showLeafletOnStart = uri.getQueryParameter("page") != "",
                clearFiltersOnStart = uri.getQueryParameter("page") != "",
            )
        }
    }
