/*
 * Ties a page to its class, whose package gives the category.
 */
package pl.lanrator.annotations

interface PageDefinition {
    val pageClass: Class<*>
}
