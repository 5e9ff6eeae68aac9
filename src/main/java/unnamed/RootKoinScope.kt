package unnamed

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import pl.lanrator.domain.globalKoin

@OptIn(KoinInternalApi::class)
@Suppress("NOTHING_TO_INLINE") inline fun rootKoinScope(): Scope = globalKoin.scopeRegistry.rootScope
