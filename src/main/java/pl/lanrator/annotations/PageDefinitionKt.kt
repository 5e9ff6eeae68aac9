@file:JvmName("PageDefinitionKt")

package pl.lanrator.annotations

/**
 * Yields the first package segment after the screens prefix, e.g.
 * "pl.lanrator.ui.screens.orders.list" gives "orders"; null for a class with no package.
 */
val PageDefinition.category: String?
    get() = pageClass
        .`package`
        ?.name
        ?.removePrefix("pl.lanrator.ui.screens.")
        ?.split(".")
        ?.firstOrNull()
