package pl.lanrator.domain

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
@Suppress("NOTHING_TO_INLINE") inline fun rootKoinScope(): Scope = globalKoin.scopeRegistry.rootScope
