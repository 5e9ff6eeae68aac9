/*
 * Helpers for the promotion packet details screen: composables that draw benefit header rows,
 * add/delete packet buttons and the progress bar text, plus plain functions that pick numbers,
 * texts, colours and string resource ids from PromotionPacketSettingsParams and
 * PromotionPacketViewSettings. The view settings' dataType decides which details fields count and
 * maxCount read, and bottomProgressBarDefaults and maxCountActive are built on those two. The
 * MinQuantities helpers work out how many whole packages every condition supports, then how far
 * the cart has got toward the next one. The composable text builders wrap their result in
 * remembered derived state keyed on their inputs.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.promotions.details.PacketPromotionCondition
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.details.PromotionPacketType.PACKET_PROMO_1_5
import pl.lanrator.data.promotions.details.PromotionPacketType.PACKET_PROMO_2_17
import pl.lanrator.data.promotions.details.PromotionPacketType.PACKET_PROMO_3_1
import pl.lanrator.data.promotions.details.PromotionPacketType.PACKET_PROMO_3_10
import pl.lanrator.data.promotions.details.PromotionPacketType.PACKET_PROMO_3_14
import pl.lanrator.data.promotions.details.PromotionPacketType.PACKET_PROMO_3_19
import pl.lanrator.data.promotions.details.PromotionPacketType.PACKET_PROMO_3_2
import pl.lanrator.data.promotions.details.PromotionPacketType.PACKET_PROMO_3_33
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsInformationTextSettings
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus.FULFILLED
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus.PARTIALLY_FULFILLED
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus.PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus.UNFULFILLED
import pl.lanrator.ui.screens.promotions.components.details.PromotionPacketAddOrDeleteButtons
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings.AvailableButtonsWithLimit
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings.NoButtons
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType.DefaultType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType.GratisGrantedInCart
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType.MaxPackages
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType.MaxQuantity
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings.NoText
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings.UsedXPacks
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings.UsedXUnits
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings.UsedXofYPacks
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings.UsedXofYUnits
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketType.MinQuantities
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketState
import pl.lanrator.ui.theme.AdditionalRed as additionalRed
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.SpanBold as spanBold
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/**
 * Draws nothing unless state, params and settings are all non-null; settings defaults to null, so
 * callers must pass it for anything to appear.
 */
@Composable
fun BenefitHeaderExtraContent(
    state: PromotionPacketSettingsState?,
    params: PromotionPacketSettingsParams?,
    settings: PromotionPacketViewSettings? = null,
    list: List<PromotionPacketBenefitHeader> = PromotionPacketBenefitHeader.Default.benefitList
) {

    val safeState = state ?: return
    val safeParams = params ?: return
    val safeSettings = settings ?: return

    // The copy is rebuilt only when the header settings or the gratis-plus flag change; null
    // details count as not gratis plus.
    val updatedSettings = remember(safeSettings.benefitHeaderSettings, safeParams.details?.isGratisPlus) {
        safeSettings.benefitHeaderSettings.copy(isGratisPlus = (safeParams.details?.isGratisPlus == true))
    }

    // The 12dp top gap is added only when at least one header element is visible, so an empty
    // column takes no space.
    Column(
        modifier = Modifier
            .padding(top = if (updatedSettings.anyVisibleElement) 12.dp else 0.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start

    ) {
        // Each header decides its own visibility against the updated settings, and the order of
        // the list is kept.
        list.filter { it.isVisible(updatedSettings) }
            .forEach { header ->
                header.Render(
                    state = safeState,
                    paramsState = safeParams,
                    viewSettings = safeSettings
                )
            }
    }
}

/**
 * Shows add/delete packet buttons; the delete button ignores the limit, while the add button may
 * be tied to it.
 */
@Composable
fun ProgressBarExtraContentDefaults(
    details: PacketPromotionDetails?,
    compact: Boolean,
    settings: PromotionPacketAddOrDeleteButtonsSettings?,
    buttonsActive: Boolean,
    deletePacketEnabled: Boolean,
    isLimitNotReached: Boolean,
    onDeletePacketClick: () -> Unit = {},
    onAddPacketClick: () -> Unit = {}
) {
    // Null details also hide the buttons, because packageButtonVisible must be exactly true.
    if (settings == NoButtons || details?.packageButtonVisible != true) return

    // Only AvailableButtonsWithLimit ties the add button to the limit; every other setting, null
    // included, leaves add allowed.
    val showAddOrDelete = when (settings) {
        AvailableButtonsWithLimit -> isLimitNotReached
        else -> true
    }

    // Both buttons are disabled whenever buttonsActive is false, whatever the other flags say.
    PromotionPacketAddOrDeleteButtons(
        compact = compact,
        deletePacketEnabled = buttonsActive && deletePacketEnabled,
        addPacketEnabled = buttonsActive && showAddOrDelete,
        onDeletePacketClick = onDeletePacketClick,
        onAddPacketClick = onAddPacketClick,
    )
}

/**
 * Builds the text, tooltip and colour shown under the progress bar, or returns null when that
 * status or text setting shows nothing.
 */
fun bottomProgressBarDefaults(
    context: Context,
    params: PromotionPacketSettingsParams,
    settings: PromotionPacketViewSettings,
    state: PromotionDetailsStatus,
    unitsCount: Double?,
    maxUnitsCount: Double?,
): PromotionDetailsInformationTextSettings? {

    // FULFILLED and PARTIALLY_FULFILLED always go on; UNFULFILLED goes on only for
    // PACKET_PROMO_2_17 once its limit is reached; PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED always
    // returns null.
    if (!listOf(FULFILLED, PARTIALLY_FULFILLED).contains(state)) {
        // this behaviour is only for specific promotion type
        if (state != UNFULFILLED) return null
        if (params.type != PACKET_PROMO_2_17 || params.details?.limitReached != true) return null
    }

    // toInt truncates, so a count of 2.9 is shown as 2.
    val count = params.count(settings.dataType)?.toInt()
    val maxCount = params.maxCount(settings.dataType)?.toInt()
    val maxCountActive = params.maxCountActive(settings.dataType)

    return when (settings.progressBarTextSettings) {
        NoText -> null // nothing to render
        UsedXofYUnits -> {
            // A missing maximum becomes Double.MAX_VALUE, so the limit never counts as reached;
            // missing units count as 0. With 12 units and a maximum of 10, reached is true.
            val reached = (unitsCount ?: 0.0) >= (maxUnitsCount ?: Double.MAX_VALUE)
            val collectiveUnit = if (params.details?.isCollectivePackaging == true) {
                getStringResource(R.string.package_ammount)
            } else {
                "SZT".unitShown()
            }
            val infoText = buildAnnotatedString {
                append(context.getString(R.string.promotion_packages_used) + " ")
                withStyle(spanBold) {
                    // Once reached, the maximum is shown instead of the real count, so 12 of 10
                    // reads as 10 of 10.
                    append(
                        unitsCount?.decimal("#.##")
                            .let { if (reached) maxUnitsCount?.decimal("#.##") else it }
                            .toString()
                    )
                    append(" $collectiveUnit")
                    append(" ${context.getString(R.string.packet_promotion_with)} ")
                    append(maxUnitsCount?.decimal("#.##").toString())
                    append(" $collectiveUnit")
                }
            }
            // The tooltip warns about the promotion limit once it is reached and explains the
            // product sum before that.
            val limitText = if (reached) {
                context.getString(R.string.packet_promotion_max_limit_promotion)
            } else {
                context.getString(R.string.packet_promotion_sum_product)
            }
            // Red signals the reached limit, green any progress below it.
            PromotionDetailsInformationTextSettings(
                text = infoText,
                tooltipText = limitText,
                colorText = if (reached) additionalRed else mainGreen,
                textStyle = styleBodyRegularClean,
                textHeaderStyle = styleBodySmallRegularClean
            )
        }
        UsedXofYPacks -> {
            val infoText = buildAnnotatedString {
                append(context.getString(R.string.promotion_packages_used) + " ")
                withStyle(spanBold) {
                    // The used count is capped at the maximum, so 7 used of 5 shows 5; a null
                    // maximum counts as 0 here and shows 0.
                    append(minOf(count ?: 0, maxCount ?: 0).toString())
                    append(" ${context.getString(R.string.packet_promotion_with)} ")
                    append(maxCount.toString())
                }
                // The plural form follows the maximum, not the used count.
                append(" ${context.resources.getQuantityString(R.plurals.promotion_packages_2_used, maxCount ?: 0, maxCount ?: 0)}")
            }
            // Red once maxCountActive finds the count at or above the maximum for this data type.
            val backgroundColor = if (maxCountActive) additionalRed else mainGreen
            // When the settings ask for it and the limit is hit, the tooltip repeats the info
            // text; otherwise it names the maximum packet count.
            val limitText = if (settings.tooltipSettings.usedXofYPacksMaximumTooltip && maxCountActive)
                infoText.toString()
            else
                context.getString(R.string.packet_promotion_max_packet, maxCount.toString())
            PromotionDetailsInformationTextSettings(
                text = infoText,
                tooltipText = limitText,
                colorText = backgroundColor,
                textStyle = styleBodyRegularClean,
                textHeaderStyle = styleBodySmallRegularClean
            )
        }
        // Uncapped count with no maximum, always green.
        UsedXPacks -> {
            val infoText = buildAnnotatedString {
                append(context.getString(R.string.promotion_packages_used) + " ")
                withStyle(spanBold) {
                    append(count.toString())
                }
                append(" ${context.resources.getQuantityString(R.plurals.promotion_packages_used, count ?: 0, count ?: 0)}")
            }
            PromotionDetailsInformationTextSettings(
                text = infoText,
                tooltipText = context.getString(R.string.packet_promotion_sum_packet),
                colorText = mainGreen,
                textStyle = styleBodyRegularClean,
                textHeaderStyle = styleBodySmallRegularClean
            )
        }
        // The collective-packaging label goes straight after the number with no space, then the
        // unit of measure follows.
        UsedXUnits -> {
            val infoText = buildAnnotatedString {
                append(context.getString(R.string.promotion_packages_used) + " ")
                withStyle(spanBold) {
                    append(unitsCount?.decimal("#.##").toString())
                    if (params.details?.isCollectivePackaging == true) {
                        append(getStringResource(R.string.package_ammount))
                    }
                    append(" " + params.details?.unitOfMeasure.unitShown())
                }
            }
            PromotionDetailsInformationTextSettings(
                text = infoText,
                tooltipText = context.getString(R.string.packet_promotion_sum_product),
                colorText = mainGreen,
                textStyle = styleBodyRegularClean,
                textHeaderStyle = styleBodySmallRegularClean
            )
        }
    }
}

/**
 * Maps the data type to the details field used as the current count; DefaultType and
 * GratisGrantedInCart both read packagesUsed, and integer fields are widened to Double.
 */
fun PromotionPacketSettingsParams.count(dataType: PromotionPacketDataType?): Double? {
    return when (dataType) {
        null -> null
        DefaultType -> this.details?.packagesUsed?.toDouble()
        MaxPackages -> this.details?.packagesGranted?.toDouble()
        MaxQuantity -> this.details?.totalQuantityInCart
        GratisGrantedInCart -> this.details?.packagesUsed?.toDouble()
    }
}

/**
 * Three data types share maxPackages as their ceiling; MaxQuantity uses quantityAvailability, and
 * a null type gives null.
 */
fun PromotionPacketSettingsParams.maxCount(dataType: PromotionPacketDataType?): Double? {
    return when (dataType) {
        DefaultType, MaxPackages, GratisGrantedInCart -> this.details?.maxPackages?.toDouble()
        MaxQuantity -> this.details?.quantityAvailability
        else -> null
    }
}

/**
 * A missing count becomes -1 and a missing maximum becomes Double.MAX_VALUE, so either one missing
 * normally gives false; 5 used of 5 gives true.
 */
fun PromotionPacketSettingsParams.maxCountActive(dataType: PromotionPacketDataType): Boolean {
    val count = this.count(dataType) ?: -1.0
    val maxCount = this.maxCount(dataType) ?: Double.MAX_VALUE
    return count >= maxCount
}

/**
 * Every status maps to its own footer resource id, and null means that status has no footer text.
 */
fun PromotionPacketFooterText.footerText(status: PromotionDetailsStatus): Int? =
    when (status) {
        FULFILLED -> this.fulfilled
        UNFULFILLED -> this.unfulfilled
        PARTIALLY_FULFILLED -> this.partiallyFulfilled
        PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED -> this.partiallyFulfilledBenefitsNotAdded
    }

/**
 * Unit reads the quantity target, Price the value target; a null receiver gives null.
 */
fun PromotionPacketSettingsParams?.packageTarget(
    progressBarType: PromotionPacketProgressBarTextType
): Double? = when (progressBarType) {
    PromotionPacketProgressBarTextType.Unit -> this?.details?.packageTargetQuantity
    PromotionPacketProgressBarTextType.Price -> this?.details?.packageTargetValue
}

/**
 * For Price the progress-specific net price wins, and the plain total net price is used only when
 * it is null.
 */
fun PromotionPacketSettingsParams?.progresBarActual(
    progressBarType: PromotionPacketProgressBarTextType
): Double? = when (progressBarType) {
    PromotionPacketProgressBarTextType.Unit -> this?.details?.totalQuantityInCart
    PromotionPacketProgressBarTextType.Price -> this?.details?.totalNetPriceProgress ?: this?.details?.totalNetPrice
}

/**
 * True only for MinQuantities when every condition's quantity is a whole multiple of its own
 * target. Quantities 6 and 4 with targets 3 and 2 give true, 5 with target 3 gives false. A
 * missing quantity counts as 0 and so passes; a missing target passes only a zero quantity; null
 * or empty conditions give true.
 */
fun progressBarProgressMinActive(
    details: PacketPromotionDetails?,
    settings: PromotionPacketViewSettings?
): Boolean {
    // only for MinQuantities
    if (settings?.packetType != MinQuantities) return false
    // all conditions have target satisfied (quantity % target == 0)
    return details?.conditions?.fold(true) { acc, it ->
        acc && (it.quantity ?: 0.0) % (it.packageTargetQuantity ?: Double.MAX_VALUE) == 0.0
    } ?: true
}

/**
 * Each quantity is first divided by the collective packaging size (null or 0 treated as 1), then
 * checked against one shared target. Quantity 24, size 6 and target 2 give 4 % 2 = 0, so true. No
 * packet type check is made here.
 */
fun progressBarProgressUpdateMinActive(
    details: PacketPromotionDetails?,
    collectivePackagingQuantity: Double?,
    packageTargetQuantity: Double?,
): Boolean {
    return details?.conditions?.fold(true) { acc, it ->
        acc && (it.quantity ?: 0.0) / (collectivePackagingQuantity.takeIf { it != 0.0 }
            ?: 1.0) % (packageTargetQuantity ?: Double.MAX_VALUE) == 0.0
    } ?: true
}

/**
 * Returns summed progress toward the next package for MinQuantities, and null for any other packet
 * type.
 */
fun progressBarProgressWithMinQuantities(
    params: PromotionPacketSettingsParams?,
    settings: PromotionPacketViewSettings?,
): Double? {
    // only for MinQuantities
    if (settings?.packetType != MinQuantities) return null
    // Packages already completed by every condition, capped at maxPackages; 0 if the helper gives
    // null.
    val products = params?.details?.conditions
    val packagesGranted = params?.details?.maxPackages.let {
        progressBarProgressWithMinQuantitiesPackagesGranted(products, settings, it) ?: 0
    }
    // Each condition adds at most target × (granted + 1). Targets 3 and 2 with quantities 7 and 2
    // give granted = min(2, 1) = 1, caps 6 and 4, progress 6 + 2 = 8. A condition without a target
    // adds 0.
    val progress = products?.sumOf {
        minOf(
            it.quantity ?: 0.0,
            it.packageTargetQuantity?.let { target -> target * (packagesGranted + 1) } ?: 0.0
        )
    } ?: 0.0
    return progress
}

/**
 * Counts how many whole packages every condition supports at once, capped at maxPackages; null for
 * packet types other than MinQuantities.
 */
fun progressBarProgressWithMinQuantitiesPackagesGranted(
    products: List<PacketPromotionCondition>?,
    settings: PromotionPacketViewSettings?,
    maxPackages: Int?,
): Int? {
    if (settings?.packetType != MinQuantities) return null
    // Whole packages per condition are floor(quantity / target), and the smallest wins; a missing
    // target divides by Double.MAX_VALUE and gives 0. Null or empty products give Int.MAX_VALUE
    // before the cap.
    val minGranted: Int = products?.minOfOrNull { ((it.quantity ?: 0.0) / (it.packageTargetQuantity ?: Double.MAX_VALUE)).toInt() } ?: Int.MAX_VALUE
    return minOf(minGranted, maxPackages ?: Int.MAX_VALUE)
}

/**
 * Builds "current z total" for the progress bar, where the total is the end of the interval being
 * filled, not maxProgress.
 */
@Composable
fun progressBarText(
    details: PacketPromotionDetails?,
    state: PromotionPacketSettingsState?,
    settings: PromotionPacketViewSettings?,
    highlighted: Boolean
): androidx.compose.runtime.State<AnnotatedString> {
    val context = LocalContext.current

    val progressBarTextType = settings?.progressBarTextType

    val maxProgress = state?.maxProgress

    val interval = state?.interval

    // Number of whole intervals in the maximum, truncated; max 30 with interval 10 gives 3.
    val intervalsMax = remember(maxProgress, interval) {
        ((maxProgress
            ?: 1.0) / (interval ?: 1.0)).toInt()
    }

    val actualProgress = state?.actualProgress

    // Index of the interval being filled: actual 14 gives 1 + 1 = 2, and actual exactly 20 gives
    // 3.
    val actualIntervals = remember(actualProgress, interval) {
        ((actualProgress ?: 1.0) / (interval ?: 1.0)).toInt() + 1
    }

    // Keeps the shown interval inside the bar; actual 35 with max 30 gives min(3, 4) = 3.
    val minIntervals = remember(actualIntervals, intervalsMax) {
        minOf(intervalsMax, actualIntervals)
    }

    // Caps the shown value at the interval end: actual 14 shows 14 z 20, actual 35 shows 30 z 30.
    val currentValue = remember(interval, minIntervals, actualProgress) {
        minOf(interval?.let { it * minIntervals } ?: 0.0, (actualProgress ?: 0.0))
    }

    // The keys do not include settings or state, so a change in those alone keeps the
    // previously built text until one of the listed keys changes.
    return remember(details, progressBarTextType, interval, currentValue, minIntervals, highlighted) {
        derivedStateOf {
            val value = currentValue
            when {
                // Collective packaging is checked before the text type and shows whole numbers
                // with the package label.
                details?.isCollectivePackaging == true -> {
                    buildAnnotatedString {
                        withStyle(
                            (if (highlighted) styleBodySmallBoldClean else styleBodyBoldClean).toSpanStyle()
                        ) {
                            append(value.decimal("#") + " " + getStringResource(R.string.package_ammount))
                        }
                        withStyle(
                            (if (highlighted) styleBodySmallRegularClean else styleBodyRegularClean).toSpanStyle()
                        ) {
                            // The total is interval × minIntervals; a null interval prints as
                            // null.
                            append(" z ${(interval?.let { it * minIntervals })?.decimal("#")} ${getStringResource(R.string.package_ammount)}")
                        }
                    }
                }

                else -> {
                    // Reads the same text type that is used as a key; a null type renders empty
                    // text.
                    when (settings?.progressBarTextType) {
                        PromotionPacketProgressBarTextType.Unit -> {
                            buildAnnotatedString {
                                withStyle(
                                    (if (highlighted) styleBodySmallBoldClean else styleBodyBoldClean).toSpanStyle()
                                ) {
                                    // Falls back to "JM" when the details give no unit of measure.
                                    append(
                                        value.decimal("#.##") + " " +
                                                (details?.unitOfMeasure ?: "JM").unitShown()
                                    )
                                }
                                withStyle(
                                    (if (highlighted) styleBodySmallRegularClean else styleBodyRegularClean).toSpanStyle()
                                ) {
                                    append(
                                        " z ${(interval?.let { it * minIntervals })?.decimal("#.##")} " +
                                                (details?.unitOfMeasure ?: "JM").unitShown()
                                    )
                                }
                            }
                        }

                        PromotionPacketProgressBarTextType.Price -> {
                            buildAnnotatedString {
                                withStyle(
                                    (if (highlighted) styleBodySmallBoldClean else styleBodyBoldClean).toSpanStyle()
                                ) {
                                    append(value.asPrice())
                                }
                                withStyle(
                                    (if (highlighted) styleBodySmallRegularClean else styleBodyRegularClean).toSpanStyle()
                                ) {
                                    // The price branch joins current and total with the localized
                                    // "with" string rather than a literal "z".
                                    append(" ${context.getString(R.string.with)} ${(interval?.let { it * minIntervals })?.asPrice()}")
                                }
                            }
                        }

                        else -> {
                            buildAnnotatedString { }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun progressBarTooltipText(params: PromotionPacketSettingsParams?): androidx.compose.runtime.State<Int> {

    // remember compares params by equality, so an equal params instance keeps the existing state.
    return remember(params) {
        derivedStateOf {
            // Only PACKET_PROMO_3_10 gets the 310 tooltip. Every other type, including missing
            // params, gets the simple text.
            if (params?.type == PACKET_PROMO_3_10) R.string.promotion_packet_tooltip_text_promotion_310
            else
                R.string.promotion_packet_tooltip_text_simple
        }
    }
}

@Composable
fun promotionBottomText(params: PromotionPacketSettingsParams?, state: PromotionPacketState?): androidx.compose.runtime.State<Int?> {
    // Recomputed only when params or state change; both are compared by equality.
    return remember(params, state) {
        derivedStateOf {
            // The first matching branch wins, so gratis plus takes this text for any status.
            when {
                params?.details?.isGratisPlus == true ->
                    R.string.promotion_packet_gratis_plus_bottom_text
                // The listed packet types get the plain bottom text, and only once fulfilled.
                params?.type in listOf(PACKET_PROMO_1_5, PACKET_PROMO_3_19, PACKET_PROMO_3_1, PACKET_PROMO_3_2, PACKET_PROMO_3_33)
                        && state?.promotionDetailsStatus == FULFILLED ->
                    R.string.promotion_packet_bottom_text
                // PACKET_PROMO_3_14 gets its own text when fulfilled; everything else returns
                // null, meaning no bottom text.
                params?.type == PACKET_PROMO_3_14 && state?.promotionDetailsStatus == FULFILLED ->
                    R.string.promotion_packet_bottom_text_order_many_products
                else -> null
            }
        }
    }
}

/**
 * Text of the progress bar tooltip: the 310 promotion explains that ordering the required count
 * lowers the price, every other packet type asks to order the packet's products. Null without
 * params.
 */
@Composable
@JvmName("progressBarTooltipTextOrNull")
fun PromotionPacketSettingsParams?.progressBarTooltipText(): androidx.compose.runtime.State<Int?> {
    // The receiver compiles to the first JVM parameter, so this overload would clash with
    // progressBarTooltipText(params) without its own JvmName. Unlike that overload, this one
    // returns null when params are null.
    val type = this?.type
    // Keyed only on the packet type, so other changes to params keep the held value.
    return remember(type) {
        androidx.compose.runtime.mutableStateOf(
            when (type) {
                null -> null
                pl.lanrator.data.promotions.details.PromotionPacketType.PACKET_PROMO_3_10 -> R.string.promotion_packet_tooltip_text_promotion_310
                else -> R.string.promotion_packet_tooltip_text_simple
            }
        )
    }
}
