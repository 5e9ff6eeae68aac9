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

@Composable
fun PromotionDetailsScreenContent(
  modifier: Modifier = Modifier,
  promotionDetails: PromotionDetails?,
  promotion: ItemWithConditionsAndPositions?,
  promotionDetailsType: PromotionDetailsType,
  promotionDetailsStatus: PromotionDetailsStatus,
  showPromoPoolExhaustionMessage: Boolean? = null,
  lazyListState: LazyListState = rememberLazyListState(),
  list: List<Offer> = emptyList(),
  textFieldValue: TextFieldValue = TextFieldValue(""),
  onValueChange: (TextFieldValue) -> Unit = { },
  onHeaderContentVisible: (Boolean) -> Unit = {},
  countConfig: ICountConfig<Offer>? = null,
  canAdd: Boolean = true,
  lastItemPosition: Int = 0,
  logTotalListItemHeight: Int = 0,
  promotionPacketSettingsState: PromotionPacketSettingsState? = null,
  promotionPacketSettingsParams: PromotionPacketSettingsParams? = null,
  promotionPacketViewSettings: PromotionPacketViewSettings? = null,
  isPackageAssigned: Boolean = false,
  showLoading: Boolean = false,
  isPromotionActive: Boolean? = null,
  isLatestPromotion: Boolean = false,
  onPackageAction: ((PromotionPackageAction) -> Unit) = {},
  promotionLevel: Int? = null,
  handleCountRecalculationForProductsWithEnabledRetailNetworkConditions: Boolean = true,
) {
  val navigator = LocalHurtNavigator.current
  var headerState by remember { mutableStateOf(PromotionDetailsHeaderVisible()) }

  // Starts at Int.MAX_VALUE so that, until the status item reports a real top, headerTop <=
  // searchOffset is false and the sticky packet header stays hidden.
  var headerTop by remember { mutableIntStateOf(Int.MAX_VALUE) }
  var searchOffset by remember { mutableIntStateOf(0) }
  var onAnimationProgressBarProcesing by remember { mutableStateOf(false) }
  val headerContentVisible by remember {
    derivedStateOf {
      // The packet header shows when the header information is enabled and either the status item
      // top has scrolled up to searchOffset or the list is past its second item. A progress-bar
      // animation always holds it hidden, even when both scroll conditions hold.
      headerState.information &&
        (headerTop <= searchOffset || lazyListState.firstVisibleItemIndex > 1) &&
        !onAnimationProgressBarProcesing
    }
  }
  val topHeaderScrolled by lazyListState.isScrolled()
  var headerBottom by remember { mutableStateOf(0.dp) }
  // Starts at Double.MAX_VALUE dp so that, before the product list reports its top, neither
  // comparison in headerSearchVisible can be true and the floating search stays hidden.
  var headerHeight by remember { mutableStateOf(Double.MAX_VALUE.dp) }

  val colorTopBarVisible by LocalAppBarScrollBehavior.current.rememberTobBarVisible(lazyListState)

  val headerSearchVisible by remember {
    derivedStateOf {
      // With the sticky header shown, the floating search appears only once the list's product
      // section top has moved above the header's bottom edge. With it hidden, the same test uses 0
      // dp, so the top must be above the Box itself (negative).
      val searchCovered = when (headerContentVisible) {
        true -> headerBottom > headerHeight
        false -> 0.dp > headerHeight
      }
      headerState.search && colorTopBarVisible && searchCovered
    }
  }
  // Reports true if either sticky element is shown, so the caller sees one combined flag. It
  // re-runs only when one of the two derived values changes, not on every scroll frame.
  LaunchedEffect(headerContentVisible, headerSearchVisible) {
    onHeaderContentVisible(headerContentVisible || headerSearchVisible)
  }
  // Any progress-bar animation hides the header for 500 ms, then clears the flag. Setting the flag
  // to true again restarts this effect and the delay.
  LaunchedEffect(onAnimationProgressBarProcesing) {
    if (onAnimationProgressBarProcesing) {
      delay(500)
      onAnimationProgressBarProcesing = false
    }
  }

  @Composable
  fun promotionDetailsHeader(modifier: Modifier = Modifier) {
    val name = promotion?.allPromotionsItem?.name
    val id = promotion?.allPromotionsItem?.id
    val icon = promotionDetailsType.icon
    val text = promotionDetailsType.promotionName(
      PromotionDetailsNameConfig(
        isLatestPromotion,
        promotionPacketViewSettings?.promotionTypeName ?: PromotionType.DEFAULT,
      ),
    ).text
    // stringResource may only be called in composition, so it is called here; a null resource id
    // gives a null title.
    val title = if (text == null) null else stringResource(text)
    val dateFrom = promotion?.allPromotionsItem?.dateFrom
    val dateTo = promotion?.allPromotionsItem?.dateTo
    // The explicit argument wins over the packet settings; if both are null, no message is shown.
    val showExhaustionMessage = showPromoPoolExhaustionMessage
      ?: promotionPacketViewSettings?.showPromoPoolExhaustionMessage
      ?: false
    PromotionDetailsHeader(modifier, icon, title, name, id, dateFrom, dateTo, showExhaustionMessage)
  }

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
    ) {
      PromotionDetailsSearch(
        lastItemPosition = lastItemPosition,
        textFieldValue = textFieldValue,
        onValueChange = onValueChange,
        headerState = headerState,
      )
    }
  }

  Box(modifier = modifier
    .fillMaxSize()
    .background(GrayEF)
    .onGloballyPositioned { childCoordinates ->
      val parentCoordinates = childCoordinates.parentCoordinates
      if (parentCoordinates != null) {
        val positionInWindow = parentCoordinates.positionInWindow()
        // Takes the window y of the parent of this Box and raises it by 60 px; the status item
        // reports headerTop, and the sticky header counts as reached once that top is at or above
        // this line.
        searchOffset = IntOffset(positionInWindow.x.roundToInt(), positionInWindow.y.roundToInt()).y - 60
      }
    }) {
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
            // For PRICE and KUC the pinned copy of the header exists only while the list is
            // scrolled. It has no fade, unlike the PACKET branch.
            if (topHeaderScrolled) {
              promotionDetailsHeader(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                  headerBottom = Dp(coordinates.boundsInParent().bottom)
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
            AnimatedVisibility(
              visible = headerContentVisible,
              enter = fadeIn(
                animationSpec = tween(300),
              ),
              exit = fadeOut(
                animationSpec = tween(300),
              ),
            ) {
              PromotionDetailsBenefitLayout(
                promotionPacketSettingsState = promotionPacketSettingsState,
                promotionDetails = promotionDetails,
                promotionPacketSettingsParams = promotionPacketSettingsParams,
                isPackageAssigned = isPackageAssigned,
                onPackageAction = onPackageAction,
                settings = promotionPacketViewSettings,
                modifier = Modifier.onGloballyPositioned { coordinates ->
                  headerBottom = Dp(coordinates.boundsInParent().bottom)
                },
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
      LazyColumn(
        modifier = Modifier.imePadding(),
        state = lazyListState,
        contentPadding = PaddingValues(
          bottom = with(LocalDensity.current) { (logTotalListItemHeight + 24).toDp() },
        ),
      ) {
        // Item order matters: firstVisibleItemIndex > 1 in headerContentVisible means the header
        // and status items have both scrolled past.
        item {
          promotionDetailsHeader()
        }
        item {
          PromotionDetailsStatusItem(
            promotionPacketViewSettings = promotionPacketViewSettings,
            promotionDetails = promotionDetails,
            promotionDetailsStatus = promotionDetailsStatus,
            promotionDetailsType = promotionDetailsType,
            isPackageAssigned = isPackageAssigned,
            promotionPacketSettingsParams = promotionPacketSettingsParams,
            promotionPacketSettingsState = promotionPacketSettingsState,
            promotion = promotion,
            onPackageAction = onPackageAction,
            promotionLevel = promotionLevel,
            headerState = headerState,
            onHeaderStateChange = { headerState = it },
            onHeaderTopChange = { headerTop = it },
            onAnimationProgressBarProcesingChange = { onAnimationProgressBarProcesing = it },
          )
        }
        item {
          PromotionDetailsInfoItem(
            promotionPacketSettingsParams = promotionPacketSettingsParams,
            promotionPacketViewSettings = promotionPacketViewSettings,
            promotionDetailsStatus = promotionDetailsStatus,
            lastItemPosition = lastItemPosition,
            promotionDetailsType = promotionDetailsType,
            headerState = headerState,
            promotionDetails = promotionDetails,
            promotionPacketSettingsState = promotionPacketSettingsState,
          )
        }

        item {
          PromotionDetailsSpacerItem()
        }

        // Adds its own list items, not wrapped in item {}. Its modifier reports the top of the
        // product section used for headerHeight.
        PromotionDetailsSearchWithProducts(
          modifier = Modifier.onGloballyPositioned { coordinates ->
            headerHeight = Dp(coordinates.boundsInParent().top)
          },
          promotionDetailsType = promotionDetailsType,
          promotionDetails = promotionDetails,
          list = list,
          lastItemPosition = lastItemPosition,
          textFieldValue = textFieldValue,
          onValueChange = {
            onValueChange(it)
          },
          showSearch = headerState.search,
          promotionDetailsshowSearchChange = { value ->
            headerState = headerState.copy(search = value)
          },
          countConfig = countConfig,
          canAdd = canAdd,
          promotionPacketViewSettings = promotionPacketViewSettings,
          promotionPacketSettingsState = promotionPacketSettingsState,
          promotionPacketSettingsParams = promotionPacketSettingsParams,
          handleCountRecalculationForProductsWithEnabledRetailNetworkConditions = handleCountRecalculationForProductsWithEnabledRetailNetworkConditions,
        )

        item {
          PromotionDetailsFooterItem(
            textFieldValue = textFieldValue,
            list = list,
            headerState = headerState,
          )
        }
      }
    }
  }

  LoadingDialog(visible = showLoading, cancelable = false)

  // Shown only when isPromotionActive is explicitly false; null means unknown and shows nothing.
  // Confirming leaves the screen.
  PromotionDetailsInactiveDialog(
    showDialog = isPromotionActive == false,
    onConfirm = {
      navigator.pop()
    },
  )
}
