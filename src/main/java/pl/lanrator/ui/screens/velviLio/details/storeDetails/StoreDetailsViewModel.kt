/*
 * Holds a store details screen's state and the contractor it shows, each as a read-only StateFlow
 * over a private mutable one. getContractor loads the contractor from the DAO with the loader flag
 * on. getCreditClientCode and isCreditLimitAllowed read that loaded value, so they must run after
 * the load ends. init copies the sales representative flag into state once.
 */
package pl.lanrator.ui.screens.velviLio.details.storeDetails

import cafe.adriel.voyager.core.model.screenModelScope
import com.google.common.io.BaseEncoding
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.data.contractor.ContractorWithTermsOfPayments
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.nowServerTime
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpochMili

@Factory
class StoreDetailsViewModel(
    private var userService: UserService,
    private var contractorDao: ContractorDao,
) : HurtModel {

    private val _currentContractorWithTermsOfPayments = MutableStateFlow<ContractorWithTermsOfPayments?>(null)
    val currentContractorWithTermsOfPayments = _currentContractorWithTermsOfPayments.asStateFlow()

    private val _state = MutableStateFlow(StoreDetailsState())
    val state = _state.asStateFlow()

    /**
     * Pads the hex to two digits per byte, so 32 bytes give 64 uppercase digits with leading zeros
     * kept. Any exception gives null.
     */
    private fun sha256(input: String): String? = runCatching {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.reset()
        val bytes = digest.digest(input.toByteArray(Charsets.UTF_8))
        String.format("%0${bytes.size * 2}X", BigInteger(1, bytes))
    }.getOrNull()

    fun getContractor(contractorId: String) {
        // Runs on the IO dispatcher, so the caller returns at once. The loader flag is on while
        // the DAO query runs.
        screenModelScope.launch(Dispatchers.IO) {
            updateState { copy(showLoader = true) }
            _currentContractorWithTermsOfPayments.value = contractorDao.getContractorWithTermsOfPaymentsById(contractorId)
            updateState { copy(showLoader = false) }
        }
    }

    // Builds a code from the contractor id and the current server date, signed with a shortened hash.
    fun getCreditClientCode(): String {
        // Day, month and two-digit year as six digits, so the code changes each day.
        val dateTime = nowServerTime().toLocalDateTimeFromUtcEpochMili().format(
            DateTimeFormatter.ofPattern("ddMMyy")
        )

        // Null until a contractor is loaded. The templates below then write it as the text null.
        val clientId = _currentContractorWithTermsOfPayments.value?.contractor?.id
        val key = sha256("SECRET_KEY_PLACEHOLDER/$clientId$dateTime")

        return key?.let {
            // Takes the first 8 of the 64 hex digits and lowercases them. If hashing failed, the
            // method returns an empty string.
            val code = it.substring(0, 8).lowercase()
            val encoded = BaseEncoding.base64().encode("$clientId$dateTime$code".toByteArray(Charsets.UTF_8))
            "\$CC[$encoded]"
        } ?: ""
    }

    fun init() {
        _state.update {
            it.copy(
                isSalesRepresentative = userService.isSalesRepresentative().value
            )
        }
    }

    /**
     * True when any term of payment allows a credit limit. False when no contractor is loaded or
     * it has no terms.
     */
    fun isCreditLimitAllowed() = (_currentContractorWithTermsOfPayments.value?.termsOfPayments ?: emptyList())
        .map { it.isCreditLimitAllowed }
        .contains(true)

    fun updateState(
        body: StoreDetailsState.() -> StoreDetailsState,
    ) {
        _state.update { it.body() }
    }

}
