/*
 * Infix helper pairing a filter spec with a state as StateAndSpec.
 */
package pl.lanrator.domain.filters

infix fun FilterSpec<*, *, *>.and(state: FilterState) = StateAndSpec(this, state)
