package pl.lanrator.ui.components.filters.modules.list

/**
 * The list filter's content under the name some filters build it by.
 */
typealias FilterListModule<T> = FilterListContent<T>
