/*
 * Packs a deferred zero-argument call into one object: a constructor stores two captured values
 * and a case number, and invoke later casts the two values to the types that case needs and makes
 * that single call, returning its result. The fields are vals, so every invocation of an instance
 * makes the same call with the same values. The caller must pair the case number with values of
 * the matching types and slot order. A mismatch shows up only when invoke runs, as a
 * ClassCastException, or as a NullPointerException when null is cast to a non-null type.
 */
package pl.lanrator

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import coil.decode.ImageDecoderDecoder
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetState
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.submitContactData
import com.fendedex.fenix.v2.presentation.screen.contact.launchSelectOnMapAction
import com.fendedex.shared_lib.SharedStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import pl.lanrator.data.dashboard.Banner
import pl.lanrator.data.order.saved.SavedOrderPosition
import pl.lanrator.data.promotions.modal.PromotionModalPackage
import pl.lanrator.data.salesFresh.SalesFreshProgressBar
import pl.lanrator.data.tradingActions.TradingActionListItem
import pl.lanrator.domain.analitics.SharedIdentifier
import pl.lanrator.domain.filters.FilterState
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.ui.components.filters.FiltersLayoutState
import pl.lanrator.ui.components.filters.components.toggleFilterOpen
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListItem
import pl.lanrator.ui.components.filters.modules.singleChoiceList.components.invokeSuggestionSelected
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldItem
import pl.lanrator.ui.components.filters.modules.textField.components.selectTextSuggestion
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.promotionLadder.advantageSection.AdvantageSectionItem
import pl.lanrator.ui.components.promotionLadder.advantageSection.openPromotionPacket
import pl.lanrator.ui.components.promotionLadder.components.resetEditingAndClearFocus
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.onAddProductConfirmed
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.invokeOnPositions
import pl.lanrator.ui.screens.dashboard.banner.components.invokeOnBannerClick
import pl.lanrator.ui.screens.debug.fetchFirebaseToken
import pl.lanrator.ui.screens.tallerio.TallerioScreenViewModel
import pl.lanrator.ui.screens.tallerio.search.clearSearch
import pl.lanrator.ui.screens.occasions.box.components.OccasionsTabs
import pl.lanrator.ui.screens.occasions.box.components.selectTab
import pl.lanrator.ui.screens.orderHistory.details.history.OrderDetailsScreen
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel
import pl.lanrator.ui.screens.orderHistory.details.history.popAndDismissEdit
import pl.lanrator.ui.screens.orderHistory.details.saved.OrderSavedDetailsScreen
import pl.lanrator.ui.screens.orderHistory.details.saved.OrderSavedDetailsViewModel
import pl.lanrator.ui.screens.orderHistory.details.saved.components.onWareIdClicked
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.promotionBottomTextResId
import pl.lanrator.ui.screens.promotions.components.modal.invokeWithPromotionId
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketState
import pl.lanrator.ui.screens.salesFresh.components.computeProgressBarSteps
import pl.lanrator.ui.screens.scanner.components.openSettingsAndInvoke
import pl.lanrator.ui.screens.tradingActions.details.sections.expandableSection.launchExpandChange
import pl.lanrator.ui.screens.tradingActions.list.components.openDetails

class BoundCallable : Function0<Any?> {
    /**
     * Receiver or argument of the bound call, depending on caseId: case 3 treats it as the
     * FiltersLayoutState receiver, while case 12 passes it as the String argument after second.
     */
    val first: Any?
    val second: Any?
    val caseId: Int

    /**
     * General constructor: each argument goes into the slot of the same name.
     */
    constructor(first: Any?, second: Any?, caseId: Int) : super() {
        this.caseId = caseId
        this.first = first
        this.second = second
    }

    /**
     * Kotlin overload resolution picks this over the general constructor whenever the second
     * argument is statically a String, String? or a bare null, because String? is more specific
     * than Any?. The arguments then land swapped: BoundCallable(id, "text", 12) stores "text" in
     * first and id in second, the layout that cases 12 and 22 read.
     */
    constructor(second: Any?, first: String?, caseId: Int) : super() {
        this.caseId = caseId
        this.second = second
        this.first = first
    }

    /**
     * Casts are redone on every call and nothing is cached between invocations. Any caseId not
     * matched by a branch, including negative numbers and values above 28, reaches the else
     * branch, which needs first to be a Function1 and second a SavedOrderPosition.
     */
    override fun invoke(): Any? {
        // caseId selects which bound call runs
        return when (caseId) {
            // Build this case with the general constructor, for example BoundCallable(message,
            // exception, 0); a String in the second position would select the swapped constructor
            // instead.
            0 -> SharedStore.errorMessage(first as String, second as Exception)
            // Only the raw Function1 type is checked at runtime because type arguments are erased,
            // so a function that expects a different parameter type fails only once it is called
            // with the NewComplaintPositions.
            1 -> (first as Function1<NewComplaintPositions, Unit>).invokeOnPositions(second as NewComplaintPositions)
            2 -> (first as NewComplaintViewModel).onAddProductConfirmed(second as State<*>)
            3 -> (first as FiltersLayoutState).toggleFilterOpen(second as FilterState)
            4 -> (first as PromotionPacketSettingsParams).promotionBottomTextResId(second as PromotionPacketState)
            5 -> (first as HurtNavigator).openPromotionPacket(second as AdvantageSectionItem)
            // second must already be a boxed Double; an Int or Float stored there, even a whole
            // value such as 3, fails the cast rather than being converted.
            6 -> (first as SalesFreshProgressBar).computeProgressBarSteps(second as Double)
            // The Boolean type argument is erased, so any MutableState passes this cast; the same
            // holds for case 8.
            7 -> (first as FocusManager).resetEditingAndClearFocus(second as MutableState<Boolean>)
            8 -> (first as TallerioScreenViewModel).clearSearch(second as MutableState<Boolean>)
            9 -> (first as FenixUserDataEditionViewModel).submitContactData(second as Function0<*>)
            10 -> (first as Function1<String, Unit>).invokeWithPromotionId(second as PromotionModalPackage)
            // Cases 11, 15 and 17 all take a CoroutineScope in first, so only the case number
            // decides which launcher runs.
            11 -> (first as CoroutineScope).launchExpandChange(second as Function0<Boolean>)
            // The call takes second before first, so the String sits in first;
            // BoundCallable(identifier, text, 12) fills this layout through the swapped
            // constructor.
            12 -> SharedIdentifier.refreshMessage(second as SharedIdentifier, first as String)
            13 -> SharedIdentifier.Receiver.receivedMessageText(first as Bundle, second as Context)
            14 -> (first as Context).openSettingsAndInvoke(second as Function0<Unit>)
            15 -> (first as CoroutineScope).launchSelectOnMapAction(second as FenixBottomSheetState)
            16 -> (first as Function1<FilterSingleChoiceListItem?, Unit>).invokeSuggestionSelected(second as FilterSingleChoiceListItem)
            17 -> (first as CoroutineScope).fetchFirebaseToken(second as MutableState<String?>)
            // Cases 18 and 19 differ only in the factory type that first must have; both need the
            // ResolutionContext in second.
            18 -> ScopedInstanceFactory.a(first as ScopedInstanceFactory<Any>, second as ResolutionContext)
            19 -> SingleInstanceFactory.a(first as SingleInstanceFactory<out Any>, second as ResolutionContext)
            20 -> (first as HurtNavigator).openDetails(second as TradingActionListItem)
            21 -> (first as Function1<String, Unit>).selectTextSuggestion(second as FilterTextFieldItem)
            // As in case 12, the String sits in first but is passed last.
            22 -> OrderDetailsScreen.createEditHeaderTag(second as OrderHistoryDetailsViewModel.State, first as String)
            23 -> (first as HurtNavigator).popAndDismissEdit(second as OrderHistoryDetailsViewModel)
            24 -> ImageDecoderDecoder.a(first as ImageDecoderDecoder, second as Ref.BooleanRef)
            // second is checked only as Lazy<*>, so any Lazy instance passes the cast.
            25 -> FilterTreeListBehavior.evaluateTreeNode(first as TreeNode, second as Lazy<*>)
            26 -> OrderSavedDetailsScreen.toggleShowNet(first as OrderSavedDetailsViewModel, second as State<Boolean>)
            27 -> (first as Function1<Banner, Unit>).invokeOnBannerClick(second as Banner)
            28 -> (first as MutableState<OccasionsTabs>).selectTab(second as OccasionsTabs)
            else -> (first as Function1<String, Unit>).onWareIdClicked(second as SavedOrderPosition)
        }
    }
}
