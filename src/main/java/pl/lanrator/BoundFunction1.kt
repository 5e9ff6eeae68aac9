/*
 * Packs a deferred one-argument call into one object: a constructor stores up to four captured
 * values and a case number, and invoke(p1) casts them to the types that case needs and makes a
 * single call, always passing p1 as the last argument. The caller supplies one value at call time,
 * such as a LazyListScope, an Offset, a SQLiteConnection or a TextFieldValue, while the rest is
 * fixed when the object is built. Which slot feeds which parameter differs from case to case.
 * Several constructors also fill the slots in different orders, so the constructor that Kotlin
 * resolves must match the layout the case reads.
 */
package pl.lanrator

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.sqlite.SQLiteConnection
import com.fendedex.fenix.v1.presentation.views.FenixEditText
import com.fendedex.fenix.v2.presentation.components.FenixOverlaysService
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetState
import com.fendedex.fenix.v2.presentation.components.bottomSheet.onSheetDragged
import com.fendedex.fenix.v2.presentation.components.bottomSheet.registerOverlayDisposal
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.data.complaints.SendComplaintPhotoResponse
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails
import pl.lanrator.domain.database.dao.BasketInteractionsDao_Impl
import pl.lanrator.domain.database.dao.BasketItemWeightedDao_Impl
import pl.lanrator.domain.database.dao.DeliveryEtaDao_Impl
import pl.lanrator.ui.base.HurtOverlaysService
import pl.lanrator.ui.components.handleAnnotationClick
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.onDragStarted
import pl.lanrator.ui.components.bottomSheet.registerDismissEffect
import pl.lanrator.ui.components.filters.FiltersLayoutState
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListBehavior
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListContent
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListState
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState
import pl.lanrator.ui.screens.basket.components.header.onSearchQueryChange
import pl.lanrator.ui.screens.basket.components.header.updateStepSpacing
import pl.lanrator.ui.screens.basket.filters.SearchHandler
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.onCameraPermissionResult
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.onPhotoPicked
import pl.lanrator.ui.screens.mock.MockTooltipScreen
import pl.lanrator.ui.screens.orderHistory.details.components.products.onLadderPositioned
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalState
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalViewModel
import pl.lanrator.ui.screens.tradingActions.html.ActionsHtmlParser

/**
 * Casts to generic types check only the raw class at runtime; a wrong type argument surfaces
 * later, inside the called function.
 */
@Suppress("UNCHECKED_CAST")
class BoundFunction1 : Function1<Any?, Any?> {
    /**
     * The slots carry no fixed meaning: first is the UUID in cases 12 and 18, the CoroutineScope
     * in case 6 and the receiver MutableState in case 1.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val caseId: Int

    /**
     * Fixes caseId to 1 and fills the slots exactly as case 1 reads them. Case 0 reads the same
     * four types but needs a State<Boolean> in fourth, so it must be built through one of the
     * constructors that take caseId.
     */
    constructor(first: MutableState<*>?, fourth: Context?, second: NewComplaintViewModel?, third: BottomSheetState?) : super() {
        this.caseId = 1
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    /**
     * Shaped for cases 12 and 18: (s1, s2, service, id, 12) stores fourth = s1, second = s2, third
     * = service and first = id. Kotlin prefers this over the all-Any? constructor when the first
     * two arguments are States and the fourth is a UUID, and the all-Any? one would instead put s1
     * in second and s2 in third.
     */
    constructor(fourth: State<*>?, second: State<*>?, third: Any?, first: UUID?, caseId: Int) : super() {
        this.caseId = caseId
        this.fourth = fourth
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Chosen over the all-Any? constructor when the third and fourth arguments are MutableStates.
     * It stores the third in first and the fourth in fourth, whereas the all-Any? one stores the
     * third in fourth and the fourth in first. Cases 5 and 17 give first and fourth distinct
     * roles, so the argument order depends on which constructor resolves.
     */
    constructor(second: Any?, third: Any?, first: MutableState<*>?, fourth: MutableState<*>?, caseId: Int) : super() {
        this.caseId = caseId
        this.second = second
        this.third = third
        this.first = first
        this.fourth = fourth
    }

    /**
     * Stores the arguments in the order second, third, fourth, first.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, first: Any?, caseId: Int) : super() {
        this.caseId = caseId
        this.second = second
        this.third = third
        this.fourth = fourth
        this.first = first
    }

    /**
     * Fixes caseId to 4, in the order case 4 reads: a TextFieldValue state, a state holding a
     * List<Int>, then two Int lists.
     */
    constructor(first: MutableState<*>?, second: MutableState<*>?, third: List<*>?, fourth: List<*>?) : super() {
        this.caseId = 4
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes caseId to 15, putting the ObjectRef, String, photo type and view model in third,
     * fourth, first and second, the positions that onPhotoUploaded reads.
     */
    constructor(third: Ref.ObjectRef<*>?, fourth: String?, first: ComplaintPhotoType?, second: NewComplaintViewModel?) : super() {
        this.caseId = 15
        this.third = third
        this.fourth = fourth
        this.first = first
        this.second = second
    }

    /**
     * Fixes caseId to 13. The else branch reads a FenixBottomSheetState from second and the
     * WindowInsets from third, so it needs a caseId constructor, for example the all-Any? one with
     * (sheet, insets, density, state, 19).
     */
    constructor(third: BottomSheetState?, second: WindowInsets?, fourth: Density?, first: MutableState<*>?) : super() {
        this.caseId = 13
        this.third = third
        this.second = second
        this.fourth = fourth
        this.first = first
    }

    /**
     * Fixes caseId to 16, with the SearchHandler receiver in second and the three states in first,
     * fourth and third.
     */
    constructor(second: SearchHandler?, first: MutableState<*>?, fourth: State<*>?, third: MutableState<*>?) : super() {
        this.caseId = 16
        this.second = second
        this.first = first
        this.fourth = fourth
        this.third = third
    }

    /**
     * Any caseId outside 0 to 18, negative ones included, reaches the else branch. Every branch
     * casts p1 to a non-null type, so a null p1 fails in every case.
     */
    override fun invoke(p1: Any?): Any? {
        // caseId selects which bound call runs
        return when (caseId) {
            // Reads the same four types as case 1, but the receiver here is the view model, where
            // case 1 uses the MutableState.
            0 -> (second as NewComplaintViewModel).onCameraPermissionResult(
                third as BottomSheetState,
                fourth as State<Boolean>,
                first as MutableState<Context>,
                p1 as Boolean
            )
            1 -> (first as MutableState<Uri>).onPhotoPicked(
                fourth as Context,
                second as NewComplaintViewModel,
                third as BottomSheetState,
                p1 as Uri
            )
            // Cases 2, 4 and 6 take a LazyListScope as p1, matching the shape of a lazy-list
            // content lambda.
            2 -> FilterSingleChoiceListContent.buildListItems(
                second as FiltersLayoutState,
                third as FilterSingleChoiceListState,
                fourth as CoroutineScope,
                first as FilterSingleChoiceListBehavior,
                p1 as LazyListScope
            )
            // The two ArrayLists and the LinkedHashMap are captured instances, so every call with
            // a new string passes the same collection objects.
            3 -> ActionsHtmlParser.handleText(
                second as ActionsHtmlParser,
                third as ArrayList<String>,
                fourth as LinkedHashMap<String, String>,
                first as ArrayList<*>,
                p1 as String
            )
            4 -> MockTooltipScreen.buildLazyColumnContent(
                first as MutableState<TextFieldValue>,
                second as MutableState<List<Int>>,
                third as List<Int>,
                fourth as List<Int>,
                p1 as LazyListScope
            )
            // Cases 5 and 17 both take a Density receiver from second and LayoutCoordinates as p1;
            // third is a Configuration here and PaddingValues there.
            5 -> (second as Density).onLadderPositioned(
                third as Configuration,
                first as MutableState<*>,
                fourth as MutableState<String>,
                p1 as LayoutCoordinates
            )
            6 -> FilterTreeListContent.buildTreeItems(
                second as FiltersLayoutState,
                third as FilterTreeListState,
                fourth as FilterTreeListBehavior,
                first as CoroutineScope,
                p1 as LazyListScope
            )
            7 -> (second as AnnotatedString).handleAnnotationClick(
                third as String,
                first as MutableState<String>,
                fourth as MutableState<String>,
                p1 as Int
            )
            8 -> FenixEditText.advancedValidationMessage(
                second as Regex,
                third as FenixEditText,
                fourth as String,
                first as String,
                p1 as String
            )
            // Cases 9 to 11 take the SQLiteConnection as p1 and the DAO from first, and pass the
            // captured values from second to fourth in that order.
            9 -> BasketInteractionsDao_Impl.runGetItem(
                second as String,
                third as String,
                fourth as String,
                first as BasketInteractionsDao_Impl,
                p1 as SQLiteConnection
            )
            10 -> BasketItemWeightedDao_Impl.queryWeightedById(
                second as String,
                third as String,
                fourth as String,
                first as BasketItemWeightedDao_Impl,
                p1 as SQLiteConnection
            )
            11 -> DeliveryEtaDao_Impl.queryReplacementPositions(
                second as String,
                third as String,
                fourth as List<String>,
                first as DeliveryEtaDao_Impl,
                p1 as SQLiteConnection
            )
            // Cases 12 and 18 mirror each other, with the Offset and Offset? states swapped
            // between fourth and second.
            12 -> (fourth as State<Offset?>).registerDismissEffect(
                second as State<Offset>,
                third as HurtOverlaysService,
                first as UUID,
                p1 as DisposableEffectScope
            )
            13 -> (third as BottomSheetState).onDragStarted(
                second as WindowInsets,
                fourth as Density,
                first as MutableState<*>,
                p1 as Offset
            )
            // The call receives the ObjectRef holder itself rather than its current element, so
            // any holder the caller shares is the same object here.
            14 -> PromotionsModalViewModel.updateOnlineState(
                second as Ref.ObjectRef<PromotionWithBonusDetails?>,
                third as List<Offer>,
                fourth as Offer,
                first as PromotionWithBonusDetails,
                p1 as PromotionsModalState
            )
            15 -> NewComplaintViewModel.onPhotoUploaded(
                third as Ref.ObjectRef<*>,
                fourth as String,
                first as ComplaintPhotoType,
                second as NewComplaintViewModel,
                p1 as SendComplaintPhotoResponse
            )
            16 -> (second as SearchHandler).onSearchQueryChange(
                first as MutableState<String?>,
                fourth as State<*>,
                third as MutableState<*>,
                p1 as TextFieldValue
            )
            // The Int type argument is erased, so first passes as any MutableState.
            17 -> (second as Density).updateStepSpacing(
                third as PaddingValues,
                first as MutableState<Int>,
                fourth as MutableState<*>,
                p1 as LayoutCoordinates
            )
            18 -> (fourth as State<Offset>).registerOverlayDisposal(
                second as State<Offset?>,
                third as FenixOverlaysService,
                first as UUID,
                p1 as DisposableEffectScope
            )
            else -> (second as FenixBottomSheetState).onSheetDragged(
                third as WindowInsets,
                fourth as Density,
                first as MutableState<*>,
                p1 as Offset
            )
        }
    }
}
