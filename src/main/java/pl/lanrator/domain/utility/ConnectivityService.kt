/*
 * Tracks whether the device can reach the internet. Network callbacks record each network and its
 * capabilities in _networks. This is combined with the application workflow to run an API test
 * call as a fallback, then reduced to a ConnectivityState and a Boolean isOnline flow. init must
 * run for callbacks to be registered, and it re-registers them on every resume. Compose reads the
 * flag through rememberHasInternetConnection.
 */
package pl.lanrator.domain.utility

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import org.koin.compose.koinInject
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.Cfg
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.application.ApplicationIsOnlineEvent
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.ui.base.now
import timber.log.Timber

/**
 * In preview or inspection mode this returns a constant true without touching Koin; otherwise it
 * collects the injected service's isOnline flow.
 */
@Composable
fun rememberHasInternetConnection(): State<Boolean> {
    // Kiedy możemy z podglądu to zwracaj true
    if (LocalInspectionMode.current) {
        return remember { mutableStateOf(true) }
    }
    return koinInject<ConnectivityService>().isOnline().collectAsState()
}


class ConnectivityService(
  private val context: Context,
  private val analiticsService: AnaliticsService,
) : KoinComponent {
  companion object {
    /**
     * Drives three things: the transports requested at registration, the device label in
     * NetworkState, and whether a network counts as connected.
     */
    private val onlineTransports = mapOf(
      NetworkCapabilities.TRANSPORT_WIFI to "wifi",
      NetworkCapabilities.TRANSPORT_CELLULAR to "cellular",
      NetworkCapabilities.TRANSPORT_ETHERNET to "ethernet",
      NetworkCapabilities.TRANSPORT_BLUETOOTH to "bluetooth",
    )
  }

  private val connectivityManager: ConnectivityManager
    get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  private val applicationService by inject<ApplicationService>()
  private val apiHurt by inject<ApiHurt>()
  /**
   * A new context is built on each access; GlobalScope ties the launched collectors to no
   * lifecycle.
   */
  private val scope: CoroutineScope
    get() = GlobalScope + Dispatchers.IO

  internal val Log: Timber.Tree = Timber.tag("ConnectivityService")
  /**
   * Returns true when the API call completes and false when it throws anything.
   */
  private suspend fun testConnection() = try {
    Log.w("Running test connection")
    apiHurt.testConnection()
    true
  } catch (e: Throwable) {
    e.printStackTrace()
    false
  }

  /**
   * default is the network last reported by onAvailable; map lookups go straight to the map field.
   */
  data class Networks(
    val map: Map<Network, NetworkState?> = emptyMap(),
    val default: Network? = null,
    val updatedAt: Long = now(),
  ) : Map<Network, NetworkState?> by map {
    val defaultState get() = default?.let { get(it) }
    /**
     * Uses the default network's state, or the first stored value if the default has none; it is
     * null when that value is null, for example a network that is available but has no
     * capabilities yet.
     */
    val hasInternetAccess:Boolean?
      get() = (defaultState?:values.firstOrNull())?.run { isConnected && isValidated }
  }

  data class NetworkState(
    val dev: String,
    val isConnected: Boolean, val isValidated: Boolean,
  ) {
    /**
     * A validated Wi-Fi network gives NetworkState("[wifi]", true, true); a network with none of
     * the four transports gives "[]" and isConnected false.
     */
    constructor(capabilities: NetworkCapabilities) : this(
      onlineTransports.filter { capabilities.hasTransport(it.key) }.map { it.value }.toString(),
      onlineTransports.any { capabilities.hasTransport(it.key) },
      capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
    )
  }

  data class ConnectivityState(
    private val networks: Networks = Networks(),
    private val test: Boolean? = null,
    val hasInternetAccess: Boolean = false
  )

  private val networkCallback = object : ConnectivityManager.NetworkCallback() {
    /**
     * A new network starts with no state and becomes the default.
     */
    override fun onAvailable(network: Network) {
      super.onAvailable(network)
      _networks.update {
        it.copy(it.map + mapOf(network to null), network, updatedAt = now())
      }
    }

    /**
     * Replaces the state only; the default network is left as it is.
     */
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
      _networks.update {
        it.copy(it.map + mapOf(network to NetworkState(networkCapabilities)), updatedAt = now())
      }
    }

    /**
     * The default is cleared only when the lost network was the default.
     */
    override fun onLost(network: Network) {
      _networks.update {
        it.copy(
          it.map - network,
          it.default.takeIf { it != network },
          updatedAt = now()
        )
      }
    }
  }

  private val _networks = MutableStateFlow(Networks())

  // Runs an API test call when the system reports the default network without internet access
  private val backupTest = combine(_networks, applicationService.workflow) { networks, wf ->
    when {
      // No test runs during login or initialisation.
      wf is Workflow.Login || wf is Workflow.Initializing -> null
      // The test runs only when access is exactly false and a default state exists. Each _networks
      // update, even one that only changes updatedAt, re-runs it while that holds.
      networks.hasInternetAccess != false || networks.defaultState == null -> null
      else -> {
        testConnection()
      }
    }
  }

  /**
   * Online when the fallback test passed or the system reports access; a null from either counts
   * as offline.
   */
  val state = combine(_networks, backupTest){ networks, test ->
    ConnectivityState(
      networks, test,
      when {
        test == true -> true
        networks.hasInternetAccess == true -> true
        else -> false
      }
    )
  }.stateIn(scope, SharingStarted.Eagerly, ConnectivityState())

  /**
   * A property named isOnline would get the JVM getter isOnline(), which clashes with the function
   * below, so the getter is renamed.
   */
  @get:JvmName("getIsOnline")
  val isOnline = state.map { it.hasInternetAccess }.stateIn(scope, SharingStarted.Eagerly, false)
  fun isOnline(): StateFlow<Boolean> = isOnline

  internal fun registerNetworkCallbacks() {
    // Matches networks with the INTERNET capability on any of the four listed transports.
    val builder = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    onlineTransports.forEach { (transport) -> builder.addTransportType(transport) }
    val request = builder.build()
    connectivityManager.registerNetworkCallback(request, networkCallback)
  }

  internal fun unregisterNetworkCallbacks() {
    connectivityManager.unregisterNetworkCallback(networkCallback)
  }

  fun init() {
    registerNetworkCallbacks()
    scope.launch {
      state.collect { Log.i("state changed: $it") }
    }
    scope.launch {
      // Every emission, true or false, is reported to analytics and sets the offline-basket flag
      // to true.
      isOnline.collectLatest {
        analiticsService.report { ApplicationIsOnlineEvent(it) }
        Cfg.Flags.isFirtsEntryToBasketWhileOffline = true
      }
    }
    scope.launch {
      applicationService.resumed.collectLatest {
        when (it) {
          // The same callback object is unregistered first, because Android rejects registering a
          // callback that is already registered.
          true -> {
            unregisterNetworkCallbacks()
            registerNetworkCallbacks()
          }
          false -> {}
        }
      }
    }
  }
}
