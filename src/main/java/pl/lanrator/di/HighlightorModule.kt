/*
 * Registers with Koin one shared highlighting tracker and nine highlighting campaign objects. The
 * tracker is built from two DAOs resolved out of the scope, while every campaign is created with a
 * no-argument constructor. All campaigns are bound to the same HighlightorCampaign type and are
 * told apart only by a string qualifier equal to the class's simple name. A consumer must
 * therefore ask for the exact string, and renaming a class does not change its qualifier.
 */
package pl.lanrator.di

import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import pl.lanrator.ui.components.highlighting.engine.HighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.campaign.HighlightorCampaignForPreview
import pl.lanrator.ui.components.highlighting.engine.campaign.HighlightorCampaignOfferAddToBasket
import pl.lanrator.ui.components.highlighting.engine.campaign.HighlightorCampaignOfferCheckPrice
import pl.lanrator.ui.components.highlighting.engine.campaign.HighlightorCampaignOfferClientBudget
import pl.lanrator.ui.components.highlighting.engine.campaign.HighlightorCampaignOfferFilters
import pl.lanrator.ui.components.highlighting.engine.campaign.HighlightorCampaignOfferPriceLeaderCart
import pl.lanrator.ui.components.highlighting.engine.campaign.HighlightorCampaignPriceLeaderClientBudget
import pl.lanrator.ui.components.highlighting.engine.campaign.HighlightorCampaignPriceLeaderProduct
import pl.lanrator.ui.components.highlighting.engine.campaign.HighlightorCampaignPriceLeaderThresholdsOnLeaders

/**
 * Registers the highlightor tracker and each highlightor campaign, qualified by its class name, as singletons.
 */
internal fun declareHighlightorDefinitions(module: Module) {
    // The tracker is bound to the interface, so injection sites ask for IHighlightorTracker and
    // receive this one instance for the life of the Koin container.
    module.single<pl.lanrator.ui.components.highlighting.engine.IHighlightorTracker> {
        buildHighlightorTracker(scope = this, params = it)
    }

    // The named qualifier is what keeps these nine definitions of one type apart, so looking up
    // HighlightorCampaign without a qualifier resolves none of them.
    module.single<HighlightorCampaign>(qualifier = named("HighlightorCampaignForPreview")) {
        buildPreviewCampaign(scope = this, params = it)
    }
    module.single<HighlightorCampaign>(qualifier = named("HighlightorCampaignOfferFilters")) {
        buildFiltersCampaign(scope = this, params = it)
    }
    module.single<HighlightorCampaign>(qualifier = named("HighlightorCampaignOfferAddToBasket")) {
        buildAddToBasketCampaign(scope = this, params = it)
    }
    module.single<HighlightorCampaign>(qualifier = named("HighlightorCampaignOfferClientBudget")) {
        buildClientBudgetCampaign(scope = this, params = it)
    }
    module.single<HighlightorCampaign>(qualifier = named("HighlightorCampaignOfferCheckPrice")) {
        buildCheckPriceCampaign(scope = this, params = it)
    }
    module.single<HighlightorCampaign>(qualifier = named("HighlightorCampaignOfferPriceLeaderCart")) {
        buildPriceLeaderCartCampaign(scope = this, params = it)
    }
    module.single<HighlightorCampaign>(qualifier = named("HighlightorCampaignPriceLeaderProduct")) {
        buildPriceLeaderProductCampaign(scope = this, params = it)
    }
    // Each qualifier string must be unique within this module, because two definitions with the
    // same type and qualifier would share one key.
    module.single<HighlightorCampaign>(qualifier = named("HighlightorCampaignPriceLeaderThresholdsOnLeaders")) {
        buildPriceLeaderThresholdsCampaign(scope = this, params = it)
    }
    module.single<HighlightorCampaign>(qualifier = named("HighlightorCampaignPriceLeaderClientBudget")) {
        buildPriceLeaderClientBudgetCampaign(scope = this, params = it)
    }
}

/**
 * Named arguments with scope.get() let Koin infer each DAO type from the constructor's parameter
 * types. Both DAOs must be declared in a loaded module, or the tracker fails to build on its first
 * request.
 */
private fun buildHighlightorTracker(scope: Scope, params: ParametersHolder): pl.lanrator.ui.components.highlighting.engine.IHighlightorTracker =
    pl.lanrator.ui.components.highlighting.engine.HighlightorTracker(
        userSessionDao = scope.get(),
        highlightingDao = scope.get()
    )

/**
 * Campaign builders take nothing from the scope, so each campaign singleton is a no-argument
 * instance created once, on its first lookup.
 */
private fun buildPreviewCampaign(scope: Scope, params: ParametersHolder): HighlightorCampaign =
    HighlightorCampaignForPreview()

private fun buildFiltersCampaign(scope: Scope, params: ParametersHolder): HighlightorCampaign =
    HighlightorCampaignOfferFilters()

private fun buildAddToBasketCampaign(scope: Scope, params: ParametersHolder): HighlightorCampaign =
    HighlightorCampaignOfferAddToBasket()

private fun buildClientBudgetCampaign(scope: Scope, params: ParametersHolder): HighlightorCampaign =
    HighlightorCampaignOfferClientBudget()

private fun buildCheckPriceCampaign(scope: Scope, params: ParametersHolder): HighlightorCampaign =
    HighlightorCampaignOfferCheckPrice()

private fun buildPriceLeaderCartCampaign(scope: Scope, params: ParametersHolder): HighlightorCampaign =
    HighlightorCampaignOfferPriceLeaderCart()

private fun buildPriceLeaderProductCampaign(scope: Scope, params: ParametersHolder): HighlightorCampaign =
    HighlightorCampaignPriceLeaderProduct()

private fun buildPriceLeaderThresholdsCampaign(scope: Scope, params: ParametersHolder): HighlightorCampaign =
    HighlightorCampaignPriceLeaderThresholdsOnLeaders()

/**
 * This is the last of the nine builders. Adding a campaign needs both a builder like this one and
 * a matching qualified single in declareHighlightorDefinitions.
 */
private fun buildPriceLeaderClientBudgetCampaign(scope: Scope, params: ParametersHolder): HighlightorCampaign =
    HighlightorCampaignPriceLeaderClientBudget()

/** Koin module for the highlightor tracker and campaigns. */
fun KoinApplication.highlightorModule() =
    module { declareHighlightorDefinitions(this) }
