/*
 * Loads a trading action's details for one contractor, turns the sections into titled groups for a
 * details screen, and handles joining the action. fetchData runs on the screen-model coroutine
 * scope and fills a single state flow. It first reads the special section, popup entries and
 * tasks, then groups the remaining active sections using separator sections. joinAction drives a
 * separate confirmation flow that the screen watches for progress, errors and the grace period
 * after joining. clearConfirmationState and closeConfirmationState let the screen reset or finish
 * that flow.
 */
package pl.lanrator.ui.screens.tradingActions.details

import android.content.Context
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.data.action.Section
import pl.lanrator.data.action.SectionData
import pl.lanrator.data.action.TradingActionDetails
import pl.lanrator.data.action.TradingActionElementType
import pl.lanrator.data.tradingActions.JoinActionRequest
import pl.lanrator.data.tradingActions.JoinActionType
import pl.lanrator.data.tradingActions.toActionChannelList
import pl.lanrator.domain.rest.ApiKnowMoreCms
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.nowUtc
import pl.lanrator.ui.base.toLocalDate
import pl.lanrator.ui.screens.tradingActions.details.components.TradingActionDetailsBottomButton

/**
 * Koin's Factory annotation gives each injection a new instance, so every flow below belongs to
 * one screen model and starts from its initial value.
 */
@Factory
class TradingActionDetailsViewModel(
    private val api: ApiKnowMoreCms,
    private val userService: UserService,
    private val context: Context
) : HurtModel, KoinComponent {

    /**
     * Holds the raw response of the last fetchData call, or null when the call failed; nothing in
     * this class reads it back.
     */
    private val _apiResult = MutableStateFlow<TradingActionDetails?>(null)
    private val apiResult = _apiResult.asStateFlow()

    /**
     * The screen's single UI state; fetchData and joinAction change it only through copy, so
     * fields they do not set keep their earlier values.
     */
    private val _state = MutableStateFlow<TradingActionDetailsState>(TradingActionDetailsState())
    val state = _state.asStateFlow()

    /**
     * Starts at ToActivate. joinAction moves it to InProgress and then to Error,
     * ActivationGraceTime, End or ApiDenidedRegister; the two methods below reset or finish it.
     */
    private val _confirmationState  = MutableStateFlow<ConfirmationState>(ConfirmationState.ToActivate)
    val confirmationState = _confirmationState.asStateFlow()

    /**
     * Both values are read once at construction and sent with every request, so later changes in
     * userService are not seen by this instance.
     */
    private val contractorId: String
    private val nip : String
    init {
        contractorId = userService.contractorId
        nip = userService.contractor.value?.taxNumber ?: ""
    }

    fun clearConfirmationState(){
        _confirmationState.value = ConfirmationState.ToActivate
    }

    fun closeConfirmationState(){
        _confirmationState.value = ConfirmationState.End
    }

    /**
     * Fetches the details for the slug and rebuilds every grouped section. A failed call or a null
     * response sets success to false and leaves the other state fields as they were.
     */
    fun fetchData(slug: String) {
        screenModelScope.launch {
            // runCatching turns a thrown error into null, so the failure and null-response cases
            // both end in the ?: run branch further down.
            val apiResult = runCatching { api.getTradingActionDetails(slug,contractorId, nip) }
                .onFailure { error ->
                    _state.update { current -> current.copy(success = false) }
                    error.printStackTrace()
                }
                .getOrNull()
            _apiResult.update { apiResult }
            apiResult?.let {
                // This local shadows the contractorId field. The popup entry whose type is "1" is
                // stored as rules and the one whose type is "0" as rodo, and either stays null
                // when the popup section or entry is missing.
                val contractorId = apiResult.section?.find { it.elementType == TradingActionElementType.BUTTON_POPUP }?.data?.array?.find { it.type == "1" }
                val companyId = apiResult.section?.find { it.elementType == TradingActionElementType.BUTTON_POPUP }?.data?.array?.find { it.type == "0" }
                // This is the SPECIAL_TYPE section with its raw channelFromApi converted into
                // actionChannelType. It is null when the response has no such section, and it
                // feeds the duration, deadline, bottom button and details fields below.
                val nonNull = apiResult.section
                    ?.find { it.elementType == TradingActionElementType.SPECIAL_TYPE }
                    ?.let { section ->
                        val rcvFromApi = section.data?.channelFromApi
                        val channel = rcvFromApi?.toActionChannelList()
                        val newData = section.data?.copy(actionChannelType = channel)
                        section.copy(data = newData)
                    }

                // The first group is always added, even when the special section is missing, and
                // it holds the client name, duration and deadline rows.
                val expandableSectionsList: MutableList<TradingActionsExpandableSection>
                run {
                    expandableSectionsList = arrayListOf()
                    val clientNameData = SectionData(name = context.getString(R.string.client_name), description = userService.contractor.value?.contractorName, icon = R.drawable.icon_shop)
                    val clientNameSection = Section(data = clientNameData, elementType = TradingActionElementType.ACTION_DETAILS_BOLD)

                    // Both dates must be present. For example, timeFrom "01.05" and timeTo "31.05"
                    // give the from string, "01.05", the to string, then "31.05"; if either is
                    // null or empty, "-" is shown.
                    val durationVal = if (!nonNull?.data?.timeTo.isNullOrEmpty() && !nonNull?.data?.timeFrom.isNullOrEmpty())
                        context.getString(R.string.from) + " ${nonNull?.data?.timeFrom} ${context.getString(R.string.to)} ${nonNull?.data?.timeTo}"
                    else
                        "-"

                    val durationData = SectionData(name = context.getString(R.string.duration_of_the_action), description = durationVal, icon = R.drawable.icon_calendar)
                    val durationSection = Section(data = durationData, elementType = TradingActionElementType.ACTION_DETAILS_NORMAL)

                    val deadlineVal = if (!nonNull?.data?.deadlineTo.isNullOrEmpty())
                        "${context.getString(R.string.to)} ${nonNull?.data?.deadlineTo}"
                    else
                        "-"

                    val deadlineData = SectionData(name = context.getString(R.string.join_deadline), description = deadlineVal, icon = R.drawable.calendar_date_19)
                    val deadlineSection = Section(data = deadlineData, elementType = TradingActionElementType.ACTION_DETAILS_NORMAL)

                    val head = listOf(clientNameSection, durationSection, deadlineSection)
                    val expandableSection = TradingActionsExpandableSection(
                        items = head,
                        title = context.getString(R.string.action_details)
                    )
                    expandableSectionsList.addAll(listOf(expandableSection))
                }

                run {
                    // The task group holds one TASK placeholder section, with count set to the
                    // number of tasks, and is skipped when tasks is null or empty.
                    if (!apiResult.tasks.isNullOrEmpty()) {
                        val myList = listOf(
                            Section(
                                elementType = TradingActionElementType.TASK
                            )
                        )
                        val expandableSection = TradingActionsExpandableSection(
                            items = myList,
                            title = context.getString(R.string.action_tasks),
                            count = apiResult.tasks?.size
                        )
                        expandableSectionsList.add(expandableSection)
                    }
                }

                // The state receives the task list even when it is null or empty.
                _state.update { current ->
                    current.copy(
                        tasks = apiResult.tasks,
                    )
                }

                run {
                    // Sections of these types never appear in the grouped list; BANNER,
                    // BUTTON_POPUP and SPECIAL_TYPE sections are instead read on their own into
                    // state.
                    val excludeList = listOf(
                        TradingActionElementType.SPECIAL_TYPE,
                        TradingActionElementType.BANNER,
                        TradingActionElementType.BUTTON_POPUP,
                        TradingActionElementType.RULES,
                        TradingActionElementType.CONTRACTOR_NAME
                    )

                    // A section is kept when its own data is active or any entry in its array is
                    // active. sortedBy is stable, and a missing orderMobile sorts as -1, placing
                    // it ahead of every non-negative order.
                    val orderedList = apiResult.section
                        ?.filter { section -> section.elementType !in excludeList }
                        ?.filter { section ->
                            section.data?.active == 1 ||
                            section.data?.array?.any { it.active == 1 } == true
                        }
                        ?.sortedBy { it.orderMobile ?: -1 }

                    // Grupowanie sekcji rozdzielonych separatorami MOBILE_SEPARATOR
                    var indices: List<Section> = emptyList()
                    var previousItem: Section? = null
                    // For example, the order A, S1 named "X", B, C, S2 named "Y", D gives an
                    // untitled group [A], then group "X" [B, C], then group "Y" [D]. Each group
                    // takes the name of the separator that opens it.
                    orderedList?.forEachIndexed { index, item ->
                        if (item.elementType == TradingActionElementType.MOBILE_SEPARATOR) {
                            val first = orderedList.indexOfFirst { it.elementType == TradingActionElementType.MOBILE_SEPARATOR }

                            // Sections placed before the first separator form an untitled group.
                            // If the list starts with a separator, indices is empty, the else
                            // branch runs with previousItem still null, and nothing is added.
                            if (indices.isNotEmpty() && index == first) {
                                val expandableSection = TradingActionsExpandableSection(
                                    items = indices,
                                    title = ""
                                )
                                expandableSectionsList.add(expandableSection)
                            } else {
                                // For any later separator, the sections collected since the
                                // previous separator are emitted under that earlier separator's
                                // name.
                                val expandableSection = previousItem?.let {
                                    TradingActionsExpandableSection(
                                        items = indices,
                                        title = it.data?.name ?: ""
                                    )
                                }
                                if (expandableSection != null) {
                                    expandableSectionsList.add(expandableSection)
                                }
                            }
                            previousItem = item
                            indices = emptyList()
                        } else {
                            // Array entries are reduced to the active ones, so a section kept for
                            // one active entry shows only that entry.
                            if (!item.data?.array.isNullOrEmpty()) {
                                val copyArraQ = item.data?.array?.filter { it.active == 1 }
                                val newListItem = item.data?.copy(array = copyArraQ) ?: item.data
                                indices = indices + item.copy(data = newListItem)
                            } else {
                                indices = indices + item
                            }
                        }
                    }

                    // Uwzględnij ostatnią sekcję
                    val expandableSection = previousItem?.let {
                        // After the loop, the sections following the last separator are grouped
                        // under its name; without any separator, previousItem is null and this
                        // adds nothing.
                        TradingActionsExpandableSection(
                            items = indices,
                            title = it.data?.name ?: ""
                        )
                    }
                    if (expandableSection != null) {
                        expandableSectionsList.add(expandableSection)
                    }

                    // Bez separatorów wszystkie sekcje trafiają do jednej grupy bez nagłówka
                    val additionalCondition = orderedList?.any { it.elementType == TradingActionElementType.MOBILE_SEPARATOR } == false
                    // When orderedList is null, any returns null, the comparison is false, and no
                    // group is added.
                    if (additionalCondition) {
                        expandableSectionsList.add(
                            TradingActionsExpandableSection(
                                items = indices,
                                title = "",
                            )
                        )
                    }
                }

                run {
                    // Groups with no items are dropped here, including the untitled group produced
                    // by a separator directly followed by another separator.
                    val group = expandableSectionsList.filter { it.items.isNotEmpty() }

                    val data = apiResult.section?.find { it.elementType == TradingActionElementType.BANNER }
                    val orderList = apiResult.header?.firstOrNull()
                    // success is set to true on every path that reaches this block.
                    val isOrderingListEmpty = true
                    val button: TradingActionDetailsBottomButton?
                    if (nonNull?.data?.agreementTerm == true) {
                        button =  TradingActionDetailsBottomButton.ArleadyJoined
                    } else {
                        val deadlineDate = nonNull?.data?.deadlineTo.toLocalDate()
                        // The deadline counts as passed when it is on or before today's date from
                        // nowUtc; a deadline equal to today therefore shows DeadlinePassed. A
                        // missing or unparsed deadline falls through to JoinAction.
                        button =  if (deadlineDate != null && !deadlineDate.isAfter(nowUtc().toLocalDate())) TradingActionDetailsBottomButton.DeadlinePassed else TradingActionDetailsBottomButton.JoinAction
                    }
                    _state.update { current ->
                        current.copy(
                            bottomBanner = data,
                            sections = group,
                            topBanner = orderList,
                            success = isOrderingListEmpty,
                            details = nonNull,
                            rules = contractorId,
                            rodo = companyId,
                            buttonCase = button
                        )
                    }
                }
            } ?: run {
                _state.update { current ->
                    current.copy(
                        success = false
                    )
                }
            }
        }
    }

    /**
     * A suspend function, so the caller's coroutine waits through the request and through the
     * five-second grace delay after a successful TERM join.
     */
    suspend fun joinAction(actionSlug: String,type: JoinActionType) {
        _confirmationState.value = ConfirmationState.InProgress
        // rejestruj akcje
        runCatching {
            api.joinAction(JoinActionRequest(
                constractorId = contractorId,
                type = type,
                action =  actionSlug,
                nip = nip
                )
            )
        }.onFailure {
            // Any exception thrown by the request becomes Error, and the bottom button is left
            // unchanged.
            _confirmationState.value = ConfirmationState.Error
        }.onSuccess { confirmResult ->
            confirmResult?.let{
                // Only a successful TERM join switches the bottom button to ArleadyJoined; a RODO
                // join changes only the confirmation state.
                if (it.succes && type == JoinActionType.TERM) {
                    _confirmationState.value = ConfirmationState.ActivationGraceTime

                    _state.value = _state.value.copy(
                        buttonCase = TradingActionDetailsBottomButton.ArleadyJoined
                    )

                    // The confirmation flow stays in ActivationGraceTime for 5000 ms before it
                    // moves to End.
                    delay(5000L)
                    _confirmationState.value =  ConfirmationState.End
                } else if
                            (it.succes && type == JoinActionType.RODO ) {
                            _confirmationState.value = ConfirmationState.End
                } else {
                    // Reached when the response reports no success, whichever join type was
                    // requested.
                    _confirmationState.value = ConfirmationState.ApiDenidedRegister

                }
            }
        }
    }
}
