package pl.lanrator.domain.configuration

/**
 * Group a flag is listed under on the debug screen; unless a flag names one in its meta, the
 * first segment of its key (see [group]).
 */
sealed class FlagGroup(val name: String) {
    class Default(name: String) : FlagGroup(name)
}
