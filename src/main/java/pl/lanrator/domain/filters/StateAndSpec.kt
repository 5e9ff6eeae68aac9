/*
 * Pairs a filter spec with its optional current state as a value type compared and hashed by both
 * fields.
 */
package pl.lanrator.domain.filters

class StateAndSpec(val spec: FilterSpec<*, *, *>, val state: FilterState?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateAndSpec) return false
        if (spec != other.spec) return false
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        var result = spec.hashCode()
        // A null state hashes as 0, in line with equals treating two null states as equal.
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "StateAndSpec(spec=$spec, state=$state)"
}
