/*
 * Bundles three captured values and an integer selector into one object that can be called as a
 * single-argument function, so Compose callbacks, effect and lazy-list builders, image-state
 * listeners, navigation hooks and Room DAO query bodies can all use the same class. A constructor
 * fills the three slots and the selector. When the object is called, invoke casts each slot and
 * the incoming argument to the types the selected target takes, forwards them, and returns that
 * target's result. The secondary constructors only rearrange their parameters into the slots, so
 * the order a caller stores values in must match the order the chosen case reads them back.
 */
package pl.lanrator

import android.content.Context
import android.webkit.WebView

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection

import cafe.adriel.voyager.navigator.Navigator

import coil.compose.AsyncImagePainter
import coil.compose.b
import coil.compose.c

import com.fendedex.fenix.v1.presentation.views.FenixEditText
import com.fendedex.fenix.v2.presentation.components.dropdown.updateDropdownGraphicsLayer
import com.fendedex.fenix.v2.presentation.components.webView.loadIntoWebView

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import org.threeten.bp.format.DateTimeFormatter

import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.database.dao.AllPromotionsDao_Impl
import pl.lanrator.domain.database.dao.BasketDao_Impl
import pl.lanrator.domain.database.dao.CouponListDao_Impl
import pl.lanrator.domain.database.dao.DayHitsDao_Impl
import pl.lanrator.domain.database.dao.DealsDao_Impl
import pl.lanrator.domain.database.dao.DeliveryEtaDao_Impl
import pl.lanrator.domain.database.dao.DocumentsDao_Impl
import pl.lanrator.ui.base.voyager.SlideOrientation
import pl.lanrator.ui.base.voyager.createSlideTransition
import pl.lanrator.ui.components.genericDetails.clickExpandLink
import pl.lanrator.ui.components.genericDetails.onLinkAnnotationClick
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.NavigationCallbackWatcher
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.launchAddProduct
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.populateLazyItems
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitCountConfig
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreen
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreen
import pl.lanrator.ui.screens.debug.populateQueriesList
import pl.lanrator.ui.screens.debug.addEventItems
import pl.lanrator.ui.screens.tallerio.components.onImageStateChanged
import pl.lanrator.ui.screens.orderHistory.details.components.products.resolveAmountChange
import pl.lanrator.ui.screens.orderHistory.details.history.OrderDetailsScreen
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel
import pl.lanrator.ui.screens.promotions.components.list.onKeyboardSearch
import pl.lanrator.ui.screens.scanner.ScannerType
import pl.lanrator.ui.screens.scanner.components.addScannerItems
import pl.lanrator.ui.screens.scanner.history.buildScannerHistoryItems
import pl.lanrator.ui.screens.settings.components.onAmountTextChanged

/**
 * Single-argument callback shared by many call sites: [caseId] selects the target function,
 * the three stored arguments are passed to it together with the invocation argument.
 */
class LambdaDispatcher(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val caseId: Int
) : (Any?) -> Any? {

    /**
     * Stores the state in the second slot and the launcher in the third, the reverse of their
     * parameter order, and fixes the selector to 2. Case 2 reads the launcher from thirdArg and
     * the state from secondArg, so this constructor and that branch must change together.
     */
    constructor(
        context: Context,
        launcher: ManagedActivityResultLauncher<*, *>,
        state: State<*>
    ) : this(context, state, launcher, 2)

    /**
     * Puts the MutableState into the first slot even though it is the third parameter, so callers
     * get a compile-time check on that slot. The caller still picks the selector; the cases that
     * cast firstArg to MutableState are 0, 3, 9, 10, 11, 15, 18, 19 and 20.
     */
    constructor(
        secondArg: Any?,
        thirdArg: Any?,
        firstArg: MutableState<*>,
        caseId: Int
    ) : this(firstArg, secondArg, thirdArg, caseId)

    // The flag only selects this argument order.
    constructor(
        secondArg: Any?,
        firstArg: Any?,
        thirdArg: Any?,
        caseId: Int,
        @Suppress("UNUSED_PARAMETER") argumentsSwapped: Boolean
    ) : this(firstArg, secondArg, thirdArg, caseId)

    /**
     * Stores its three parameters in reverse order, with the mutable state first and the view
     * model third, and fixes the selector to 15. That branch reverses them again before
     * forwarding.
     */
    constructor(
        viewModel: OrderHistoryDetailsViewModel,
        state: State<*>,
        mutableState: MutableState<*>
    ) : this(mutableState, state, viewModel, 15)

    /**
     * Each slot is cast only when the object is called, not when it is built, so a slot of the
     * wrong type throws ClassCastException at that moment. A null slot or argument fails any cast
     * to a non-null type. Casts to generic types such as List<*> or Function1<*, *> check only the
     * raw class. Any caseId outside 0 to 28, negative values included, reaches the else branch.
     */
    override fun invoke(arg: Any?): Any? = when (caseId) {
        0 -> updateDropdownGraphicsLayer(
            firstArg as MutableState<*>,
            secondArg as State<*>,
            thirdArg as State<*>,
            arg as GraphicsLayerScope
        )

        // Acts as a lazy-list builder; the list and the two functions are passed in slot order.
        1 -> populateLazyItems(
            firstArg as List<*>,
            secondArg as Function1<*, *>,
            thirdArg as Function1<*, *>,
            arg as LazyListScope
        )

        // Passes the third slot before the second, which undoes the swap made by the Context
        // constructor; the Boolean comes from the caller.
        2 -> launchAddProduct(
            firstArg as Context,
            thirdArg as ManagedActivityResultLauncher<*, *>,
            secondArg as State<*>,
            arg as Boolean
        )

        // Both string slots are plain String casts, so storing them in the wrong order changes
        // what the target receives without any cast failing.
        3 -> onImageStateChanged(
            firstArg as MutableState<*>,
            secondArg as String,
            thirdArg as String,
            arg as AsyncImagePainter.State
        )

        // The WebView arrives as the invocation argument, while the two strings and the coroutine
        // scope come from the slots in order.
        4 -> loadIntoWebView(
            firstArg as String,
            secondArg as String,
            thirdArg as CoroutineScope,
            arg as WebView
        )

        // The TextFieldValue passed here is the one captured when the dispatcher was built, not a
        // value read when the keyboard action fires.
        5 -> onKeyboardSearch(
            firstArg as FocusManager,
            secondArg as Function1<*, *>,
            thirdArg as TextFieldValue,
            arg as KeyboardActionScope
        )

        // Serves as a DisposableEffect body. The Ref.ObjectRef in the third slot is the same
        // holder object its creator keeps, so both sides see the same reference.
        6 -> DealsFreshFruitDetailsScreen.createProductIdEffect(
            firstArg as CoroutineScope,
            secondArg as State<*>,
            thirdArg as Ref.ObjectRef<*>,
            arg as DisposableEffectScope
        )

        // Has the same slot shape as case 6, except that the third slot holds a
        // DealFreshBenefitCountConfig instead of a reference holder.
        7 -> DealsFreshMeatDetailsScreen.createBenefitCountEffect(
            firstArg as CoroutineScope,
            secondArg as State<*>,
            thirdArg as DealFreshBenefitCountConfig,
            arg as DisposableEffectScope
        )

        8 -> addScannerItems(
            firstArg as List<*>,
            secondArg as ScannerType,
            thirdArg as Function1<*, *>,
            arg as LazyListScope
        )

        // Swaps the first two slots: the State from the second slot is passed first, and the
        // MutableState from the first slot second.
        9 -> populateQueriesList(
            secondArg as State<*>,
            firstArg as MutableState<*>,
            thirdArg as CoroutineScope,
            arg as LazyListScope
        )

        // Rotates the slots into the order second, third, first, so the MutableState from the
        // first slot becomes the target's third argument.
        10 -> addEventItems(
            secondArg as State<*>,
            thirdArg as DateTimeFormatter,
            firstArg as MutableState<*>,
            arg as LazyListScope
        )

        // Uses the same rotation as case 10. The argument must be a Double, so a boxed Int such as
        // 5 fails the cast where 5.0 does not.
        11 -> resolveAmountChange(
            secondArg as Function0<*>,
            thirdArg as Function1<*, *>,
            firstArg as MutableState<*>,
            arg as Double
        )

        // Swaps the first two slots: the State from the second slot is passed before the
        // HurtNavigator from the first.
        12 -> buildScannerHistoryItems(
            secondArg as State<*>,
            firstArg as HurtNavigator,
            thirdArg as State<*>,
            arg as LazyListScope
        )

        // All three slots must hold Function1 instances; they are passed in slot order together
        // with the image painter state.
        13 -> c(
            firstArg as Function1<*, *>,
            secondArg as Function1<*, *>,
            thirdArg as Function1<*, *>,
            arg as AsyncImagePainter.State
        )

        // All three slots must hold Painter instances, passed in slot order.
        14 -> b(
            firstArg as Painter,
            secondArg as Painter,
            thirdArg as Painter,
            arg as AsyncImagePainter.State
        )

        // Reverses the slots, matching the reversal done by the view-model constructor.
        15 -> OrderDetailsScreen.handleForwardNavigation(
            thirdArg as OrderHistoryDetailsViewModel,
            secondArg as State<*>,
            firstArg as MutableState<*>,
            arg as NavigationCallbackWatcher.NavigationContext
        )

        16 -> createSlideTransition(
            firstArg as Navigator,
            secondArg as SlideOrientation,
            thirdArg as FiniteAnimationSpec<*>,
            arg as AnimatedContentTransitionScope<*>
        )

        // The third slot and the invocation argument are both String, so only their positions tell
        // them apart.
        17 -> FenixEditText.validateInput(
            firstArg as Regex,
            secondArg as FenixEditText,
            thirdArg as String,
            arg as String
        )

        // Rotates the slots as in case 10, with the Int argument passed last.
        18 -> clickExpandLink(
            secondArg as AnnotatedString,
            thirdArg as Function2<*, *, *>,
            firstArg as MutableState<*>,
            arg as Int
        )

        // Uses the same rotation as case 18, but the second slot holds a String and the argument
        // is an annotation range.
        19 -> onLinkAnnotationClick(
            secondArg as String,
            thirdArg as Function2<*, *, *>,
            firstArg as MutableState<*>,
            arg as AnnotatedString.Range<*>
        )

        // Swaps the first two slots: the Regex from the second slot goes first and the
        // MutableState from the first slot second, followed by the third slot.
        20 -> onAmountTextChanged(
            secondArg as Regex,
            firstArg as MutableState<*>,
            thirdArg as MutableState<*>,
            arg as TextFieldValue
        )

        // From here on, each case forwards a SQLiteConnection to a DAO implementation function.
        // The first slot is a String, and the DAO sits in the third slot in every case except 25.
        21 -> AllPromotionsDao_Impl.executeRawQuery(
            firstArg as String,
            secondArg as RoomRawQuery,
            thirdArg as AllPromotionsDao_Impl,
            arg as SQLiteConnection
        )

        // The second slot is a List whose element type the cast does not check.
        22 -> AllPromotionsDao_Impl.queryWithList(
            firstArg as String,
            secondArg as List<*>,
            thirdArg as AllPromotionsDao_Impl,
            arg as SQLiteConnection
        )

        // Uses the same list-based layout as case 22, with a BasketDao_Impl.
        23 -> BasketDao_Impl.queryWithList(
            firstArg as String,
            secondArg as List<*>,
            thirdArg as BasketDao_Impl,
            arg as SQLiteConnection
        )

        // Uses the same raw-query layout as case 21, with a CouponListDao_Impl.
        24 -> CouponListDao_Impl.executeRawQuery(
            firstArg as String,
            secondArg as RoomRawQuery,
            thirdArg as CouponListDao_Impl,
            arg as SQLiteConnection
        )

        // Unlike the other DAO cases, the DAO is in the second slot and the third slot holds a
        // SalesChannelType.
        25 -> CouponListDao_Impl.queryByProductAndChannel(
            firstArg as String,
            secondArg as CouponListDao_Impl,
            thirdArg as SalesChannelType,
            arg as SQLiteConnection
        )

        // Uses the same list-based layout as case 22.
        26 -> DayHitsDao_Impl.queryWithList(
            firstArg as String,
            secondArg as List<*>,
            thirdArg as DayHitsDao_Impl,
            arg as SQLiteConnection
        )

        // Uses the same list-based layout as case 22.
        27 -> DealsDao_Impl.queryWithList(
            firstArg as String,
            secondArg as List<*>,
            thirdArg as DealsDao_Impl,
            arg as SQLiteConnection
        )

        // Uses the same raw-query layout as case 21. The branch after this one takes every other
        // caseId, so an out-of-range selector casts its slots as a DocumentsDao_Impl raw query.
        28 -> DeliveryEtaDao_Impl.execRawQuery(
            firstArg as String,
            secondArg as RoomRawQuery,
            thirdArg as DeliveryEtaDao_Impl,
            arg as SQLiteConnection
        )

        else -> DocumentsDao_Impl.executeRawQuery(
            firstArg as String,
            secondArg as RoomRawQuery,
            thirdArg as DocumentsDao_Impl,
            arg as SQLiteConnection
        )
    }
}
