package pl.lanrator.ui.components.filters.modules.searchableList

/**
 * The searchable list filter's content under the name some filters build it by.
 */
typealias FilterSearchableListModule<T> = FilterSearchableListContent<T>
