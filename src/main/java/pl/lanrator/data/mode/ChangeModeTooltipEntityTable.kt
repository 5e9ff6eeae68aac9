package pl.lanrator.data.mode

/**
 * Shared table instance built with the default property-to-column mapping.
 */
val ChangeModeTooltipEntityTable = ChangeModeTooltipEntityTableImpl()
