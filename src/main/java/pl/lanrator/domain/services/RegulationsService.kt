package pl.lanrator.domain.services

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.regulations.ConfirmRegulations
import pl.lanrator.data.regulations.RegulationsType
import pl.lanrator.domain.database.dao.RegulationsDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import timber.log.Timber

/**
 * Sends the confirmations of regulations and RODO that the user accepted while they could not be
 * sent; an entry stays unsent until the server answers true.
 */
class RegulationsService : KoinComponent {

    private val regulationsDao: RegulationsDao by inject()
    private val apiHurt: ApiHurt by inject()
    private val userService: UserService by inject()
    private val connectivityService: ConnectivityService by inject()

    /**
     * Each time the app is online with a contractor chosen, whatever is still unsent goes out.
     */
    fun init() {
        GlobalScope.launch {
            combine(connectivityService.isOnline(), userService.session) { online, session ->
                session?.contractorId?.takeIf { online }
            }.collectLatest { contractorId ->
                if (contractorId != null) sentUnsentRegulations(contractorId)
            }
        }
    }

    suspend fun sentUnsentRegulations(contractorId: String) {
        regulationsDao.getUnsentRegulations().forEach { regulations ->
            val id = regulations.id ?: return@forEach
            val confirm = ConfirmRegulations(id, regulations.acceptDate ?: return@forEach)
            val sent = runCatching {
                when (regulations.regulationsType) {
                    RegulationsType.REGULATIONS -> apiHurt.confirmationRegulations(contractorId, confirm)
                    RegulationsType.RODO -> apiHurt.confirmationRodo(contractorId, confirm)
                    else -> false
                }
            }.onFailure { Timber.tag("RegulationsService").w(it) }.getOrNull()
            if (sent == true) regulationsDao.updateRegulationsSent(id)
        }
    }
}
