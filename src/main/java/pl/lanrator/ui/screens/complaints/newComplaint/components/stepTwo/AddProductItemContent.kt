package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.compose.util.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.R
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.filters.components.FiltersLayoutTags
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.White as white
import unnamed.NewComplaintStepTwoCalendarContent

/**
 * Content of a single row in the product fields list of the add-product step.
 */
internal class AddProductItemContent(
    private val items: List<ProductField<*>>,
    private val onPhotoPreviewClick: (ProductField<Any>) -> Unit,
    private val nestedScroll: CollapsingNestedScrollConnection,
    private val calendarFieldFocused: MutableState<Boolean>,
    private val dropDownFieldFocused: MutableState<Boolean>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val stateDelegate: State<Boolean>,
    private val viewModel: NewComplaintViewModel,
    private val addPhotoBottomSheetState: BottomSheetState,
    private val expanded: MutableState<Set<Int>>,
    private val showErrors: MutableState<Boolean>,
    private val focusedItemIndex: MutableState<Int?>,
    private val keyboard: State<Boolean>
) {

    @Composable
    operator fun invoke(lazyItemsScope: LazyItemScope, index: Int): Unit {
        // The list mixes fields of different value types, so each one is viewed as
        // ProductField<Any> to share one set of callbacks. Nothing is checked at runtime here; a
        // wrong value type only fails where a value is read.
        @Suppress("UNCHECKED_CAST")
        val field = items[index] as ProductField<Any>

        // A hidden field emits nothing, including the trailing 16dp spacer, so it takes no room in
        // the list.
        if (field.show) {
            val isRequired = field.isRequired
            val fieldTitle = field.name ?: ""
            val isPhoto = field.type == ProductFieldType.PhotoField
            // Callbacks are remembered against the values they capture. A child then gets the same
            // lambda instance until one of those keys changes, which avoids needless
            // recomposition.
            val photoAction = remember(field, onPhotoPreviewClick) {
                {
                    photoPreviewAction(field, onPhotoPreviewClick)
                }
            }
            val tooltipEnabled = field.tooltipTextIcon != null
            val tooltipText = field.tooltipTextIcon ?: ""
            NewComplaintStepTwoBottomSheetField(
                isRequired,
                fieldTitle,
                PhotoPreviewDetails(
                    showPhotoFilter = isPhoto,
                    onPhotoFilterTap = photoAction,
                ),
                tooltipEnabled,
                tooltipText,
                nestedScroll,
                calendarFieldFocused.value || dropDownFieldFocused.value
            )
            Spacer(Modifier.Companion.size(4.dp))

            when (field.type) {
                ProductFieldType.Spacer -> {
                    // A Spacer-type field is a fixed 400dp blank with no input.
                    Spacer(Modifier.Companion.height(400.dp))
                }

                ProductFieldType.Calendar -> {
                    // Any selected value that is not a Long gives the calendar no date.
                    val date = field.selected as? Long
                    val onSelect = remember(field) {
                        { value: Any? ->
                            calendarSelectAction(field, value)
                        }
                    }
                    // Keyed only on index. The action uses the shared expanded state, not the
                    // field itself.
                    val onFocus = remember(index) {
                        { value: Any? ->
                            calendarFocusAction(index, expanded, value)
                        }
                    }
                    NewComplaintStepTwoCalendarContent(
                        Modifier.Companion,
                        date,
                        onSelect,
                        focused = calendarFieldFocused,
                        onFocusChanged = onFocus
                    )
                }

                ProductFieldType.Dropdown -> {
                    // Without an arrow the dropdown gets no options, even when data is filled.
                    val items =
                        if (field.isArrowAvailable) field.data else emptyList()
                    val mapName = field.mapName
                    val selected = field.selected
                    val isExpanded = expanded.value.contains(index)
                    // hint holds a string resource id. When it is absent, an empty string is
                    // shown.
                    val hint = field.hint?.let { stringResource(it) } ?: ""
                    // The error shows only after showErrors is set, and only for a required field
                    // whose selection is null or an empty string.
                    val showError =
                        showErrors.value && field.isRequired && (field.selected == "" || field.selected == null)
                    val onSelect = remember(field) {
                        { value: Any? ->
                            dropdownSelectAction(field, value)
                        }
                    }
                    val onExpand = remember(index) {
                        { value: Any? ->
                            dropdownExpandAction(dropDownFieldFocused, index, expanded, value)
                        }
                    }
                    NewComplaintStepTwoDropdown(
                        Modifier.Companion,
                        items,
                        selected,
                        mapName,
                        isExpanded,
                        onSelect,
                        hint,
                        showError,
                        onExpand
                    )
                }

                ProductFieldType.PhotoField -> {
                    // Photo tags are drawn only when the list has at least one entry. A null list
                    // and an empty list both skip them.
                    if (field.photos.isNullOrEmpty().not()) {
                        val filters = field.photos?.map { it.tag }
                        val onRemove = remember(viewModel, field) {
                            { value: Any? ->
                                photoRemoveAction(viewModel, field, value)
                            }
                        }
                        FiltersLayoutTags(
                            Modifier.Companion.padding(
                                top = 8.dp
                            ),
                            filters.orEmpty(),
                            removable = true,
                            onRemove = onRemove,
                            singleLine = true,
                            spacing = 0.dp
                        )
                    }
                    // A field holds at most five photos. Once it has five, the add control
                    // disappears, and it comes back after one is removed.
                    if ((field.photos?.size ?: 0) < 5) {
                        val onAdd = remember(viewModel, scope, addPhotoBottomSheetState, field) {
                            {
                                photoAddAction(
                                    field,
                                    viewModel,
                                    scope,
                                    addPhotoBottomSheetState
                                )
                            }
                        }
                        NewComplaintStepTwoPhotoField(
                            Modifier.Companion,
                            onAdd
                        )
                    }
                }

                ProductFieldType.Search -> {
                    val items = field.data
                    val searchData = field.textData
                    val fieldValue = field.selected
                    val mapName = field.mapName
                    // An absent hint resource becomes an empty string, as for dropdowns.
                    val searchHintText = field.hint?.let { stringResource(it) } ?: ""
                    val arrowAvailable = field.isArrowAvailable
                    val showEllipsis = field.ellipsisIsEnabled
                    val keyboardType = field.keyboardType
                    // && binds tighter than ||. A searchable field opens only when it is flagged
                    // expanded, focusedItemIndex equals index + 1, and its index is in the
                    // expanded set. A non-searchable field only needs to be in the set.
                    // focusedItemIndex stores positions shifted by one, so for the row at index 2
                    // it must hold 3.
                    val isExpanded =
                        (field.searchEnabled && field.expanded && focusedItemIndex.value == index + 1 || !field.searchEnabled) &&
                            expanded.value.contains(index)
                    // Same missing-value rule as the dropdown. Here the error only drives the
                    // field's own styling.
                    val showError =
                        showErrors.value && field.isRequired && (field.selected == "" || field.selected == null)
                    val searchEnabled = field.searchEnabled
                    val onScroll = field.onScrollingItems
                    val onTextChange = remember(field) {
                        { value: Any? ->
                            searchTextAction(field, value)
                        }
                    }
                    // Keyed on context as well, because the click action takes it.
                    val onSearchTap = remember(field, context, index) {
                        { value: Any? ->
                            searchClickAction(field, index, context, expanded, value)
                        }
                    }
                    // Recreated whenever the field, scope, row or stateDelegate changes. The focus
                    // action reads all of them.
                    val onFocus =
                        remember(field, scope, index, stateDelegate) {
                            { value: Any? ->
                                searchFocusAction(
                                    field,
                                    scope,
                                    index,
                                    focusedItemIndex,
                                    stateDelegate,
                                    expanded,
                                    value
                                )
                            }
                        }
                    NewComplaintStepTwoSearchEditField(
                        items,
                        searchData,
                        fieldValue,
                        mapName,
                        searchHintText,
                        onTextChange,
                        onSearchTap,
                        searchEnabled,
                        arrowAvailable,
                        keyboardType,
                        isExpanded,
                        onFocus,
                        showEllipsis,
                        showError,
                        onScrollEnd = onScroll
                    )
                }

                ProductFieldType.Text -> {
                    Box(Modifier.Companion, contentAlignment = Alignment.BottomStart) {
                        Tooltip(
                            modifier = Modifier.Companion.then(
                                Modifier.Companion.width(40.dp)
                            ),
                            popupOptions = TooltipDefaults.popupOptions(focusable = false),
                            visible = field.showTooltip,
                            onShow = remember(field) {
                                {
                                    tooltipShowAction(
                                        field
                                    )
                                }
                            },
                            onHide = remember(field) {
                                {
                                    tooltipHideAction(field)
                                }
                            },
                            calloutContent = {
                                tooltipContentAction(field)
                            },
                            icon = {
                                tooltipIconAction()
                            }
                        )
                        // Kept per field, with the cursor at the end of the current text. For
                        // "abc" the range is (3, 3). Text fields need selected to be a non-null
                        // String, because both casts fail on anything else.
                        val textValue =
                            remember(field) { mutableStateOf(TextFieldValue((field.selected as String), TextRange((field.selected as String).length))) }

                        // Runs again whenever selected changes from outside, so the local editing
                        // state follows the model value.
                        LaunchedEffect(field.selected) {
                            textFieldEffect(textValue, field)
                        }
                        val isKeyboardVisible = keyboard.value
                        // Keyed on the keyboard's visibility, so this runs once per show or hide
                        // rather than on every recomposition.
                        LaunchedEffect(isKeyboardVisible) {
                            keyboardEffect(keyboard, focusedItemIndex)
                        }
                        HurtSearchEditField(
                            if (field.name == stringResource(R.string.new_complaint_reasons_description)) Modifier.Companion.heightIn(
                                min = 96.dp
                            ) else Modifier.Companion.heightIn(min = 48.dp),
                            textValue.value,
                            remember(field, textValue) {
                                { newValue: TextFieldValue ->
                                    textValueAction(field, textValue, newValue)
                                }
                            },
                            if (field.hint != null) stringResource(field.hint!!) else null,
                            black,
                            readOnly = field.readOnly,
                            borderWidth = 1.dp,
                            focusedBorderWidth = 2.dp,
                            backgroundColor = if (field.readOnly) grayEF else white,
                            keyboardOptions = field.keyboardType,
                            onFocusChanged = remember(index, field) {
                                { value: Any? ->
                                    textFocusAction(index, field, focusedItemIndex, value)
                                }
                            },
                            isError = field.isError || (showErrors.value && field.isRequired && (field.selected == "" || field.selected == null)),
                            prefix = if (field.prefix != null) stringResource(field.prefix!!) else "",
                            options = field.searchEditFieldOptions
                        )
                    }
                }

                else -> {
                    // Any other field type still takes a slot in the layout but draws nothing.
                    Box(Modifier.Companion) {}
                }
            }
            if (field.extraInfo != null) {
                Text(
                    text = stringResource(field.extraInfo!!),
                    modifier = Modifier.Companion.padding(top = 4.dp),
                    style = styleCaptionRegularClean
                )
            }
            // Photo fields only report a missing value while their photo list is empty
            if (field.apiError != null || field.isError || (showErrors.value && field.isRequired && (field.selected == "" || field.selected == null) && field.photos?.isEmpty() == true)) {
                Text(
                    text = field.errorMessage ?: field.apiError
                    ?: stringResource(R.string.new_complaint_fill_in_the_field),
                    modifier = Modifier.Companion.padding(top = 4.dp),
                    color = red,
                    style = styleCaptionSemiBoldClean
                )
            }
            // Fixed 16dp gap after every visible field, errors included.
            ComposeHelpers.addSpacer(16, Modifier.Companion)
        }
    }
}
