/*
 * Offer categories: Price, Package and Other.
 */
package pl.lanrator.data.offer

enum class Type { Price, Package, Other }
