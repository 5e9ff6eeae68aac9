/*
 * Sorts EstimatorFresh items by code converted with toInt, highest first, with null codes placed
 * last.
 */
package pl.lanrator.ui.screens.estimatorFresh

import pl.lanrator.data.estimatorFresh.EstimatorFresh

class EstimatorFreshCodeDescendingComparator : Comparator<EstimatorFresh> by compareByDescending<EstimatorFresh>({ it.code?.toInt() })
