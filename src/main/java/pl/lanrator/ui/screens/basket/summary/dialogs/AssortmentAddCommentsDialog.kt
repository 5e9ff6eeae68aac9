/*
 * Shows a dialog for adding, editing or deleting a free-text comment on one assortment entry of
 * the basket summary. The draft text lives in local Compose state seeded from item.comment. The
 * save and delete buttons write the result back through SummaryViewModel.updateAssortment, keyed
 * by item.assortmentName, and then call onDismiss. Button labels switch between add and edit
 * wording depending on whether the item already holds a comment, and the delete button appears
 * only in the edit case. Focus on the text field decides the colour of the rounded frame drawn
 * around it.
 */
package pl.lanrator.ui.screens.basket.summary.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.basket.summary.AssortmentDetails
import pl.lanrator.data.basket.summary.AssortmentType
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.screens.basket.summary.SummaryViewModel
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentBubble
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayBE
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * visible is passed straight to HurtAlertDialog. item supplies the name, type and stored comment.
 * onDismiss runs after save, cancel and delete, and also when the dialog asks to be dismissed.
 */
@Composable
fun AssortmentAddCommentsDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    item: AssortmentDetails,
) {
    // The view model is read only inside the save and delete click handlers, where it updates the
    // stored assortment entry.
    val model: SummaryViewModel = koinHurtModel()
    // The draft is re-keyed on the item and item.comment, so when the item or its stored comment
    // changes (after save or delete) the field resets to the new value; typing alone never resets it.
    val commentState = remember(item, item.comment) {
        mutableStateOf(item.comment)
    }
    val focusRequester = remember { FocusRequester() }
    // Set by the text field's onFocusChanged callback; the frame border reads it to pick grey or
    // green.
    var isFocused by remember { mutableStateOf(false) }
    // Holds the maximum comment length of 200 characters. It is read through a val delegate and
    // never reassigned here, so the limit stays fixed.
    val textFieldState by remember { mutableIntStateOf(200) }

    HurtAlertDialog(
        visible = visible,
        onDismissRequest = onDismiss,
        title = stringResource(id = R.string.order_summary_add_comments),
        titleStyle = styleH3Clean.color(Black),
        buttons = *remember(item, item.comment) {
            // The button lambdas are remembered on the item and item.comment, so they keep the
            // commentState, model and onDismiss captured when either last changed;
            // commentState stays valid because it is keyed on the same values.
            arrayOf<@Composable (Modifier) -> Unit>(
                {
                    // Save is enabled only when the draft is non-null and has at least one
                    // non-whitespace character. A blank draft therefore cannot be saved, and
                    // removing a comment has to go through delete.
                    HurtButton(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !commentState.value.isNullOrBlank(),
                        onClick = {
                            model.updateAssortment(item.assortmentName) {
                                // The lambda runs with the assortment record as its receiver and
                                // stores the draft exactly as typed, including any surrounding
                                // spaces.
                                copy(comment = commentState.value)
                            }
                            onDismiss()
                        },
                    ) {
                        // The label checks the stored item.comment, not the draft, so it reads
                        // "save changes" only when a comment already exists.
                        Text(
                            text = if (item.comment.isNullOrEmpty().not()) {
                                stringResource(R.string.save_changes)
                            } else {
                                stringResource(id = R.string.order_summary_add_comments)
                            }
                        )
                    }
                },
                {
                    // Cancel only dismisses. It leaves the draft in commentState as it is and
                    // writes nothing to the model.
                    HurtOutlinedButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onDismiss() },
                    ) {
                        // As with save, the wording depends on whether a comment is already
                        // stored.
                        Text(
                            text = if (item.comment.isNullOrEmpty().not()) {
                                stringResource(R.string.order_cancel_changes)
                            } else {
                                stringResource(id = R.string.cancel)
                            }
                        )
                    }
                },
                {
                    // Shown only when a stored comment exists, so a new comment offers just save
                    // and cancel.
                    HurtOutlinedButton(
                        modifier = Modifier.fillMaxWidth(),
                        visible = !item.comment.isNullOrEmpty(),
                        contentColor = Red,
                        onClick = {
                            model.updateAssortment(item.assortmentName) {
                                // Setting comment to null in the model removes the stored comment
                                // entirely rather than storing an empty string.
                                copy(comment = null)
                            }
                            commentState.value = null
                            onDismiss()
                        },
                    ) {
                        Text(
                            text = stringResource(R.string.delete),
                        )
                    }
                },
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null type falls back to UNKNOWN and a null name to an empty string, so the
                // bubble always gets non-null values.
                AssortmentBubble(
                    assortmentType = item.assortmentType ?: AssortmentType.UNKNOWN,
                    assortmentName = item.assortmentName.orEmpty()
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 16.dp,
                            bottom = 4.dp
                        ),
                    text = stringResource(R.string.order_summary_comments),
                    color = Black,
                    style = styleBodySmallSemiBoldClean
                )
                // This Row draws the visible frame instead of the text field: fixed 107dp height,
                // 1dp border, 20dp rounded corners, white fill, and content clipped to the same
                // shape.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(107.dp)
                        .border(
                            width = 1.dp,
                            color = if (isFocused.not()) {
                                // Grey frame while the field is unfocused.
                                GrayBE
                            } else {
                                // Green frame while the field has focus.
                                MainGreen
                            },
                            shape = RoundedCornerShape(20.dp)
                        )
                        .background(White, RoundedCornerShape(20.dp))
                        .clip(RoundedCornerShape(20.dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The field's own outline colours are transparent for both focused and
                    // unfocused states, so only the Row's frame shows. A null draft is displayed
                    // as an empty string.
                    OutlinedTextField(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .focusRequester(focusRequester)
                            .onFocusChanged { state -> isFocused = state.isFocused },
                        value = commentState.value ?: "",
                        onValueChange = {
                            if (it.length > textFieldState) {
                                // Input longer than the limit is cut to its first 200 characters.
                                // Pasting 250 characters keeps the first 200. Typing one character
                                // into the middle of a 200-character text gives 201, so the last
                                // character of the text is dropped rather than the new one.
                                commentState.value = it.take(textFieldState)
                            } else {
                                // Within the limit, the new text replaces the draft unchanged.
                                commentState.value = it
                            }
                        },
                        textStyle = styleBodySmallRegularClean.color(Black),
                        placeholder = {
                            Text(
                                text = stringResource(R.string.order_summary_comments_placeholder),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                textAlign = TextAlign.Start
                            )
                        },
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = Color.Transparent,
                            unfocusedBorderColor = Color.Transparent
                        )
                    )
                }
            }
        }
    )
}
