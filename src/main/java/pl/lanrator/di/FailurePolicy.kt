/*
 * Three named failure policies, declared in order Optional, Mandatory, Required, which fixes their
 * ordinals.
 */
package pl.lanrator.di

enum class FailurePolicy {
    Optional,
    Mandatory,
    Required
}
