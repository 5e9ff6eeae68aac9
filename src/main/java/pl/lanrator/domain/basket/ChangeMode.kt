/*
 * Two modes of applying a change: SET or ADD.
 */
package pl.lanrator.domain.basket

enum class ChangeMode {
    SET, ADD
}
