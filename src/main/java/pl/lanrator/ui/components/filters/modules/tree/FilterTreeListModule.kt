package pl.lanrator.ui.components.filters.modules.tree

/**
 * The tree filter's content under the name some filters build it by.
 */
typealias FilterTreeListModule<T> = FilterTreeListContent<T>
