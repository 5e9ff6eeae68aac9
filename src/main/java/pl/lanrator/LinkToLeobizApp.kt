/*
 * Holds the package name of the Leobiz app that a preset links to; Prod is the only variant.
 */
package pl.lanrator

sealed class LinkToLeobizApp(val leobizAppPackage: String) {
    data object Prod : LinkToLeobizApp("fendedex.pl.leobiz.release_prod")
}
