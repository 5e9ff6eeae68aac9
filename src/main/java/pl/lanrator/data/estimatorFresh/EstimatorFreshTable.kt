/*
 * Holds one shared EstimatorFreshTableImpl built from its default, unprefixed column mapping.
 */
package pl.lanrator.data.estimatorFresh

val EstimatorFreshTable = EstimatorFreshTableImpl()
