/*
 * Builds a deep-link definition whose parse step turns an incoming Uri into a
 * PromotionPacketScreen for the promotion named in its query.
 */
@file:JvmName("PromotionPacketScreenKt")

package pl.lanrator.ui.screens.promotions.packet

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkPromotionPacketScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
	parse {
		val promotionId = uri.getQueryParameter("promotionId")
		// A missing promotionId query parameter gives an empty id rather than null, so a screen is
		// still built.
		PromotionPacketScreen(promotionId ?: "")
	}
}
