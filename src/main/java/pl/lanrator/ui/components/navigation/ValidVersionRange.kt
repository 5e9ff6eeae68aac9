/*
 * Parses semicolon-separated version-range strings into typed ranges and checks whether a current
 * version falls inside any of them. parseFromLiteral turns one literal into a Wildcard, UpperThan,
 * Range, ExactVersion or InvalidVersion, and parseValidVersionsRanges applies it to each entry.
 * isLeobizVersionValid then parses the current version and asks each range through isVersionValid.
 */
package pl.lanrator.ui.components.navigation

/**
 * Major and minor are shared by every kind so isVersionValid can compare them once; literal keeps
 * the source text.
 */
sealed class ValidVersionRange(
    internal val major: Int,
    internal val minor: Int,
    internal val literal: String?
) {

    // contains *
    class Wildcard(
        major: Int,
        minor: Int,
        literal: String
    ) : ValidVersionRange(major, minor, literal)

    // contains +
    class UpperThan(
        major: Int,
        minor: Int,
        val patch: Int,
        literal: String,
    ) : ValidVersionRange(major, minor, literal)

    // contains ..
    class Range(
        major: Int,
        minor: Int,
        val smallerPatch: Int,
        val biggerPatch: Int,
        literal: String
    ) : ValidVersionRange(major, minor, literal)

    class InvalidVersion(
        literal: String?
    ) : ValidVersionRange(0, 0, literal)

    class ExactVersion(
        major: Int,
        minor: Int,
        val patch: Int,
        literal: String?
    ) : ValidVersionRange(major, minor, literal)

    fun isVersionValid(
        currentVersion: ExactVersion,
    ): Boolean {
        /**
         * Major and minor must match exactly, so a 1.3 range never accepts 1.2.9, before any patch
         * rule applies.
         */
        if (major != currentVersion.major ||
            minor != currentVersion.minor
        ) return false

        /**
         * Range is inclusive at both ends, so 3..7 accepts 3 and 7; UpperThan 5+ accepts patch 5
         * and above; InvalidVersion never matches.
         */
        return when (this) {
            is Wildcard -> true
            is ExactVersion -> patch == currentVersion.patch
            is Range -> {
                currentVersion.patch in smallerPatch..biggerPatch
            }

            is UpperThan -> patch <= currentVersion.patch
            is InvalidVersion -> false
        }
    }

    companion object {

        private fun parseFromLiteral(
            literal: String
        ): ValidVersionRange {
            // Cuts the upper bound off a range, so "1.2.3..7" splits into 1, 2, 3; other literals
            // pass through unchanged.
            val literalNoJunk = literal.substringBefore("..")

            val splitLiteral = literalNoJunk.split(".")


            // Segments are not trimmed, so an entry like " 1.2.3" has no major and becomes
            // invalid.
            val major = splitLiteral.getOrNull(0)?.toIntOrNull()
            val minor = splitLiteral.getOrNull(1)?.toIntOrNull()

            if (major == null || minor == null) {
                return InvalidVersion(literal = literal)
            }

            // Wildcard is checked first, then plus, then range, and each branch returns, so a
            // literal with several markers takes the earliest one.
            if (literal.contains("*")) {
                return splitLiteral
                    .last()
                    .let { lastPart ->
                        if (lastPart.endsWith("*")) {
                            Wildcard(
                                major = major,
                                minor = minor,
                                literal = literal
                            )
                        } else {
                            InvalidVersion(literal = literal)
                        }
                    }
            }

            // "1.2.5+" gives patch 5; a plus not at the end, or a non-numeric rest, yields
            // InvalidVersion.
            if (literal.contains("+")) {
                return splitLiteral
                    .last()
                    .let { lastPart ->
                        val num = lastPart.replace("+", "").toIntOrNull()
                        if (lastPart.endsWith("+") && num != null) {
                            UpperThan(
                                major = major,
                                minor = minor,
                                patch = num,
                                literal = literal
                            )
                        } else {
                            InvalidVersion(literal = literal)
                        }
                    }
            }

            if (literal.contains("..")) {
                val smallerPatch = splitLiteral.last().toIntOrNull()

                // Taken from the full literal; "1.2.7..3" or equal bounds are rejected as invalid.
                val biggerPatch = literal
                    .substringAfter("..")
                    .toIntOrNull()

                if (
                    smallerPatch == null ||
                    biggerPatch == null ||
                    smallerPatch >= biggerPatch
                ) {
                    return InvalidVersion(literal = literal)
                }

                return Range(
                    major = major,
                    minor = minor,
                    smallerPatch = smallerPatch,
                    biggerPatch = biggerPatch,
                    literal = literal
                )
            }

            val num = splitLiteral.lastOrNull()?.toIntOrNull()

            if (num == null) {
                return InvalidVersion(literal = literal)
            }

            return ExactVersion(
                major = major,
                minor = minor,
                patch = num,
                literal = literal
            )
        }

        internal fun isLeobizVersionValid(
            currentVersion: String?,
            validVersionsRanges: String?
        ): Boolean {
            // A missing or blank range list imposes no restriction.
            if (validVersionsRanges.isNullOrBlank()) return true

            // A null current version becomes an empty string and parses as InvalidVersion, as does
            // a non-exact one like "1.2.*", so both fail the next check.
            val currentVersionParsed = parseFromLiteral(currentVersion.orEmpty())

            if (currentVersionParsed !is ExactVersion) return false

            val ranges = parseValidVersionsRanges(validVersionsRanges)

            if (ranges.isEmpty()) return false

            return ranges.any { it.isVersionValid(currentVersionParsed) }
        }


        internal fun parseValidVersionsRanges(
            validVersionsRanges: String?
        ): List<ValidVersionRange> {
            // Each entry is parsed independently; one bad entry becomes an InvalidVersion in the
            // list without discarding the others.
            return validVersionsRanges
                ?.split(";")
                ?.map { validVersionsRangeSingle ->
                    parseFromLiteral(validVersionsRangeSingle)
                }
                ?: emptyList()
        }
    }
}
