/*
 * Builds twenty composable lambda instances once, in the object's field initializers, and exposes
 * each through a matching getter so callers share one instance per key. Each field calls
 * composableLambdaInstance with a numeric key, tracked set to false and a DialogPreviewLambda
 * block. It then casts the result to a four-argument function type: two Function0<Unit> callbacks,
 * plus the Composer and the Int change flags that a composable call receives. The getters only
 * read the fields, and nothing shown writes them after initialization, so the order in which
 * getters are called does not matter.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit

// Holds the cached composable lambdas used by the dialog previews.
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$DialogPreviewKt` {
    /**
     * The first argument equals the number in the field name, here 231039236, and serves as the
     * group key for the lambda's content. The false argument is the tracked flag, so this instance
     * does not record the composition scopes that invoke it. The cast is unchecked because the
     * returned lambda type implements function interfaces of several arities, and the chosen arity
     * must match the call site.
     */
    private var lambda231039236: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(231039236, false, DialogPreviewLambda231039236) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var lambda623734160: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(623734160, false, DialogPreviewLambda623734160) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var lambda2113651015: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(2113651015, false, DialogPreviewLambda2113651015) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var lambda1918476508: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(1918476508, false, DialogPreviewLambda1918476508) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    /**
     * A minus sign is not allowed in a plain identifier, so fields for negative keys use backtick
     * names such as lambda-2143142791. Their blocks are the small-numbered DialogPreviewLambda
     * values, here DialogPreviewLambda5, rather than ones named after the key.
     */
    private var `lambda-2143142791`: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(-2143142791, false, DialogPreviewLambda5) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var `lambda-1853223269`: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(-1853223269, false, DialogPreviewLambda3) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    /**
     * Field order follows no numeric order and has no effect, since each initializer depends on
     * none of the others.
     */
    private var lambda26225717: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(26225717, false, DialogPreviewLambda26225717) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var `lambda-1743057087`: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(-1743057087, false, DialogPreviewLambda2) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var lambda884676944: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(884676944, false, DialogPreviewLambda884676944) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var `lambda-1730037972`: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(-1730037972, false, DialogPreviewLambda1) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var lambda225336840: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(225336840, false, DialogPreviewLambda225336840) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var lambda1598544371: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(1598544371, false, DialogPreviewLambda1598544371) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var lambda550002376: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(550002376, false, DialogPreviewLambda550002376) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var lambda1349053553: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(1349053553, false, DialogPreviewLambda1349053553) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var lambda1445623868: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(1445623868, false, DialogPreviewLambda1445623868) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var lambda1900624152: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(1900624152, false, DialogPreviewLambda1900624152) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    /**
     * This field binds DialogPreviewLambda6 to key -457930533, and the next binds
     * DialogPreviewLambda4 to -2128326378. When editing, keep block, key and field name together,
     * because getters reach an entry only through the field name.
     */
    private var `lambda-457930533`: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(-457930533, false, DialogPreviewLambda6) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var `lambda-2128326378`: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(-2128326378, false, DialogPreviewLambda4) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    private var lambda763806119: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(763806119, false, DialogPreviewLambda763806119) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    /**
     * Like the other fields, this one is initialized once when the object is first accessed, so
     * every later getter call returns this same instance.
     */
    private var lambda1078577896: Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(1078577896, false, DialogPreviewLambda1078577896) as Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit>

    /**
     * A getter with an underscore after getLambda$ returns the field whose key is negative, so
     * getLambda$_457930533 returns lambda-457930533. The suffix after the second dollar sign is
     * part of the name callers use, and renaming it breaks them.
     */
    fun `getLambda$_457930533$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = `lambda-457930533`

    fun `getLambda$_2128326378$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = `lambda-2128326378`

    fun `getLambda$_1730037972$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = `lambda-1730037972`

    fun `getLambda$_1743057087$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = `lambda-1743057087`

    fun `getLambda$_1853223269$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = `lambda-1853223269`

    fun `getLambda$_2143142791$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = `lambda-2143142791`

    /**
     * The positive-key getters are sorted as text rather than by value, which is why 1078577896
     * comes before 225336840. Each returns its field unchanged.
     */
    fun `getLambda$1078577896$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = lambda1078577896

    fun `getLambda$1349053553$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = lambda1349053553

    fun `getLambda$1445623868$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = lambda1445623868

    fun `getLambda$1598544371$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = lambda1598544371

    fun `getLambda$1900624152$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = lambda1900624152

    fun `getLambda$1918476508$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = lambda1918476508

    fun `getLambda$2113651015$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = lambda2113651015

    fun `getLambda$225336840$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = lambda225336840

    /**
     * Returns the first field built, key 231039236. Returning the stored field instead of calling
     * composableLambdaInstance again is what keeps one shared instance per key.
     */
    fun `getLambda$231039236$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = lambda231039236

    fun `getLambda$26225717$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = lambda26225717

    fun `getLambda$550002376$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = lambda550002376

    fun `getLambda$623734160$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = lambda623734160

    fun `getLambda$763806119$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = lambda763806119

    /**
     * Every field is private, so a field added above can only be reached once it has a getter like
     * this one.
     */
    fun `getLambda$884676944$app_consoleGoogleRelease`(): Function4<Function0<Unit>, Function0<Unit>, Composer, Int, Unit> = lambda884676944
}
