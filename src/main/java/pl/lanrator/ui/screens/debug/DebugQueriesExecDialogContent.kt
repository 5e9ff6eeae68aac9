/*
 * Builds the body of the dialog that runs a debug method. It keeps a map from parameter name to
 * user-entered value in remembered state and passes it to the list builder, the per-parameter edit
 * dialogs and the action row. buildExecContent fills a LazyListScope in a fixed order: a header,
 * one card per entry of method.params, then the actions.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.White as white

class DebugQueriesExecDialogContent(private val method: DebugMethod, private val showExecDialog: MutableState<Boolean>
                                    , private val scope: CoroutineScope, private val showResultDialog: MutableState<String>) {


   companion object {
       /**
        * These helpers read or replace the whole map; replacing it with a new map, instead of
        * changing it in place, is what makes the state notify its readers.
        */
       fun userValuesOf(s: MutableState<Map<String, Any?>>) = s.value
       fun setUserValues(s: MutableState<Map<String, Any?>>, v: Map<String, Any?>) { s.value = v }
       fun buildExecContent(method: DebugMethod, userValues: MutableState<Map<String, Any?>>,
                            showExecDialog: MutableState<Boolean>,
                            scope: CoroutineScope,
                            showResultDialog: MutableState<String>,
                            lazyListScope: LazyListScope) {
           // The header is its own item, so it scrolls with the parameter cards instead of staying
           // fixed above them.
           lazyListScope.item {
               DebugQueriesExecDialogHeader()
           }
           val pairs = method.params
           // Items have no explicit key, so each card's remembered state follows its position in
           // params.
           lazyListScope.items(
               items = pairs
           ) { param: DebugParam ->
               Column(
                   verticalArrangement = Arrangement.Top,
                   horizontalAlignment = Alignment.Start
               ) {
                   Box(modifier = Modifier
                       .background(grayD8, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                       .fillMaxWidth()
                       .padding(4.dp),
                       contentAlignment = Alignment.TopStart) {
                       Text(param.display)
                   }
                   // Keyed on param, so the flag restarts at false if a different parameter lands
                   // in this slot; a tap on the value box sets it to true.
                   val shouldEdit = remember(param){ mutableStateOf(false) }
                   // A name with no entry in the map yields null, and that null is passed on
                   // unchanged.
                   val value = userValuesOf(userValues)[param.name]
                   DebugQueriesExecEditParamDialog(
                       shouldEdit,
                       param,
                       value,
                       handler = DebugParamValueHandler(param, userValues)
                   )

                   // Modifier order matters: background, then clip, then clickable, so the click
                   // ripple is cut to the rounded bottom corners.
                   var modifier =
                       Modifier
                           .background(
                               grayEF,
                               RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
                           )
                           .fillMaxWidth()
                           .clip(RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
                   modifier =
                       modifier.clickable(onClick = { shouldEdit.value = true })
                   // Padding comes after clickable, so the padded margin also reacts to taps.
                   modifier = modifier.padding(8.dp)
                   Box(
                       modifier = modifier,
                       contentAlignment = Alignment.TopStart
                   ) {
                       val v = userValuesOf(userValues)[param.name]
                       // Shows the runtime class, then the mapped value; a boxed Int 5 gives
                       // Integer in the brackets, and a missing value gives ??.
                       Text("(${v?.javaClass?.simpleName ?: "??"}) ${param.mapFrom(v)}")
                   }
                   Spacer(modifier = Modifier.height(4.dp))
               }
           }

           lazyListScope.item {
               // The action row gets the same userValues state, so it works with whatever the
               // cards currently show.
               DebugExecActionsContent(showExecDialog, scope, method, showResultDialog, userValues)
           }

       }
   }

    @Composable
    operator fun invoke() {

        // Remembered without a key, so the entries last while this dialog stays composed and start
        // empty each time it is shown again.
        val userValues = remember{ mutableStateOf(emptyMap<String, Any?>()) }

        LazyColumn(
            modifier = Modifier
                .systemBarsPadding()
                .padding(vertical = 16.dp)
                .backgroundRounded(
                    corner = 16f,
                    color = white
                )
                .padding(16.dp)
                .fillMaxWidth(),
            content = DebugDialogScopeBuilder(userValues, scope, method, showExecDialog, showResultDialog)
        )
    }

}
