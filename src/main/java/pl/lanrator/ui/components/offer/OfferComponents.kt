package pl.lanrator.ui.components.offer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.SwitchMode
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.NewOfferPrice as newOfferPrice
import pl.lanrator.ui.theme.OfferTitle as offerTitle
import pl.lanrator.ui.theme.StyleBodyBoldLeft as styleBodyBoldLeft
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * Configuration for offer card components
 *
 * @property productId Product ID display settings
 * @property title Product title settings
 * @property price Price input field settings
 * @property pricePackage Package price input settings
 * @property iconsAboveImage Icons displayed above product image
 * @property iconsBelowImage Icons displayed below product image
 * @property iconsBeforeName Icons displayed before product name
 * @property counter Counter configuration
 * @property offerNotAvailable Offer not available settings
 * @property checkPrice Check price settings
 * @property changeMode Change mode settings
 * @property saleUnits Sale units display settings
 * @property promotionsLadder Promotion ladder settings
 * @property dayHits Day hits settings
 * @property recentlyAdded Recently added settings
 * @property median Median settings
 * @property image Product image settings
 * @property placeholderWithBackground Placeholder with background settings
 * @property customColorPalette Custom counter color palette
 * @property priceIconLabel Price icon label settings
 * @property checkPriceChangeAction Check price change action settings
 * @property oldPrice Old price settings
 * @property occasions Occasions settings
 * @property hitsRecomendations Hits recommendations settings
 * @property isUnavailableProducts Unavailable products display settings
 * @property clientBudget Client budget settings
 * @property productAvailability Product availability settings
 */
data class OfferComponents(
    val productId: SettingProductId = SettingProductId(visible = false),
    val title: SettingsTitle = SettingsTitle(),
    val price: SettingsPriceInput = SettingsPriceInput(),
    val pricePackage: SettingPricePackageInput = SettingPricePackageInput(),
    val iconsAboveImage: SettingsIcon = SettingsIcon(tooltipEnabled = true),
    val iconsBelowImage: SettingsIcon = SettingsIcon(),
    val iconsBeforeName: SettingsIcon = SettingsIcon(minItemsInEachRow = 0),
    val counter: SettingCounter = SettingCounter(),
    val offerNotAvailable: Settings = Settings(visible = false),
    val checkPrice: Settings = Settings(visible = false),
    val changeMode: SettingsChangeMode = SettingsChangeMode(visible = false),
    val saleUnits: SettingsSaleUnits = SettingsSaleUnits(visible = false),
    val promotionsLadder: SettingsPromotionLadder = SettingsPromotionLadder(),
    val dayHits: Settings = Settings(),
    val recentlyAdded: SettingsRecentlyAdded = SettingsRecentlyAdded(),
    val median: SettingsForMedian = SettingsForMedian(visible = false),
    val image: Settings = Settings(),
    val placeholderWithBackground: Settings = Settings(visible = false),
    val customColorPalette: CounterViewColorPalette? = null,
    val priceIconLabel: Settings = Settings(),
    val checkPriceChangeAction: Settings = Settings(visible = false),
    val oldPrice: SettingsOldPrice = SettingsOldPrice(),
    val occasions: SettingsOccasions = SettingsOccasions(),
    val hitsRecomendations: Settings = Settings(visible = false),
    val isUnavailableProducts: SettingsIsUnavailableProducts = SettingsIsUnavailableProducts(),
    val clientBudget: Settings = Settings(enabled = false, visible = false),
    val productAvailability: SettingsProductAvailability = SettingsProductAvailability(),
) {
    /** Click action type for price input field. */
    enum class ClickActionType {
        /** Opens a bottom sheet. */
        BOTTOM_SHEET,

        /** Shows a tooltip. */
        TOOLTIP;

        /**
         * Convenience check so callers can branch on the bottom sheet without comparing against
         * the enum constant. Any value other than BOTTOM_SHEET, which today is only TOOLTIP,
         * yields false, so adding a new constant makes it fall on the non-bottom-sheet side.
         */
        val isBottomSheet: Boolean get() = this == BOTTOM_SHEET
    }

    /** Position of the package price relative to the price. */
    enum class SettingPricePackagePosition {
        /** Below the price. */
        BOTTOM_OF_PRICE,

        /** To the right of the price. */
        RIGHT_OF_PRICE;

        /**
         * True only for RIGHT_OF_PRICE. BOTTOM_OF_PRICE, which is the default position in
         * SettingPricePackageInput, and any constant added later yield false, so the
         * below-the-price layout is what callers get unless the right-hand position is chosen
         * explicitly.
         */
        val isRightOfPrice: Boolean get() = this == RIGHT_OF_PRICE
    }

    /** Product ID display settings. */
    data class SettingProductId(
        /** Enable product ID display. */
        val enabled: Boolean = true,

        /** Show product ID text. */
        val visible: Boolean = true,

        /** Remove leading zeros from ID. */
        val withoutLeadingZeros: Boolean = false,
    )

    /** Basic visibility and enabled settings. */
    data class Settings(
        /** Enable feature. */
        val enabled: Boolean = true,

        /** Show UI element. */
        val visible: Boolean = true,
    )


    /** Counter configuration. */
    data class SettingCounter(
        /** Enable counter interaction. */
        val enabled: Boolean = true,
        val grayedOut: Boolean = false,

        /** Show counter UI. */
        val visible: Boolean = true,

        /** Show plus button. */
        val showPlus: Boolean = true,

        /** Show minus button. */
        val showMinus: Boolean = true,

        /** Enable unit mode switcher. */
        val switchEnabled: Boolean = true,

        /** Show unit mode switcher icon. */
        val switchIconVisible: Boolean = true,

        /** Unit mode switching behavior. */
        val switchMode: SwitchMode = SwitchMode.Normal,

        /** Delete mode when count is zero. */
        val deleteModeOnInZero: Boolean = false,

        /** Allow resetting the count to zero. */
        val possibilityOfResettingToZero: Boolean = false,

        /** Show snackbar in unit mode. */
        val showUnitModeSnackbar: Boolean = true,

        /** Show hit day tooltip. */
        val showHitDayTooltip: Boolean = true,

        /** Show Require Other Channel tooltip. */
        val showRequireOtherChannelTootlip: Boolean = false,

        /** Show unit text on counter. */
        val isUnitVisibleOnCounter: Boolean = true,

        /** Allow unit text without space from count. */
        val unitVisibleWithNoSpace: Boolean = true,

        /** Custom text style for count input. */
        val countTextFieldStyle: TextStyle? = null,

        /** Clear focus after scrolling. */
        val clearFocusAfterScroll: Boolean = false,

        /** Enable rounded count. */
        val roundedCountEnabled: Boolean = true,

        /** Preferred tooltip position. */
        val prefferedTooltipPosition: TooltipAlignment = TooltipAlignment.Bottom,
    )

    /** Title settings. */
    data class SettingsTitle(
        val enabled: Boolean = true,
        val visible: Boolean = true,
        val textStyle: TextStyle = offerTitle,
        val textPadding: Dp = 4.dp
    )

    /** Price input field settings. */
    data class SettingsPriceInput(
        /** Enable price interaction. */
        val enabled: Boolean = false,

        /** Show price field. */
        val visible: Boolean = true,

        /** Show budget icons. */
        val budgetIcons: Boolean = true,

        /** Price prefix. */
        val prefix: String? = null,

        /** Show prefix outside input border. */
        val prefixOutside: Boolean = false,

        /** Enable prefix. */
        val prefixEnabled: Boolean = true,

        /** Price prefix text style. */
        val prefixStyle: TextStyle = styleH3Clean.copy(color = blue),

        /** Title above price field. */
        val title: String? = null,

        /** Price text style. */
        val textStyle: TextStyle = newOfferPrice,

        /** Custom price text color. */
        val textColor: Color? = null,

        /** Show border around price. */
        val border: Boolean = true,

        /** Border color. */
        val borderColor: Color = grayBE,

        /** Background color when product in cart. */
        val backgroundColorInCart: Color? = white,

        /** Background color when product not in cart. */
        val backgroundColorNotInCart: Color? = grayEF,

        /** Show underline below price. */
        val priceUnderline: Boolean = true,

        /** Enable click action. */
        val onClickAllowed: Boolean? = null,

        /** On click action type. */
        val onClickActionType: ClickActionType = ClickActionType.BOTTOM_SHEET,

        /** Is average price. */
        val isAveragePrice: Boolean = false,

        /** Allow the price outdated warning. */
        val allowPriceOutdatedWarning: Boolean = true,

        /** Price used for occasions. */
        val forOccasions: Boolean = false,
    )

    /** Package price display settings. */
    data class SettingPricePackageInput(
        /** Enable package price. */
        val enabled: Boolean = false,

        /** Show package price. */
        val visible: Boolean = true,

        /** Show budget icons. */
        val budgetIcons: Boolean = true,

        /** Price prefix. */
        val prefix: String? = null,

        /** Show prefix outside input border. */
        val prefixOutside: Boolean = false,

        /** Price prefix text style. */
        val prefixStyle: TextStyle = styleH4Clean.copy(color = blue),

        /** Enable prefix. */
        val prefixEnabled: Boolean = true,

        /** Title label. */
        val title: String? = null,

        /** Title text style. */
        val titleStyle: TextStyle = styleCaptionSemiBoldClean.copy(color = gray59),

        /** Text style. */
        val textStyle: TextStyle = styleBodyBoldLeft.color(darkGray),

        val textColor: Color? = null,

        /** Border color. */
        val borderColor: Color = grayBE,

        /** Show border. */
        val border: Boolean = true,

        /** Enable click action. */
        val onClickAllowed: Boolean? = null,

        /** Background color when product in cart. */
        val backgroundColorInCart: Color? = null,

        /** Background color when product not in cart. */
        val backgroundColorNotInCart: Color? = null,

        /** Show underline below price. */
        val priceUnderline: Boolean = false,

        /** Position of price package. */
        val position: SettingPricePackagePosition = SettingPricePackagePosition.BOTTOM_OF_PRICE,

        /** Net price. */
        val netPrice: Double? = null,

        /** Gross price. */
        val grossPrice: Double? = null,

        /** Whether to allow the price outdated warning. */
        val allowPriceOutdatedWarning: Boolean = true,
    )

    /** Icons configuration. */
    data class SettingsIcon(
        /** Enable icons. */
        val enabled: Boolean = true,

        /** Show icons container. */
        val visible: Boolean = true,

        /** Maximum icons per row. */
        val maxItemsInEachRow: Int = 2,

        /** Minimum icons per row. */
        val minItemsInEachRow: Int = 2,

        /** Enable icon tooltips. */
        val tooltipEnabled: Boolean = false,

        /** Target basket type. */
        val targetBasketType: BasketType? = null,
    )

    // Old price settings. Both values are nullable and default to null, which keeps "no old price
    // supplied" distinct from a real price of zero. The net and gross values are independent
    // fields, and nothing here ties one to the other or requires both to be set together. Enabled
    // and visible both default to true, so the old price block is on unless a caller turns it off.
    data class SettingsOldPrice(
        val enabled: Boolean = true,
        val visible: Boolean = true,
        val oldNetValue: Double? = null,
        val oldGrossValue: Double? = null
    )

    // Median settings. The median value defaults to null, meaning no value is supplied, which is
    // not the same as a median of zero. The OfferComponents default builds this with visible =
    // false, so the median block stays hidden unless a caller opts in, even though the class's own
    // default for visible is true.
    data class SettingsForMedian(
        val enabled: Boolean = true,
        val visible: Boolean = true,
        val medianValue: Double? = null
    )

    /** Change mode settings. */
    data class SettingsChangeMode(
        val enabled: Boolean = true,
        val visible: Boolean = true,

        /** Button title for delivery. */
        val buttonTitleDelivery: Int? = null,
    )

    /** Sale units display settings. */
    data class SettingsSaleUnits(
        /** Enable sale units display. */
        val enabled: Boolean = true,

        /** Show sale units section. */
        val visible: Boolean = true,

        /** Show only package. */
        val showOnlyPackage: Boolean = false,

        /** Separator between units. */
        val separator: String = "/",
    )

    /** Promotion ladder settings. */
    data class SettingsPromotionLadder(
        /** Enable ladder offers. */
        val enabled: Boolean = true,

        /** Show ladder section. */
        val visible: Boolean = true,

        /** Enable ladder counter. */
        val counterEnabled: Boolean = true,

        /** Show ladder plus button. */
        val counterPlusVisible: Boolean = true,

        /** Show ladder minus button. */
        val counterMinusVisible: Boolean = true,

        /** Show no connection box. */
        val showNoConnectionBox: Boolean = true,

        /** Display ladder in offline mode. */
        val displayOfflineMode: Boolean = false,

        val boundReached: Boolean = false, // whether the ladder counter reached its bound
    )

    /** Recently added settings. */
    data class SettingsRecentlyAdded(
        /** Show recently added section. */
        val visible: Boolean = true,

        /** Use a shortened label. */
        val shortenLabel: Boolean = false,
    )

    /** Unavailable products display configuration. */
    data class SettingsIsUnavailableProducts(
        /** Enable unavailable products. */
        val enabled: Boolean = true,

        /** Show unavailable products. */
        val visible: Boolean = false,

        /** Show counter for unavailable products. */
        val counterVisible: Boolean = false,

        /** Allow counter interaction for unavailable products. */
        val counterActive: Boolean = false,

        /** Force visibility. */
        val forceVisible: Boolean = false,

        /** Show check price for unavailable products. */
        val checkPriceVisible: Boolean = true,

        /** Show package price for unavailable products. */
        val pricePackageVisible: Boolean = false,
    )

    /** Occasion offer settings. */
    data class SettingsOccasions(
        /** Enable occasion offers. */
        val enabled: Boolean = false,

        /** Show occasion offers section. */
        val visible: Boolean = false,

        /** Whether the occasion is for today. */
        val forToday: Boolean? = null,

        /** Whether a discount is present. */
        val haveDiscount: Boolean = false,

        /** Discount value. */
        val discountValue: Double? = null,
    )

    /** Product availability display. */
    data class SettingsProductAvailability(
        /** Show availability indicator. */
        val visible: Boolean = false,

        /** Availability value. */
        val availability: Int = 0,
    )
}
