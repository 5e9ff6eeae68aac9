/*
 * Content-type function that returns null for every item, giving all items one type.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

internal val NoContentType: (Any?) -> Any? = { null }
