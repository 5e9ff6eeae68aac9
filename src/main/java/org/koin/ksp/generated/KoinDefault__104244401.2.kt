package org.koin.ksp.generated

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.meta.annotations.ExternalDefinition
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.permission.PermissionService
import pl.lanrator.ui.components.alerts.NotificationBellViewModel
import pl.lanrator.ui.components.app.syncOfferInfo.OverlaySyncOfferInfoViewModel
import pl.lanrator.ui.components.highlighting.engine.HighlightorViewModel
import pl.lanrator.ui.components.navigation.ChangeModeSnackBarViewModel
import pl.lanrator.ui.components.offer.OfferComponentViewModel
import pl.lanrator.ui.components.offer.sync.OfferStatusViewModel
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderViewModel
import pl.lanrator.ui.components.snackabrs.ChangeUnitSnackBarViewModel

/**
 * Factory, not single: every lookup builds a new PermissionService. The bind adds HurtModel as a
 * second lookup type, so this instance is also returned for HurtModel requests.
 */
@ExternalDefinition("pl.lanrator.ui.base.permission")
public fun Module.definePlFendedex360UiBasePermissionPermissionService(): KoinDefinition<*> = factory { _ ->
    PermissionService(
  )
} bind (HurtModel::class)

/**
 * Registered with viewModel rather than factory, so Android keeps one instance per ViewModelStore
 * owner. It is also not bound to HurtModel. Each get() is resolved by constructor parameter type,
 * so all five types must be defined.
 */
@ExternalDefinition("pl.lanrator.ui.components.alerts")
public fun Module.definePlFendedex360UiComponentsAlertsNotificationBellViewModel(): KoinDefinition<*> = viewModel { _ ->
    NotificationBellViewModel(
     get(),
     get(),
     get(),
     get(),
     get()
  )
}

@ExternalDefinition("pl.lanrator.ui.components.app.syncOfferInfo")
public fun Module.definePlFendedex360UiComponentsAppSyncOfferInfoOverlaySyncOfferInfoViewModel(): KoinDefinition<*> = viewModel { _ ->
    OverlaySyncOfferInfoViewModel(
     get(),
     get()
  )
}

/**
 * Several definitions below bind HurtModel too. This makes a single unqualified HurtModel lookup
 * ambiguous, and such lookups need a qualifier or getAll.
 */
@ExternalDefinition("pl.lanrator.ui.components.highlighting.engine")
public fun Module.definePlFendedex360UiComponentsHighlightingEngineHighlightorViewModel(): KoinDefinition<*> = factory { _ ->
    HighlightorViewModel(
     get()
  )
} bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.components.navigation")
public fun Module.definePlFendedex360UiComponentsNavigationChangeModeSnackBarViewModel(): KoinDefinition<*> = factory { _ ->
    ChangeModeSnackBarViewModel(
  )
} bind (HurtModel::class)

/**
 * The seven get() calls follow the constructor's parameter order. Reordering or adding constructor
 * parameters requires regenerating this file.
 */
@ExternalDefinition("pl.lanrator.ui.components.offer")
public fun Module.definePlFendedex360UiComponentsOfferOfferComponentViewModel(): KoinDefinition<*> = factory { _ ->
    OfferComponentViewModel(
     get(),
     get(),
     get(),
     get(),
     get(),
     get(),
     get()
  )
} bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.components.offer.sync")
public fun Module.definePlFendedex360UiComponentsOfferSyncOfferStatusViewModel(): KoinDefinition<*> = factory { _ ->
    OfferStatusViewModel(
     get(),
     get(),
     get(),
     get(),
     get()
  )
} bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.components.promotionLadder")
public fun Module.definePlFendedex360UiComponentsPromotionLadderBottomSheetPromotionLadderViewModel():
    KoinDefinition<*> = factory { _ ->
    BottomSheetPromotionLadderViewModel(
     get(),
     get(),
     get(),
     get(),
     get(),
     get()
  )
} bind (HurtModel::class)

/**
 * Takes no dependencies, yet as a factory it still yields a fresh instance for each lookup.
 */
@ExternalDefinition("pl.lanrator.ui.components.snackabrs")
public fun Module.definePlFendedex360UiComponentsSnackabrsChangeUnitSnackBarViewModel():
    KoinDefinition<*> = factory { _ ->
    ChangeUnitSnackBarViewModel(
  )
} bind (HurtModel::class)
