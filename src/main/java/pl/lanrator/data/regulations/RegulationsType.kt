/*
 * Lists the two kinds of regulations a Regulations record can carry in its regulationsType field.
 */
package pl.lanrator.data.regulations

enum class RegulationsType {
    REGULATIONS,
    RODO
}
