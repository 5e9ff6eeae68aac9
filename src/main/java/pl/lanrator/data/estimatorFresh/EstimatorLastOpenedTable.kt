/*
 * Holds one shared EstimatorLastOpenedTableImpl built from its default, unprefixed column mapping.
 */
package pl.lanrator.data.estimatorFresh

val EstimatorLastOpenedTable = EstimatorLastOpenedTableImpl()
