/*
 * Builds the order-history details top bar. The title is a small, permanent header with the order
 * number, a gray circular icon tinted for the order mode, and the current edit tag. The back
 * handler reads the edit state when clicked, not when composed. Outside edit mode it pops the
 * navigator at once. In edit mode it moves the view model to the unsaved-changes step and stores
 * the pop in currentNavigation.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.domain.services.EditStep
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderTag
import pl.lanrator.ui.components.navigation.HeaderTitleMode
import pl.lanrator.ui.components.navigation.TitleHeaderIcon
import pl.lanrator.ui.components.navigation.TitleHeaderTextStyle
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.theme.GrayEF as grayEF

@Composable
internal fun ContentWithDataTopBar(
	state: OrderHistoryDetailsViewModel.State,
	editTag: State<HeaderTag?>,
	edit: State<OrderHistoryDetailsViewModel.EditState>,
	viewModel: OrderHistoryDetailsViewModel,
	navigator: HurtNavigator,
	listState: LazyListState,
	currentNavigation: MutableState<(() -> Unit)?>,
) {
	// A missing header or headerId puts an empty string into the formatted title.
	val titleText = stringResource(
		R.string.invoice_history_number,
		state.header?.headerId?.toString() ?: ""
	)
	// Background comes before size, so the circle fills the full 32 dp, and the 4 dp padding
	// leaves 24 dp for the icon.
	val modifierForIcon = Modifier
		.background(grayEF, CircleShape)
		.size(32.dp)
		.padding(4.dp)

	val textStyle = TitleHeaderTextStyle.title.copy(headerTitleMode = HeaderTitleMode.SMALL_PERMANENT)
	val titleIcon = TitleHeaderIcon(
		modifier = modifierForIcon,
		icon = state.header?.orderModeIcon?.iconRes,
		tint = state.header?.orderModeIcon?.color ?: Color.Unspecified
	)
	// editTag.value is read during composition, so a new tag recomposes the bar.
	val headerOptions = HeaderOptions(
		visible = true,
		title = titleText,
		titleStyle = textStyle,
		leftIcon = titleIcon,
		tag = editTag.value
	)
	// W trybie edycji najpierw pytamy o niezapisane zmiany, a powrót odkładamy na później
	val onBackClick: () -> Unit = remember(edit, viewModel, navigator) {
		{
			if (edit.value.enabled) {
				viewModel.editMoveToState(step = EditStep.ChangesNotSaved)
				// The pop is only stored here, and whatever handles the unsaved-changes step must
				// invoke it later.
				currentNavigation.value = { navigator.pop() }
			} else {
				navigator.pop()
			}
		}
	}
	TopBarWithHeader(
		onBackClick,
		headerOptions = headerOptions,
		listState = listState
	)
}
