package pl.lanrator

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.error.DefinitionParameterException
import org.koin.core.error.NoParameterFoundException
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.lanrator.domain.user.UserScopeService

/** App.onCreate runs whole under Robolectric, and every definition of the modules it starts resolves. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @OptIn(KoinInternalApi::class)
    @Test
    fun appStartsAndEveryDefinitionResolves() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(App::class.java, app.javaClass)
        initFirebase(app)
        val koin = GlobalContext.get()
        val userScope = koin.get<UserScopeService>().scope.value

        val failures = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct().mapNotNull { definition ->
            val scope = when (definition.scopeQualifier) {
                koin.scopeRegistry.rootScope.scopeQualifier -> koin.scopeRegistry.rootScope
                userScope.scopeQualifier -> userScope
                else -> koin.getOrCreateScope(definition.scopeQualifier.value, definition.scopeQualifier)
            }
            // Definitions built with parameters (view models of screens with arguments) are left to their screens.
            runCatching { scope.get<Any>(definition.primaryType, definition.qualifier) }.exceptionOrNull()
                ?.let { generateSequence(it) { e -> e.cause }.last() }
                ?.takeUnless { it is NoParameterFoundException || it is DefinitionParameterException }
                ?.let { "$definition: $it" }
        }

        assertEquals(emptyList<String>(), failures)
    }
}

/**
 * Firebase as the merged manifest and google-services would set it up: the libraries' component registrars
 * (declared in their own manifests, which this build doesn't merge) and a default app.
 */
fun initFirebase(app: android.app.Application) {
    if (FirebaseApp.getApps(app).isNotEmpty()) return
    shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
        packageName = app.packageName
        name = "com.google.firebase.components.ComponentDiscoveryService"
        metaData = Bundle().apply {
            listOf(
                "FirebaseCommonKtxRegistrar", "analytics.connector.internal.AnalyticsConnectorRegistrar",
                "crashlytics.CrashlyticsRegistrar", "crashlytics.FirebaseCrashlyticsKtxRegistrar",
                "datatransport.TransportRegistrar", "installations.FirebaseInstallationsRegistrar",
                "installations.FirebaseInstallationsKtxRegistrar", "messaging.FirebaseMessagingRegistrar",
                "messaging.FirebaseMessagingKtxRegistrar", "sessions.FirebaseSessionsRegistrar",
            ).forEach { putString("com.google.firebase.components:com.google.firebase.$it", "com.google.firebase.components.ComponentRegistrar") }
        }
    })
    // The sessions library binds its service, which the merged manifest declares, as soon as initializeApp runs.
    val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
    @Suppress("UNCHECKED_CAST")
    val service = Robolectric.buildService(Class.forName(sessions.className) as Class<Service>).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(sessions, service.onBind(Intent().setComponent(sessions)))
    // Uncaught exceptions are printed, as the JVM does. Crashlytics' handler, which initializeApp installs, records them and hands them on to the
    // default handler it finds; with none it would end the JVM (System.exit(1)), and with it the other tests of the class, on an exception that only
    // tests raise: an analytics report started in the app's onCreate, before this, that finds no FirebaseApp, or one that runs after a test's Koin stopped.
    Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.print("Exception in thread \"${thread.name}\" "); e.printStackTrace() }
    FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("lanrator").setApiKey("AIza" + "0".repeat(35)).build())
}
