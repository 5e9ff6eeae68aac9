/*
 * Holds the state of a screen for one fresh-estimate form: it loads the form header and its
 * positions, lets the user open one position, and edits or saves that position's per-day
 * declarations. fetchData must run first, because it stores the form id that every later request
 * reads. Header results go into state, joined with offers from the local OfferDao. Opening a
 * position sends an empty estimate request to get its declarations. Each edit is sent as a
 * non-saving request, and a save sends the current list and then reloads the header.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Factory
import pl.lanrator.data.estimatorFresh.Declarations
import pl.lanrator.data.estimatorFresh.DeclarationsResponse
import pl.lanrator.data.estimatorFresh.EstimatorFreshHeaderRequest
import pl.lanrator.data.estimatorFresh.EstimatorFreshPosition
import pl.lanrator.data.estimatorFresh.EstimatorFreshSetEstimatesRequest
import pl.lanrator.data.estimatorFresh.Summary
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.deals.components.details.ProductInformation
import pl.lanrator.ui.screens.deals.components.details.toPorductInformation

@Factory
class EstimatorFreshDetailsViewModel(
    private val apiHurt: ApiHurt,
    private val offerDao: OfferDao
) : HurtModel {

    private val _state = MutableStateFlow(EstimatorFreshDetailsState())
    val state: StateFlow<EstimatorFreshDetailsState> = _state.asStateFlow()

    private val _lastProductInBottomSheet = MutableStateFlow<ProductInformation?>(null)
    val lastProductInBottomSheet = _lastProductInBottomSheet.asStateFlow()

    private val _estimatorFreshPosition = MutableStateFlow<EstimatorFreshPosition?>(null)
    val estimatorFreshPosition = _estimatorFreshPosition.asStateFlow()

    private val _estimatorFreshSetEstimatesResponse = MutableStateFlow<Summary?>(null)
    val estimatorFreshSetEstimatesResponse = _estimatorFreshSetEstimatesResponse.asStateFlow()

    /**
     * Per-day declarations of the open position, carried between setFormEstimates calls so each
     * edit starts from the previous result.
     */
    private val _estimatorFreshSetEstimatesList = MutableStateFlow<List<DeclarationsResponse>?>(null)

    private val _estimatorFreshId = MutableStateFlow<String?>(null)

    /**
     * Last query sent to the header request, so a repeated query can be skipped. It starts as "",
     * so a non-forced call with a short or empty query does nothing until a forced load has
     * happened.
     */
    private val _query = MutableStateFlow<String?>("")

    /**
     * Serializes setFormEstimates runs, so two quick edits can't both read the same old list and
     * overwrite each other's change.
     */
    private val setEstimatesMutex = Mutex()


    /**
     * The forced load runs even when the query has not changed, so the first header request is
     * never skipped.
     */
    fun fetchData(estimatorFreshId: String) {
        _estimatorFreshId.value = estimatorFreshId
        getEstimatorFreshHeaderDetails(forceDownload = true)

    }

    /**
     * onDone runs once setFormEstimates has launched its own coroutine, not when that coroutine
     * finishes, so the declarations may still be loading.
     */
    fun getEstimatorFormPosition(wareId: String, onDone: () -> Unit) {
        screenModelScope.launch {
            val result = runCatching { apiHurt.getEstimatorFormPosition(_estimatorFreshId.value ?: "", wareId) }
                .onFailure { it.printStackTrace() }.getOrNull()
            _estimatorFreshPosition.value = result
            // With save false and no day or value, the request carries an empty declarations list,
            // and the list returned by the server becomes the working list.
            setFormEstimates(save = false, declarationDayNumber = null, declarationValue = null)
            onDone()
        }
    }

    fun getEstimatorFreshHeaderDetails(queryValue: String = "", forceDownload: Boolean = false) {
        screenModelScope.launch(Dispatchers.IO) {
            // Queries shorter than 3 characters are treated as no query
            val correctedQueryValue = if (queryValue.length >= 3) queryValue else ""
            // For example, a search for "ab" becomes "", and if the last query was also "" the
            // request is skipped.
            if (!forceDownload && _query.value == correctedQueryValue) return@launch
            val result = runCatching {
                apiHurt.getEstimatorFreshDetails(_estimatorFreshId.value ?: "", EstimatorFreshHeaderRequest(null, correctedQueryValue))
            }.onFailure { it.printStackTrace() }.getOrNull()
            // The raw response is stored first and may be null on failure. Positions are then
            // rebuilt below.
            updateState { it.copy(result) }
            // Null ware ids are looked up as "". Offers are keyed by productId and matched against
            // each position's wareId, so a position with no offer gets a null photo source.
            val offers = offerDao.getOffersByWareIds(result?.positions?.map { it.wareId ?: "" } ?: emptyList()).associateBy { it.productId }
            updateState { state ->
                state.copy(
                    positions = result?.positions?.map { EstimarPositionWithPhoto(it, offers[it.wareId]) } ?: emptyList()
                )
            }
            _query.value = correctedQueryValue
        }
    }

    /**
     * A local offer with a non-empty name wins. Otherwise the bottom sheet gets a minimal entry
     * built from the caller's photo URL and name.
     */
    fun getOffer(idx: String, name: String, packageQuantity: Double, measureUnit: String, photoUrl: String, onDone: () -> Unit) {
        screenModelScope.launch {
            val offer = withContext(Dispatchers.IO) {
                offerDao.getOfferByWareId(idx)
            }
            if (offer?.name?.isNotEmpty() == true)
                _lastProductInBottomSheet.value = offer?.toPorductInformation()
            else
                _lastProductInBottomSheet.value = ProductInformation(photoUrl, name)
            onDone()
        }
    }


    /**
     * There are three modes. An edit has save false with both a day and a value. A save has save
     * true and sends the list as it is. Any other call sends no declarations. createdList is the
     * request body and mirrors the list being built.
     */
    fun setFormEstimates(
        save: Boolean = false,
        declarationDayNumber: Int? = null,
        declarationValue: Double? = null,
        inDeclaration: Boolean = false
    ) {
        screenModelScope.launch { setEstimatesMutex.withLock {
            var createdList = mutableListOf<Declarations>()
            // Example edit: day 3, value 12.0, inDeclaration true. The day-3 entry gets
            // declaredAmount 12.0 and keeps its correctedDeclaredQuantity. All other days are
            // copied unchanged.
            val result = if (!save && declarationDayNumber != null && declarationValue != null)
                _estimatorFreshSetEstimatesList.value?.map {
                    if (it.dayNumber == declarationDayNumber) {
                        createdList.add(
                            if (inDeclaration)
                                Declarations(
                                    dayNumber = declarationDayNumber,
                                    declaredAmount = declarationValue,
                                    correctedDeclaredQuantity = it.correctedDeclaredQuantity
                                )
                            else
                                Declarations(
                                    dayNumber = declarationDayNumber,
                                    declaredAmount = it.declaredAmount,
                                    correctedDeclaredQuantity = declarationValue
                                )
                        )
                        // The same field is changed in the local copy, so the working list matches
                        // what was sent.
                        return@map if (inDeclaration) {
                            it.copy(declaredAmount = declarationValue)
                        } else
                            it.copy(correctedDeclaredQuantity = declarationValue)
                    } else {
                        createdList.add(
                            Declarations(
                                dayNumber = it.dayNumber,
                                declaredAmount = it.declaredAmount,
                                correctedDeclaredQuantity = it.correctedDeclaredQuantity
                            )
                        )
                        it.copy()
                    }
                } else if (save)
                _estimatorFreshSetEstimatesList.value?.map {
                    createdList.add(
                        Declarations(
                            dayNumber = it.dayNumber,
                            declaredAmount = it.declaredAmount,
                            correctedDeclaredQuantity = it.correctedDeclaredQuantity
                        )
                    )
                    it.copy()
                } else listOf()

            val setEstimatesResponse = runCatching {
                apiHurt.setFormEstimates(EstimatorFreshSetEstimatesRequest(
                    save,
                    _estimatorFreshId.value?.toInt(),
                    _estimatorFreshPosition.value?.formPositionId,
                    _estimatorFreshPosition.value?.formEstimationHeaderId,
                    createdList
                ))
            }.onFailure { it.printStackTrace() }.getOrNull()
            // Only a call with no day and no value takes the server's declarations. An edit keeps
            // the locally edited list, even if the request failed.
            _estimatorFreshSetEstimatesList.value =
                if (declarationDayNumber == null && declarationValue == null && setEstimatesResponse != null)
                    setEstimatesResponse.declarations
                else result?.map{ it.copy() }
            // A failed request leaves the last summary in place.
            setEstimatesResponse?.let { _estimatorFreshSetEstimatesResponse.value = it.summary }
            if (save && setEstimatesResponse != null) {
                // After a successful save the header is reloaded and the position is cleared,
                // which closes the edited position.
                getEstimatorFreshHeaderDetails(forceDownload = true)
                _estimatorFreshPosition.value = null
            }
        } }
    }

    fun updateState(body: (EstimatorFreshDetailsState) -> EstimatorFreshDetailsState) {
        // The new state is computed from the current value and stored atomically
        _state.update { body(it) }
    }

    companion object

}
