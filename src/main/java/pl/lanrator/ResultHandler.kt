/*
 * Packs a target object and an integer accessor into a one-argument Kotlin function, so code
 * expecting a Function1 can route its argument to one of many fixed calls. On each invoke, the
 * target and the argument are both cast to the types the chosen branch needs and passed together,
 * target first, and the branch's return value becomes the function's result. The accessor never
 * changes after construction, so an instance always pairs its target with the same call. A type
 * mismatch in either value appears only when invoke runs.
 */
package pl.lanrator

import android.content.Context

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

import coil.disk.DiskLruCache

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator
import com.fendedex.fenix.v1.presentation.dataCompletionForm.verificationMethod.FenixVerificationMethodPage
import com.fendedex.fenix.v1.presentation.deleteaccount.FenixDeleteAccountPage
import com.fendedex.fenix.v1.presentation.deleteaccount.FenixDeleteAccountViewModel
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordPage
import com.fendedex.fenix.v1.presentation.password.remind.FenixRemindPasswordPage
import com.fendedex.fenix.v1.presentation.password.resetPasswordCode.FenixEnterResetPasswordCodePage
import com.fendedex.fenix.v1.presentation.views.FenixEditText
import com.fendedex.fenix.v2.data.models.LoadResult
import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.FenixRefreshPersonalInfoViewModel
import com.fendedex.fenix.v2.presentation.screen.login.FenixLoginScreenKt
import com.fendedex.fenix.v2.presentation.screen.login.FenixLoginViewModel
import com.fendedex.shared_lib.SharedStore

import java.io.IOException

import kotlin.Pair
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import pl.lanrator.data.complaints.ComplaintReason
import pl.lanrator.data.dashboard.Banner
import pl.lanrator.domain.basket.impl.online.OnlineBasketService
import pl.lanrator.domain.basket.impl.online.RequestStack
import pl.lanrator.domain.basket.repository.BasketOperationResult
import pl.lanrator.domain.database.dao.BasketCreditLimitsDao_Impl
import pl.lanrator.domain.database.dao.BoxProductsDao_Impl
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.base.ComposeExtensionsKt
import pl.lanrator.ui.components.app.PopupDialogKt
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListItem
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState
import pl.lanrator.ui.screens.basket.summary.SummaryViewModel
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.ProductsBottomSheetContentKt
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductFieldsKt
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoPhotoFieldKt
import pl.lanrator.ui.screens.dashboard.banner.BannerViewModel
import pl.lanrator.ui.screens.debug.DebugDatabaseViewModel
import pl.lanrator.ui.screens.debug.DebugDatabaseViewerScreenKt
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsViewModel
import pl.lanrator.ui.screens.scanner.components.ScannerHelpItemPicturesKt
import pl.lanrator.ui.screens.scanner.sheets.SheetHelpItem

/** One-argument callback that passes [target] and the argument to the handler selected by [accessor]. */
class ResultHandler(val target: Any?, val accessor: Int) : Function1<Any?, Any?> {
    /**
     * Accessors 0 to 28 each name one branch, and anything else, negative values included, reaches
     * the BoxProductsDao_Impl branch at the end. The argument t comes from whoever calls the
     * function, so it must match the branch chosen for this instance, not just the target's type.
     */
    override operator fun invoke(t: Any?): Any? = when (accessor) {
        // Branches 0, 9 and 27 cast t to the nullable Throwable?, so they accept null as the
        // argument. For example, invoking an instance with accessor 9 and null passes its
        // SummaryViewModel target and null on.
        0 -> AllPromotionsViewModel.onLoadDelayFinished(this.target as AllPromotionsViewModel, t as Throwable?)
        1 -> RoomConnectionManager.a(this.target as RoomConnectionManager, t as SupportSQLiteDatabase)
        // Here the target is itself a Function0, cast with a star projection, and the argument is
        // an SQLiteConnection. Branch 28 and the else branch also take an SQLiteConnection but
        // pair it with a DAO target.
        2 -> RoomDatabase.a(this.target as Function0<*>, t as SQLiteConnection)
        3 -> RoomSQLiteQuery.a(this.target as RoomSQLiteQuery, t as SQLiteStatement)
        4 -> SharedStore.attachContext(this.target as SharedStore, t as Context)
        // The target is passed without any cast, so this branch accepts a target of any type,
        // including null. Only the argument is checked, as NewComplaintsState.
        5 -> NewComplaintProductFieldsKt.withSelectedProduct(this.target, t as NewComplaintsState)
        // Accessors 6 and 7 take the same NewComplaintsState argument as accessor 5 but a typed
        // target. The Long? cast lets a null target through, while the ComplaintReason cast
        // rejects null.
        6 -> NewComplaintProductFieldsKt.withExpiryDate(this.target as Long?, t as NewComplaintsState)
        7 -> NewComplaintProductFieldsKt.withReason(this.target as ComplaintReason, t as NewComplaintsState)
        8 -> NewComplaintStepTwoPhotoFieldKt.drawDashedBorder(this.target as Stroke, t as DrawScope)
        9 -> SummaryViewModel.onExpiredSyncFinished(this.target as SummaryViewModel, t as Throwable?)
        10 -> FenixVerificationMethodPage.navigateToEnterCode(this.target as FenixVerificationMethodPage, t as FenixNavigator)
        11 -> FenixDeleteAccountPage.navigateToUpsPage(this.target as FenixDeleteAccountViewModel.Events.ShowUps, t as FenixNavigator)
        12 -> ProductsBottomSheetContentKt.onSearchFocusChanged(this.target as CollapsingNestedScrollConnection, t as Boolean)
        13 -> FenixRefreshPersonalInfoViewModel.onUserInfoRefreshed(this.target as FenixRefreshPersonalInfoViewModel, t as UserInfoResponse)
        14 -> ScannerHelpItemPicturesKt.buildPictureItems(this.target as SheetHelpItem, t as LazyGridScope)
        // At runtime this cast checks the array's element class, Pair, but not the Pair's type
        // arguments; the Function0 and Color parts are erased and go unverified.
        15 -> ComposeExtensionsKt.drawBorderSides(this.target as Array<Pair<Function0<Float?>, Color>>, t as ContentDrawScope)
        // Likewise, only the Pair class is checked here; its String and Any? type arguments are
        // not verified by the cast.
        16 -> DebugDatabaseViewerScreenKt.onParamChanged(this.target as DebugDatabaseViewModel, t as Pair<String, Any?>)
        17 -> FenixChangePasswordPage.onPasswordRequirementsLoaded(this.target as FenixChangePasswordPage, t as PasswordRequirements)
        18 -> TypeReference.a(this.target as TypeReference, t as KTypeProjection)
        19 -> FenixRemindPasswordPage.navigateToEnterData(this.target as FenixRemindPasswordPage, t as FenixNavigator)
        20 -> FilterTreeListContent.itemKey(this.target as FilterTreeListState, t as FilterTreeListItem)
        // The IOException cast is non-null, so a null argument throws here, unlike the Throwable?
        // branches.
        21 -> DiskLruCache.a(this.target as DiskLruCache, t as IOException)
        22 -> FenixEnterResetPasswordCodePage.applyCodeInputFilter(this.target as FenixEnterResetPasswordCodePage, t as String)
        23 -> FenixEditText.applyValidationError(this.target as FenixEditText, t as String)
        // target is com.fendedex.fenix.v2.presentation.screen.login.FenixLoginViewModel, the v2
        // login view model imported in this file.
        24 -> FenixLoginScreenKt.onAppInfoResult(this.target as FenixLoginViewModel, t as LoadResult)
        25 -> PopupDialogKt.reportBannerView(this.target as BannerViewModel, t as Banner)
        // The argument is cast to the Success subtype of BasketOperationResult, so invoking this
        // accessor with any other BasketOperationResult value throws at the cast.
        26 -> OnlineBasketService.valueFromSuccess(this.target as OnlineBasketService, t as BasketOperationResult.Success)
        27 -> RequestStack.onScopeCompleted(this.target as RequestStack, t as Throwable?)
        // Accessor 28 and every unlisted accessor share the SQLiteConnection argument type but
        // need different DAO targets. An out-of-range accessor with a BasketCreditLimitsDao_Impl
        // target therefore fails the cast in the else branch.
        28 -> BasketCreditLimitsDao_Impl.selectLatest(this.target as BasketCreditLimitsDao_Impl, t as SQLiteConnection)
        else -> BoxProductsDao_Impl.queryAllProducts(this.target as BoxProductsDao_Impl, t as SQLiteConnection)
    }
}
