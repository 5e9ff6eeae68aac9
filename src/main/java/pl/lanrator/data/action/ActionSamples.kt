/*
 * Builds a sample OfferTradingAction from fixed literal values.
 */
package pl.lanrator.data.action

import org.koin.core.component.KoinComponent

import pl.lanrator.data.offer.OfferTradingAction

class ActionSamples : KoinComponent {

    fun sampleAction(): OfferTradingAction {
        // A new instance is created on every call, so callers never share one.
        return OfferTradingAction("652708", "Gorączka Złota")
    }

}
