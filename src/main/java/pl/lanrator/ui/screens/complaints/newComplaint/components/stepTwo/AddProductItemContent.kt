/*
 * Renders one visible row of the add-product field list: a header with the title, required mark,
 * tooltip icon and optional photo preview, then an input chosen by the field's type, then an
 * optional info caption, an error caption and a fixed gap. The row reads and writes state it
 * shares with the other rows: a set of expanded row indices, the focused row kept as index + 1,
 * the show-errors flag, and the calendar and dropdown focus flags. Each input gets a remembered
 * lambda that casts the value its component reports and passes it to a companion helper, which
 * forwards to a handler or to the field itself.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.ui.components.SimpleSpacer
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
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintPhotoType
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

/**
 * Content of a single row in the product fields list of the add-product step.
 */
internal class AddProductItemContent(
    private val items: List<ProductField<*>>,
    private val onPhotoPreviewClick: (ComplaintPhotoType) -> Unit,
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

    /**
     * Called by the lazy list once per row index, so the index must be within items; the same
     * index is the key into the expanded set and, plus one, into focusedItemIndex.
     */
    @Composable
    operator fun invoke(lazyItemsScope: LazyItemScope, index: Int): Unit {
        // The list mixes fields of different value types; treating each as ProductField<Any> lets
        // selected and setSelected take untyped values, so every later cast is checked only at run
        // time.
        @Suppress("UNCHECKED_CAST")
        val field = items[index] as ProductField<Any>

        // A hidden field emits nothing at all, not even the trailing 16 dp gap, so it takes no
        // height in the list.
        if (field.show) {
            val isRequired = field.isRequired
            // A field without a name gets an empty title rather than failing.
            val fieldTitle = field.name ?: ""
            val isPhoto = field.type == ProductFieldType.PhotoField
            // Remembered on the field and the callback, so the same lambda instance is handed down
            // across recompositions until one of them changes.
            val photoAction = remember(field, onPhotoPreviewClick) {
                {
                    photoPreviewAction(field, onPhotoPreviewClick)
                }
            }
            // The header shows a tooltip icon only when a tooltip icon text exists; otherwise the
            // text falls back to empty and is not shown.
            val tooltipEnabled = field.tooltipTextIcon != null
            val tooltipText = field.tooltipTextIcon ?: ""
            // The last argument is true while either the calendar or a dropdown is focused, so the
            // header learns about both through one flag.
            NewComplaintStepTwoBottomSheetField(
                isRequired,
                fieldTitle,
                PhotoPreviewDetails(
                    showPhotoPreviewBottomSheet = isPhoto,
                    onClick = photoAction,
                ),
                tooltipEnabled,
                tooltipText,
                nestedScroll,
                calendarFieldFocused.value || dropDownFieldFocused.value
            )
            // A fixed 4 dp gap between the header and the input, whatever the field type.
            Spacer(Modifier.Companion.size(4.dp))

            when (field.type) {
                ProductFieldType.EmptySpace -> {
                    // This type reserves 400 dp of blank height and has no input.
                    Spacer(Modifier.Companion.height(400.dp))
                }

                ProductFieldType.CalendarContent -> {
                    // A safe cast: if selected is not a Long, the calendar gets null and shows no
                    // date.
                    val date = field.selected as? Long
                    val onSelect = remember(field) {
                        { value: Any? ->
                            calendarSelectAction(field, value)
                        }
                    }
                    // Keyed only on the index; expanded is a state object read when the lambda
                    // runs, so the lambda still sees current expansion.
                    val onFocus = remember(index) {
                        { value: Any? ->
                            calendarFocusAction(index, expanded, value)
                        }
                    }
                    NewComplaintStepTwoCalendarContent(
                        Modifier.Companion,
                        date,
                        onSelect,
                        searchFieldFocused = calendarFieldFocused,
                        onExpandedChange = onFocus
                    )
                }

                ProductFieldType.DropDown -> {
                    // Without the arrow the dropdown gets an empty list, so it offers no options
                    // even if the field has data.
                    val items =
                        if (field.isArrowAvailable) field.data else emptyList()
                    val mapName = field.mapName
                    val selected = field.selected
                    // Expansion is stored in the shared set by row position, not in the field.
                    val isExpanded = expanded.value.contains(index)
                    // The hint is a string resource id; a null hint becomes empty text.
                    val hint = field.hint?.let { stringResource(it) } ?: ""
                    // An error shows only after showErrors is set, and only on a required field
                    // whose selection is null or an empty string; for example, selected "" gives
                    // an error once showErrors is true and none before.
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
                    if (field.photos.isNullOrEmpty().not()) {
                        // Each photo adds its tag; orEmpty below covers a null list, although the
                        // check above already excludes it.
                        val filters = field.photos?.map { it.tag }
                        // The tags shown come from the photos, so removing a tag hands that
                        // photo's FilterTag to the remove helper.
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
                            onTagRemoved = onRemove,
                            maxLines = 1,
                            horizontalPadding = 0.dp
                        )
                    }
                    // The add button stays while the field has fewer than five photos, and a null
                    // list counts as zero: four photos still show it, five hide it.
                    if ((field.photos?.size ?: 0) < 5) {
                        // Keyed on all four captured values, so a changed view model, scope, sheet
                        // state or field builds a new add action.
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

                ProductFieldType.SearchEditDropDown -> {
                    val items = field.data
                    val searchData = field.textData
                    val fieldValue = field.selected
                    val mapName = field.mapName
                    val searchHintText = field.hint?.let { stringResource(it) } ?: ""
                    val arrowAvailable = field.isArrowAvailable
                    val showEllipsis = field.ellipsisIsEnabled
                    val keyboardType = field.keyboardType
                    // A row must be in the expanded set. A searchable row must also have
                    // field.expanded set and be the focused row, which is stored one higher. For
                    // example, row 2 with 2 in the set, expanded true and focusedItemIndex 3
                    // opens, while focusedItemIndex null keeps it shut. A row without search needs
                    // only set membership, because && binds before ||.
                    val isExpanded =
                        (field.searchEnabled && field.expanded && focusedItemIndex.value == index + 1 || !field.searchEnabled) &&
                            expanded.value.contains(index)
                    // Same missing-value rule as the dropdown: required, errors shown, and a null
                    // or empty selection.
                    val showError =
                        showErrors.value && field.isRequired && (field.selected == "" || field.selected == null)
                    val searchEnabled = field.searchEnabled
                    val onScroll = field.onScrollingItems
                    // Typed search text goes through the helper, which casts it to String before
                    // passing it on.
                    val onTextChange = remember(field) {
                        { value: Any? ->
                            searchTextAction(field, value)
                        }
                    }
                    // A tap on the search field passes the row index, the context and the shared
                    // expanded set along with the reported value.
                    val onSearchTap = remember(field, context, index) {
                        { value: Any? ->
                            searchClickAction(field, index, context, expanded, value)
                        }
                    }
                    // stateDelegate is passed into the helper's keyboard parameter; the lambda is
                    // rebuilt when the field, scope, index or that state changes.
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
                        onScrollingItems = onScroll
                    )
                }

                ProductFieldType.SearchEdit -> {
                    // Bottom-start alignment places the tooltip's 40 dp wide anchor at the lower
                    // left corner of the text field.
                    Box(Modifier.Companion, contentAlignment = Alignment.BottomStart) {
                        // The tooltip is shown from field.showTooltip rather than by a tap, and
                        // its popup is built with focusable = false.
                        Tooltip(
                            modifier = Modifier.Companion.then(
                                Modifier.Companion.width(40.dp)
                            ),
                            popupOptions = TooltipDefaults.popupOptions(focusable = false),
                            visible = field.showTooltip,
                            onDismiss = remember(field) {
                                {
                                    tooltipHideAction(field)
                                }
                            },
                            tooltip = {
                                tooltipContentAction(field)
                            },
                            content = {
                                tooltipIconAction(it)
                            }
                        )
                        // A local TextFieldValue keeps the cursor and selection that the field's
                        // plain string cannot hold. It starts with the cursor at the end, and
                        // selected must be a String here or the cast fails. A new field object
                        // resets it.
                        val textValue =
                            remember(field) { mutableStateOf(TextFieldValue((field.selected as String), TextRange((field.selected as String).length))) }

                        // Reruns each time the field's selection changes, so a value set from
                        // outside replaces the local text.
                        LaunchedEffect(field.selected) {
                            textFieldEffect(textValue, field)
                        }
                        // Reading keyboard.value here makes the row recompose, and the effect
                        // below restart, each time the keyboard appears or hides.
                        val isKeyboardVisible = keyboard.value
                        LaunchedEffect(isKeyboardVisible) {
                            keyboardEffect(keyboard, focusedItemIndex)
                        }
                        // The field whose name matches the localized reasons description text gets
                        // at least 96 dp, all others 48 dp. Read-only fields get a gray
                        // background, and the error border follows field.isError or the
                        // missing-value rule.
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
                            label = if (field.prefix != null) stringResource(field.prefix!!) else "",
                            fieldOptions = field.searchEditFieldOptions
                        )
                    }
                }

                else -> {
                    // Any other field type draws an empty box, so only the header, captions and
                    // gap appear.
                    Box(Modifier.Companion) {}
                }
            }
            // extraInfo is a string resource id, shown as a small caption under the input.
            if (field.extraInfo != null) {
                Text(
                    text = stringResource(field.extraInfo!!),
                    modifier = Modifier.Companion.padding(top = 4.dp),
                    style = styleCaptionRegularClean
                )
            }
            // Photo fields only report a missing value while their photo list is empty
            if (field.apiError != null || field.isError || (showErrors.value && field.isRequired && (field.selected == "" || field.selected == null) && field.photos?.isEmpty() == true)) {
                // The first available message is used: the field's own error message, then the API
                // error, then the generic fill-in text.
                Text(
                    text = field.errorMessage ?: field.apiError
                    ?: stringResource(R.string.new_complaint_fill_in_the_field),
                    modifier = Modifier.Companion.padding(top = 4.dp),
                    color = red,
                    style = styleCaptionSemiBoldClean
                )
            }
            // Every visible row ends with the same 16 dp gap.
            SimpleSpacer(16.dp)
        }
    }

    // The field callbacks, each handed the value its component reports.
    companion object {
        /**
         * Passes the row's field together with the stored preview callback to the two-argument
         * onPhotoPreviewClick.
         */
        private fun photoPreviewAction(field: ProductField<Any>, onClick: (ComplaintPhotoType) -> Unit) =
            onPhotoPreviewClick(field, onClick)

        /**
         * The calendar reports a Long or null; the cast to Long? lets a null date through
         * unchanged.
         */
        private fun calendarSelectAction(field: ProductField<Any>, value: Any?) =
            setSelectedLongAction(field)(value as Long?)

        /**
         * The component reports a Boolean, and the cast throws if it reports anything else.
         */
        private fun calendarFocusAction(index: Int, expanded: MutableState<Set<Int>>, value: Any?) =
            expandStateChangeHandler(index, expanded)(value as Boolean)

        /**
         * The dropdown's value is passed on uncast, because the selection can be any item type.
         */
        private fun dropdownSelectAction(field: ProductField<Any>, value: Any?) =
            setSelectedAction(field)(value)

        /**
         * The dropdown's expand flag is cast to Boolean; the handler also receives the dropdown
         * focus flag, so the header's focus argument can change with it.
         */
        private fun dropdownExpandAction(
            dropDownFieldFocused: MutableState<Boolean>,
            index: Int,
            expanded: MutableState<Set<Int>>,
            value: Any?
        ) = dropDownFocusHandler(dropDownFieldFocused, index, expanded)(value as Boolean)

        /**
         * The value must be the FilterTag of the photo being removed, as built from the photo list
         * above.
         */
        private fun photoRemoveAction(viewModel: NewComplaintViewModel, field: ProductField<Any>, value: Any?) =
            removePhotoHandler(viewModel, field, value as FilterTag)

        /**
         * Builds the add-photo action and runs it at once, so each tap starts a fresh call.
         */
        private fun photoAddAction(
            field: ProductField<Any>,
            viewModel: NewComplaintViewModel,
            scope: CoroutineScope,
            addPhotoBottomSheetState: BottomSheetState
        ) = addPhotoAction(field, viewModel, scope, addPhotoBottomSheetState)()

        /**
         * The search text must be a String; any other value throws when cast.
         */
        private fun searchTextAction(field: ProductField<Any>, value: Any?) =
            extraTextChangeHandler(field)(value as String)

        /**
         * The tapped value is forwarded uncast to the handler built from the field, row, context
         * and expanded set.
         */
        private fun searchClickAction(
            field: ProductField<Any>,
            index: Int,
            context: Context,
            expanded: MutableState<Set<Int>>,
            value: Any?
        ) = mapNameSelectHandler(field, index, context, expanded)(value)

        // Opening a search field makes it the focused row (stored one higher, as the list has a
        // header) and collapses the other rows; closing it only collapses it.
        private fun searchFocusAction(
            field: ProductField<Any>,
            scope: CoroutineScope,
            index: Int,
            focusedItemIndex: MutableState<Int?>,
            keyboard: State<Boolean>,
            expanded: MutableState<Set<Int>>,
            value: Any?
        ) {
            val focused = value as Boolean
            field.onEditFocusChanged(focused)
            // Losing focus leaves focusedItemIndex as it was; it is cleared only when the keyboard
            // hides, through keyboardEffect.
            if (focused) focusedItemIndex.value = index + 1
            manageExpandStates(expanded, index, focused)
        }

        /**
         * Dismissing passes the current selection to the field's dismissTooltip.
         */
        private fun tooltipHideAction(field: ProductField<Any>) = field.dismissTooltip(field.selected)

        @Composable
        private fun tooltipContentAction(field: ProductField<Any>) {
            // A field without tooltip text shows an empty caption in white.
            Text(text = field.tooltipText.orEmpty(), style = styleCaptionRegularClean, color = white)
        }

        // The tooltip hangs on an empty anchor under the field; it opens only from the field's state.
        @Composable
        private fun tooltipIconAction(modifier: Modifier) {
            // A 1 dp box is just big enough to position the popup without drawing a visible icon.
            Box(modifier = modifier.size(1.dp))
        }

        // Follows a value set from outside, keeping the cursor at the end.
        private fun textFieldEffect(textValue: MutableState<TextFieldValue>, field: ProductField<Any>) {
            // A selection that is not a String is shown as empty text.
            val text = field.selected as? String ?: ""
            // The text is replaced only when it differs. After the user types "ab" with the cursor
            // in the middle, selected becomes "ab", which already matches, so the cursor stays
            // where it is.
            if (textValue.value.text != text) textValue.value = TextFieldValue(text, TextRange(text.length))
        }

        // A hidden keyboard ends the editing, so no row stays marked as focused.
        private fun keyboardEffect(keyboard: State<Boolean>, focusedItemIndex: MutableState<Int?>) {
            if (!keyboard.value) focusedItemIndex.value = null
        }

        /**
         * Always keeps the new value locally, so cursor moves and selections take effect.
         */
        private fun textValueAction(field: ProductField<Any>, textValue: MutableState<TextFieldValue>, newValue: TextFieldValue) {
            textValue.value = newValue
            // The field is written only when the text itself changes, so moving the cursor does
            // not call setSelected.
            if (newValue.text != field.selected) field.setSelected(newValue.text)
        }

        /**
         * Like searchFocusAction but without touching the expanded set, because a plain text field
         * has nothing to collapse.
         */
        private fun textFocusAction(index: Int, field: ProductField<Any>, focusedItemIndex: MutableState<Int?>, value: Any?) {
            val focused = value as Boolean
            field.onEditFocusChanged(focused)
            if (focused) focusedItemIndex.value = index + 1
        }
    }
}
