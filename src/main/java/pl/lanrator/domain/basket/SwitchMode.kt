/*
 * Three switch modes, each holding a private integer code from 1 to 3.
 */
package pl.lanrator.domain.basket

enum class SwitchMode(private val type: Int) {
    Normal(1),
    Unit(2),
    Package(3);
}
