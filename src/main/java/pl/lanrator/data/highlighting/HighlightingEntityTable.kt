package pl.lanrator.data.highlighting

/**
 * Shared unprefixed table instance; call withPrefix to get a prefixed variant.
 */
val highlightingEntityTable = HighlightingEntityTableImpl()
