/*
 * Keeps each help-sheet composable lambda as a stored field, built once when the object is first
 * accessed, so callers reuse one instance instead of creating a new lambda on every composition.
 * Each field wraps a singleton INSTANCE with composableLambdaInstance, passing a fixed integer key
 * and tracking turned off, then casts it to the plain function type that callers invoke. The
 * getters return these stored values.
 */
package pl.lanrator.ui.screens.estimatorFresh.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds the cached composable lambdas used by the estimator help sheet.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$EstimatorHelpSheetKt` {
  /**
   * The Int parameter of these Function2 values carries Compose's change flags, and the integer
   * key passed first identifies this lambda's group.
   */
  private var `_lambda$_1271064583`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1271064583, false, `ComposableSingletons$EstimatorHelpSheetKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

  private var `_lambda$_237436103`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -237436103, false, `ComposableSingletons$EstimatorHelpSheetKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * Unlike the others, this lambda takes PaddingValues first, so it fits a content slot whose
   * container passes padding ahead of the Composer and flags.
   */
  private var `lambda$1771620122`: Function3<PaddingValues, Composer, Int, Unit> = composableLambdaInstance(
      1771620122, false, `ComposableSingletons$EstimatorHelpSheetKt$lambda$1771620122$1`.INSTANCE) as Function3<PaddingValues, Composer, Int, Unit>

  private var `_lambda$_17585854`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -17585854, false, `ComposableSingletons$EstimatorHelpSheetKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * Each getter returns the same stored object on every call, so comparisons between compositions
   * see an unchanged lambda.
   */
  fun `getLambda$_1271064583$app_consoleGoogleRelease`(): Function2<Composer, Int, Unit> {
    return `_lambda$_1271064583`
  }

  fun `getLambda$_237436103$app_consoleGoogleRelease`(): Function2<Composer, Int, Unit> {
    return `_lambda$_237436103`
  }

  fun `getLambda$1771620122$app_consoleGoogleRelease`(): Function3<PaddingValues, Composer, Int, Unit> {
    return `lambda$1771620122`
  }
}
