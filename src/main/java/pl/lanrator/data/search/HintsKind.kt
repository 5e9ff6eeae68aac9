/*
 * Search hint kinds, each carrying a fixed number starting at one.
 */
package pl.lanrator.data.search

enum class HintsKind(val enumNumber: Int) {
    All(1),
    Suggestions(2),
    Recommendations(3),
    ;
}
