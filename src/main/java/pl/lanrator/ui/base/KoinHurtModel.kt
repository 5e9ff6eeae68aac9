package pl.lanrator.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import org.koin.compose.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The view model of type [T] kept by the screen shown when this composable first ran: every
 * composable of that screen asking for the same type and parameters gets the same instance, which
 * is disposed when the screen leaves the navigator.
 */
@Composable
inline fun <reified T : HurtModel> koinHurtModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T {
    val koin = getKoin()
    val navigator = LocalNavigator.currentOrThrow
    val screen = remember { navigator.lastItem }
    val tag = listOfNotNull(qualifier?.value, parameters?.invoke()?.values?.joinToString())
        .joinToString(":")
        .ifEmpty { null }
    return screen.rememberScreenModel(tag = tag) { koin.get<T>(qualifier, parameters) }
}

/**
 * The view model of type [T] kept by the navigator: one instance for all its screens, disposed
 * with the navigator.
 */
@Composable
inline fun <reified T : HurtModel> koinNavigatorHurtScreenModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T {
    val koin = getKoin()
    return LocalNavigator.currentOrThrow.rememberNavigatorScreenModel(tag = qualifier?.value) {
        koin.get<T>(qualifier, parameters)
    }
}
