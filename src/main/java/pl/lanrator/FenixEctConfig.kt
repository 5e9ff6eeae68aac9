/*
 * Holds one shared ECTFenixConfig, created when the object is first accessed.
 */
package pl.lanrator

internal object FenixEctConfig {
    val config = ECTFenixConfig()
}
