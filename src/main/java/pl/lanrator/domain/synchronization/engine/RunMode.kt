/*
 * Names the two run modes, Default and Asynchronous.
 */
package pl.lanrator.domain.synchronization.engine

enum class RunMode {
    Default,
    Asynchronous,
}
