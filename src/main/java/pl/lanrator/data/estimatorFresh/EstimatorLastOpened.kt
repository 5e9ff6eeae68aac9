/*
 * Pairs a client id with an estimator code that defaults to null.
 */
package pl.lanrator.data.estimatorFresh

data class EstimatorLastOpened(
    val clientId: String,
    val estimatorCode: String? = null,
)
