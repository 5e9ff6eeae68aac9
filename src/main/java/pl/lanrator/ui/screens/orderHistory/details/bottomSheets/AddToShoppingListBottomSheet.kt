/*
 * Shows a bottom sheet where the products of an order can be added either to one of the given
 * shopping lists or to a new list named by the user. The public composable only wraps the content
 * in a BottomSheet and passes its state through, so the content can react when the sheet
 * collapses. The content keeps the user's choices in local state, and an effect turns the chosen
 * option, the typed name and the picked list into an OnShoppingListAddAction. The button hands
 * that action to onAdd. The caller supplies shoppingListExists and is told of every name edit
 * through onNameChanged, so it can re-check the name and update the flag.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.ui.base.getWindowBounds
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtRadio
import pl.lanrator.ui.components.design.HurtSearchEditField
import androidx.compose.material3.ExposedDropdownMenuBox
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldLeft as styleCaptionSemiBoldLeft

/**
 * The same sheet state is used to show the sheet and, in the content, to clear focus while the
 * sheet collapses.
 */
@Composable
fun AddToShoppingListBottomSheet(
    state: BottomSheetState,
    list: List<ShoppingList>,
    products: List<OrderPosition>,
    defaultAction: OnShoppingListAddAction? = null,
    onAdd: (OnShoppingListAddAction) -> Unit,
    shoppingListExists: Boolean = false,
    onNameChanged: () -> Unit = {}
) {
    BottomSheet(state) {
        ShoppingListBottomSheetContent(
            list,
            products,
            defaultAction,
            onAdd,
            state,
            shoppingListExists,
            onNameChanged
        )
    }
}

/**
 * Default values let this content be composed without a real sheet or product list; without a
 * sheetState, a locally remembered state is used.
 */
@Composable
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal fun ShoppingListBottomSheetContent(
    list: List<ShoppingList>,
    products: List<OrderPosition> = emptyList(),
    defaultAction: OnShoppingListAddAction? = null,
    onAdd: (OnShoppingListAddAction) -> Unit,
    sheetState: BottomSheetState = rememberBottomSheetState(),
    shoppingListExists: Boolean = false,
    onNameChanged: () -> Unit = {}
) {
    val isPreview = LocalInspectionMode.current

    val focusManager = LocalFocusManager.current

    val scrollState = rememberScrollState()

    val context = LocalContext.current

    val density = LocalDensity.current

    // Window height in pixels, taken from the root view's window bounds and converted to dp below,
    // so it can be compared with the field's bottom edge in window coordinates.
    val windowHeightPx = with(LocalView.current.rootView.getWindowBounds()) {
        bottom - top
    }

    val windowHeightDp = with(density) {
        windowHeightPx.toDp()
    }

    /**
     * Maximum height available for the dropdown menu below its text field.
     */
    var dropdownMenuHeight by remember { mutableStateOf<Dp?>(null) }

    // Starts as defaultAction and is then rebuilt by the effect keyed on the choices; the button
    // sends this value and its enabled state checks it with isValid.
    var currentAction by remember { mutableStateOf(defaultAction) }

    /**
     * Tracks which option (existing list or create new) is selected.
     */
    var chosenOption by remember { mutableStateOf(ChosenOption.Unselected) }

    /**
     * Stores the name entered by the user when creating a new shopping list.
     */
    var newListName by remember { mutableStateOf(TextFieldValue("")) }

    /**
     * Controls whether the dropdown menu for selecting existing lists is expanded.
     */
    var dropdownExpanded by remember { mutableStateOf(false) }

    /**
     * Stores the currently selected shopping list when user chooses "add to existing list".
     */
    var dropdownSelectedOption by remember { mutableStateOf<ShoppingList?>(null) }

    // Text shown in the existing-list field; typing here only changes the text, because only a
    // click on a menu item sets dropdownSelectedOption.
    var dropdownTextField by remember { mutableStateOf(TextFieldValue("")) }

    var dropdownFieldFocused by remember { mutableStateOf(false) }

    var newListNameFocused by remember { mutableStateOf(false) }

    // Recomputed when the name or the exists flag changes; a "too short" message has priority,
    // e.g. " ab " trims to length 2 and gets it, while an empty name gets no message at all, and
    // the exists message also needs a non-empty name.
    val newListErrorMessage by remember(newListName, shoppingListExists) {
        val length = newListName.text.trim().length
        mutableStateOf(
            if (length in 1..2) {
                context.getString(R.string.shopping_list_name_is_too_short)
            } else if (shoppingListExists && newListName.text.isNotEmpty()) {
                context.getString(R.string.shopping_list_existing)
            } else {
                ""
            }
        )
    }

    // AddToExisting selects the existing option and pre-fills its list, CreateNew selects the new
    // option with its name, and null leaves the current state unchanged.
    fun setDefaultValues(action: OnShoppingListAddAction?) {
        if (action is OnShoppingListAddAction.AddToExisting) {
            chosenOption = ChosenOption.Existing
            dropdownSelectedOption = action.shoppingList
            dropdownTextField = TextFieldValue(action.shoppingList?.name ?: "")
        } else if (action is OnShoppingListAddAction.CreateNew) {
            chosenOption = ChosenOption.New
            newListName = TextFieldValue(action.name)
        }
    }

    // Applied during composition in preview, so the preview shows the defaults without relying on
    // the effect below.
    if (isPreview) {
        setDefaultValues(defaultAction)
    }

    // Re-applies defaults each time the caller passes a different defaultAction; null is skipped
    // so choices the user has made are kept.
    LaunchedEffect(defaultAction) {
        defaultAction ?: return@LaunchedEffect
        setDefaultValues(defaultAction)
    }

    // With Existing selected but no list picked, this builds AddToExisting(null, products), which
    // isValid rejects, so the button stays disabled until a list is chosen.
    LaunchedEffect(chosenOption, newListName, dropdownSelectedOption) {
        currentAction = when (chosenOption) {
            ChosenOption.New -> OnShoppingListAddAction.CreateNew(newListName.text, products)
            ChosenOption.Existing -> OnShoppingListAddAction.AddToExisting(dropdownSelectedOption, products)
            ChosenOption.Unselected -> null
        }
    }

    // Keyed on the collapsing flag, so this runs whenever the flag flips, and removes focus from
    // the text fields only when the sheet starts collapsing.
    LaunchedEffect(sheetState.isCollapsing()) {
        if (sheetState.isCollapsing()) {
            focusManager.clearFocus()
        }
    }

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(R.string.add_to_shopping_list_sheet_add_to_list),
            color = black,
            style = styleH3Clean
        )

        // Without any lists, neither radio button is shown; only the explanation is visible until
        // the button switches to the new-list option.
        if (list.isNotEmpty()) {
            // Option 1: Add to existing list with dropdown
            HurtRadio(
                checked = chosenOption == ChosenOption.Existing,
                onCheckedChange = { _, selected ->
                    if (selected) {
                        chosenOption = ChosenOption.Existing
                    }
                },
                label = stringResource(R.string.add_to_shopping_list_sheet_add_to_existing_list)
            )

            if (chosenOption == ChosenOption.Existing) {
                // Clicks on the anchor field toggle dropdownExpanded through onExpandedChange.
                ExposedDropdownMenuBox(
                    expanded = dropdownExpanded,
                    onExpandedChange = { dropdownExpanded = it },
                ) {
                    HurtSearchEditField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned { coordinates ->
                                // Space left between the bottom of the field and the bottom of the window
                                dropdownMenuHeight = windowHeightDp - with(density) {
                                    coordinates.boundsInWindow().bottom.toDp()
                                }
                            },
                        value = dropdownTextField,
                        onValueChange = { dropdownTextField = it },
                        hint = stringResource(R.string.add_to_shopping_list_sheet_select_existing_list),
                        onFocusChanged = { dropdownFieldFocused = it }
                    )

                    // Height is capped to the space below the field, e.g. an 800dp window with the
                    // field ending at 500dp allows 300dp; before the field is first laid out the
                    // value is null and no cap applies.
                    DropdownMenu(
                        expanded = dropdownExpanded,
                        onDismissRequest = { dropdownExpanded = false },
                        modifier = Modifier.heightIn(max = dropdownMenuHeight ?: Dp.Unspecified)
                    ) {
                        // A list with a null name appears as an empty item; picking it sets both
                        // the selection and the field text and closes the menu.
                        list.forEach { shopList ->
                            DropdownMenuItem(
                                text = { Text(shopList.name ?: "") },
                                onClick = {
                                    dropdownSelectedOption = shopList
                                    dropdownTextField = TextFieldValue(shopList.name ?: "")
                                    dropdownExpanded = false
                                }
                            )
                        }
                    }
                }
            }

            // Option 2: Create new list with name input
            HurtRadio(
                modifier = Modifier.padding(vertical = 16.dp),
                checked = chosenOption == ChosenOption.New,
                onCheckedChange = { _, selected ->
                    if (selected) {
                        chosenOption = ChosenOption.New
                    }
                },
                label = stringResource(R.string.add_to_shopping_list_sheet_create_new_list)
            )
        } else {
            Text(stringResource(R.string.add_to_shopping_list_sheet_create_new_list_explanation))
        }

        if (chosenOption == ChosenOption.New) {
            // onNameChanged runs after each change, so the caller can re-check whether a list with
            // this name exists and update shoppingListExists.
            HurtSearchEditField(
                value = newListName,
                onValueChange = {
                    newListName = it
                    onNameChanged.invoke()
                },
                hint = stringResource(R.string.add_to_shopping_list_sheet_enter_new_list_name),
                textColor = black,
                borderColor = when {
                    // Both coloured borders need focus or text; any error message already implies
                    // non-empty text, so an empty, unfocused field is always gray.
                    newListErrorMessage.isEmpty() && (newListNameFocused || newListName.text.isNotEmpty()) -> {
                        mainGreen
                    }

                    newListErrorMessage.isNotEmpty() && (newListNameFocused || newListName.text.isNotEmpty()) -> {
                        red
                    }

                    else -> grayBE
                },
                errorColor = red,
                onFocusChanged = { newListNameFocused = it },
                isError = newListErrorMessage.isNotEmpty()
            )
        }

        // The error row is shown only while the new-list option is active, even though the message
        // is kept when the user switches away.
        if (newListErrorMessage.isNotEmpty() && chosenOption == ChosenOption.New) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start)
            ) {
                Icon(
                    painter = painterResource(R.drawable.icon_exclamation_mark),
                    contentDescription = null,
                    tint = red
                )

                Text(
                    text = newListErrorMessage,
                    color = red,
                    style = styleCaptionSemiBoldLeft,
                )
            }
        }

        // Without lists to choose from, the button first switches to creating a new list
        val selectNewListOnClick by remember(list, chosenOption) {
            mutableStateOf(list.isEmpty() && chosenOption != ChosenOption.New)
        }

        // While the button only switches to new-list mode, it is labelled as creating a new list;
        // otherwise it reads as adding to a list.
        val buttonTextRes by remember(selectNewListOnClick) {
            mutableIntStateOf(
                if (selectNewListOnClick)
                    R.string.add_to_shopping_list_sheet_create_new_list
                else R.string.add_to_shopping_list_sheet_add_to_list
            )
        }

        // With no lists and nothing chosen, the button stays enabled so it can switch to the
        // new-list mode; for a new list the trimmed name must be over 2 characters, e.g. "ab"
        // disables it and "abc" enables it, and the name must not already exist.
        val buttonEnabled by remember(list, chosenOption, newListName.text, shoppingListExists, currentAction) {
            mutableStateOf(
                if (chosenOption == ChosenOption.Unselected && list.isEmpty()) {
                    true
                } else if (chosenOption == ChosenOption.New) {
                    currentAction.isValid() && newListName.text.trim().length > 2 && !shoppingListExists
                } else {
                    currentAction.isValid()
                }
            )
        }

        HurtButton(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 6.dp)
                .fillMaxWidth(),
            onClick = {
                if (selectNewListOnClick) {
                    // This click only reveals the name field; a further click is needed to add.
                    chosenOption = ChosenOption.New
                } else {
                    // Focus is cleared before the action is handed over, so no text field keeps
                    // focus.
                    focusManager.clearFocus()
                    // With no option chosen the action is null and the click does nothing.
                    currentAction?.let { action ->
                        onAdd(action)
                    }
                }
            },
            enabled = buttonEnabled,
            contentColor = white
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_add_to_list),
                contentDescription = null
            )

            SimpleSpacer(12.dp)

            Text(
                text = stringResource(buttonTextRes),
            )
        }
    }
}

/**
 * An existing list counts as chosen if it has either an id or a name; a new list needs a name that
 * is not blank.
 */
private fun OnShoppingListAddAction?.isValid(): Boolean = when (this) {
    is OnShoppingListAddAction.CreateNew -> name.isNotBlank()
    is OnShoppingListAddAction.AddToExisting -> shoppingList?.id != null || shoppingList?.name != null
    // No action means nothing was chosen, so the button stays disabled.
    null -> false
}
