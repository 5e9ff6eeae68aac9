/*
 * Renders a promotion details screen as a scrolling list of the header, the details, the benefits,
 * a searchable product list and a not-found item. Above the list sits an overlay that pins a copy
 * of the header and a search field once the user scrolls. Whether that overlay shows depends on
 * state written from several places: headerState, headerTop, searchOffset, headerBottom and
 * headerHeight. Child items and onGloballyPositioned callbacks update them, and derivedStateOf
 * combines them. PRICE and KUC screens pin the header whenever the list is scrolled, while PACKET
 * screens fade in an animated header. A loading dialog and an inactive-promotion dialog are drawn
 * outside the main Box.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.annotation.StringRes
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.packet.PromotionPackageAction
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.ui.base.isScrolled
import pl.lanrator.ui.components.LocalAppBarScrollBehavior
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsNameConfig
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsType
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings
import pl.lanrator.ui.theme.GrayEF

/**
 * Nullable promotionDetails decides whether the details and benefit items and the PACKET animated
 * header appear at all. isPromotionActive stays nullable so that an unknown state does not trigger
 * the inactive dialog.
 */
@Composable
fun PromotionDetailsScreenContent(
  modifier: Modifier = Modifier,
  promotionDetails: PromotionDetails?,
  promotionItem: ItemWithConditionsAndPositions?,
  promotionDetailsType: PromotionDetailsType,
  promotionDetailsStatus: PromotionDetailsStatus,
  showPromoPoolExhaustionMessage: Boolean? = null,
  listState: LazyListState = rememberLazyListState(),
  products: List<Offer> = emptyList(),
  searchQueryValue: TextFieldValue = TextFieldValue(""),
  onSearchQueryChange: (TextFieldValue) -> Unit = { },
  onHeaderContentVisible: (Boolean) -> Unit = {},
  countConfig: ICountConfig<Offer>? = null,
  hasInternetConnection: Boolean = true,
  productsCount: Int = 0,
  internetSheetHeight: Int = 0,
  promotionState: PromotionPacketSettingsState? = null,
  promotionParams: PromotionPacketSettingsParams? = null,
  promotionViewSettings: PromotionPacketViewSettings? = null,
  buttonsActive: Boolean = true,
  loaderVisible: Boolean = false,
  isPromotionActive: Boolean? = null,
  isLatestPromotion: Boolean = false,
  onManagePacket: ((PromotionPackageAction) -> Unit) = {},
  @StringRes bottomText: Int? = null,
  saleUnitsVisible: Boolean = true,
) {
  // Used only by the inactive dialog's button to leave the screen.
  val navigator = LocalHurtNavigator.current
  // Shared with child items, which read and replace its information and search flags, so changes
  // there recompute both derived visibilities below.
  val headerState = remember { mutableStateOf(PromotionDetailsHeaderVisible()) }
  val viewSettings = promotionViewSettings ?: PromotionPacketViewSettings()

  // Starts at Int.MAX_VALUE so headerTop <= searchOffset is false until a real position arrives
  // through headerContentOffset.
  val headerTop = remember { mutableIntStateOf(Int.MAX_VALUE) }
  // Window y of the Box's parent minus 60 pixels, written by the Box's onGloballyPositioned
  // callback.
  var searchOffset by remember { mutableIntStateOf(0) }
  // Children set this while a progress bar animates, which hides the pinned header; the effect at
  // 118 clears it after 500 ms.
  val onAnimationProgressBarProcesing = remember { mutableStateOf(false) }
  // True when the information flag is set, no animation is running, and either the details content
  // has reached the search offset or the list has scrolled past its first two items. For example,
  // headerTop 100 and searchOffset 140 gives true.
  val headerContentVisible by remember {
    derivedStateOf {
      headerState.value.information &&
        (headerTop.intValue <= searchOffset || listState.firstVisibleItemIndex > 1) &&
        !onAnimationProgressBarProcesing.value
    }
  }
  val topHeaderScrolled by listState.isScrolled()
  // Bottom of the overlay header, written by the pinned header or by AnimatedHeaderContent through
  // headerContentSize.
  val headerBottom = remember { mutableStateOf(0.dp) }
  // Starts at Double.MAX_VALUE.dp so that no value exceeds it before the search row reports its
  // top. Both this and headerBottom wrap raw bounds values in Dp, so they compare in the same
  // units.
  var headerHeight by remember { mutableStateOf(Double.MAX_VALUE.dp) }

  val colorTopBarVisible by LocalAppBarScrollBehavior.current.rememberTobBarVisible(listState)

  // The search overlay shows only when the search flag is set, the coloured top bar is visible,
  // and the list's search row is hidden. With header content showing, the row counts as hidden
  // once its top is above the overlay bottom, for example 250 < 300. Without header content, it
  // counts as hidden only when its top goes negative.
  val headerSearchVisible by remember {
    derivedStateOf {
      val searchCovered = when (headerContentVisible) {
        true -> headerBottom.value > headerHeight
        false -> 0.dp > headerHeight
      }
      headerState.value.search && colorTopBarVisible && searchCovered
    }
  }
  // Reports the combined visibility upward each time either value changes.
  LaunchedEffect(headerContentVisible, headerSearchVisible) {
    onHeaderContentVisible(headerContentVisible || headerSearchVisible)
  }
  // Keyed on the flag, so setting it true again during the delay restarts the 500 ms wait.
  LaunchedEffect(onAnimationProgressBarProcesing.value) {
    if (onAnimationProgressBarProcesing.value) {
      delay(500)
      onAnimationProgressBarProcesing.value = false
    }
  }

  // Takes the same arguments as the list's header item so the pinned copy matches it.
  @Composable
  fun pinnedPromotionDetailsHeader(modifier: Modifier = Modifier) {
    promotionDetailsHeader(
      promotionItem = promotionItem,
      promotionDetailsType = promotionDetailsType,
      isGratisPlus = isLatestPromotion,
      promotionViewSettings = viewSettings,
      showPromoPoolExhaustionMessage = showPromoPoolExhaustionMessage,
      modifier = modifier,
    )
  }

  // Fades the overlay search field in and out over 300 ms, following headerSearchVisible.
  @Composable
  fun promotionDetailsSearch() {
    AnimatedVisibility(
      visible = headerSearchVisible,
      enter = fadeIn(
        animationSpec = tween(300),
      ),
      exit = fadeOut(
        animationSpec = tween(300),
      ),
      content = PromotionDetailsSearchItem(productsCount, searchQueryValue, onSearchQueryChange, headerState),
    )
  }

  // The overlay is declared first, but zIndex 10 draws it above the list that follows.
  Box(modifier = modifier
    .fillMaxSize()
    .background(GrayEF)
    .onGloballyPositioned { childCoordinates ->
      val parentCoordinates = childCoordinates.parentCoordinates
      // parentCoordinates is null at the root of the layout, and then searchOffset keeps its
      // previous value.
      if (parentCoordinates != null) {
        val positionInWindow = parentCoordinates.positionInWindow()
        searchOffset = IntOffset(positionInWindow.x.roundToInt(), positionInWindow.y.roundToInt()).y - 60
      }
    }) {
    // Chooses how the overlay header behaves for each promotion type.
    when (promotionDetailsType) {
      PromotionDetailsType.PRICE,
      PromotionDetailsType.KUC,
      -> {
        //Positioned header without animation
        Box(modifier = Modifier.zIndex(10f)) {
          Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
          ) {
            // Nothing is pinned until the list is scrolled. While the header is pinned, its bounds
            // keep headerBottom current for the search check.
            if (topHeaderScrolled) {
              pinnedPromotionDetailsHeader(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                  headerBottom.value = Dp(coordinates.boundsInParent().bottom)
                },
              )
              promotionDetailsSearch()
            }
          }
        }
      }

      PromotionDetailsType.PACKET -> {
        //Positioned header with animation
        Box(modifier = Modifier.zIndex(10f)) {
          Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
          ) {
            // Without details, only the search overlay can appear for PACKET.
            if (promotionDetails != null) {
              AnimatedVisibility(
                visible = headerContentVisible,
                enter = fadeIn(
                  animationSpec = tween(300),
                ),
                exit = fadeOut(
                  animationSpec = tween(300),
                ),
                content = AnimatedHeaderContent(
                  promotionState = promotionState,
                  promotionDetails = promotionDetails,
                  promotionParams = promotionParams,
                  buttonsActive = buttonsActive,
                  onManagePacket = onManagePacket,
                  promotionViewSettings = viewSettings,
                  headerContentSize = headerBottom,
                ),
              )
            }
            promotionDetailsSearch()
          }
        }
      }
    }

    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The bottom padding adds 24 pixels to the sheet height before converting to dp, so a 120 px
      // sheet gives 144 px of space.
      LazyColumn(
        modifier = Modifier.imePadding(),
        state = listState,
        contentPadding = PaddingValues(
          bottom = with(LocalDensity.current) { (internetSheetHeight + 24).toDp() },
        ),
      ) {
        // Always the first item, so firstVisibleItemIndex > 1 means this item and the details item
        // have scrolled past.
        item {
          PromotionDetailsHeaderItem(
            promotionItem = promotionItem,
            promotionDetailsType = promotionDetailsType,
            isGratisPlus = isLatestPromotion,
            promotionViewSettings = viewSettings,
            showPromoPoolExhaustionMessage = showPromoPoolExhaustionMessage,
          )
        }
        // When details are null, both of these items are left out and later items move up in the
        // index count used at 93.
        if (promotionDetails != null) {
          item {
            PromotionDetailsHeaderContent(
              promotionItem = promotionItem,
              promotionState = promotionState,
              promotionDetails = promotionDetails,
              promotionDetailsStatus = promotionDetailsStatus,
              promotionDetailsType = promotionDetailsType,
              buttonsActive = buttonsActive,
              promotionParams = promotionParams,
              promotionViewSettings = viewSettings,
              onManagePacket = onManagePacket,
              bottomText = bottomText,
              headerState = headerState,
              headerContentOffset = headerTop,
              onAnimationProgressBarProcesing = onAnimationProgressBarProcesing,
            )
          }
          // This item receives the raw nullable promotionViewSettings rather than viewSettings,
          // and gets an empty PromotionPacketSettingsState when no state is given.
          item(
            content = PromotionDetailsBenefitHeaderItem(
              promotionViewSettings = promotionViewSettings,
              promotionParams = promotionParams,
              promotionDetailsStatus = promotionDetailsStatus,
              productsCount = productsCount,
              promotionDetailsType = promotionDetailsType,
              headerState = headerState,
              promotionDetails = promotionDetails,
              promotionState = promotionState ?: PromotionPacketSettingsState(),
            ),
          )
        }

        // Adds the search row and product items to this list. The search row's top inside the list
        // becomes headerHeight, and its extended state is kept in headerState.search, which also
        // controls the overlay search.
        PromotionDetailsSearchWithProducts(
          searchModifier = Modifier.onGloballyPositioned { coordinates ->
            headerHeight = Dp(coordinates.boundsInParent().top)
          },
          promotionDetailsType = promotionDetailsType,
          promotionDetails = promotionDetails,
          products = products,
          productsCount = productsCount,
          searchQueryValue = searchQueryValue,
          onValueChange = onSearchQueryChange,
          extended = headerState.value.search,
          onExtendedChangeState = { value ->
            headerState.value = headerState.value.copy(search = value)
          },
          countConfig = countConfig,
          showExtraRightOfferContent = hasInternetConnection,
          state = promotionState,
          paramsState = promotionParams,
          promotionViewSettings = promotionViewSettings,
          saleUnitsVisible = saleUnitsVisible,
        )

        // Always added last, after the products.
        item(content = PromotionDetailsProductNotFoundItem(searchQueryValue, products, headerState))
      }
    }
  }

  // Drawn outside the Box and cannot be dismissed while loaderVisible is true.
  LoadingDialog(visible = loaderVisible, cancelable = false)

  // Shown only for an explicit false, so a null activity state shows nothing. The button pops the
  // current screen off the navigator.
  PromotionDetailsInactiveDialog(
    visible = isPromotionActive == false,
    onButtonClick = {
      navigator.pop()
    },
  )
}
