/*
 * Tracks an app version check as loading, correct or needing an update, with one predicate per
 * state.
 */
package com.fendedex.fenix.v2.presentation.screen.login

enum class FenixAppVersion {
  LOADING,
  CORRECT,
  TO_BE_UPDATE,
  ;

  fun isCorrect() = this == CORRECT
  fun isToBeUpdate() = this == TO_BE_UPDATE
  fun isLoading() = this == LOADING

  companion object {
    /**
     * Never yields LOADING: true maps to CORRECT, false to TO_BE_UPDATE.
     */
    fun setStatus(isCorrect: Boolean) =
      if (isCorrect) CORRECT
      else TO_BE_UPDATE
  }
}
