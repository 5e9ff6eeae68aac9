/*
 * Shows every registered configuration flag as a tile, filtered by a space-separated search and
 * grouped by group name, and edits a flag when its tile is tapped. Boolean tiles toggle, enum
 * tiles step to the next constant, and Int, Long and String tiles open DebugTabEditValueDialog,
 * whose Done button hands the typed text back for parsing. After each change a coroutine waits 50
 * ms and then stores the current time in refresh. Each cell's shown value is remembered keyed on
 * refresh, so this makes the tiles read the flag state again.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.configuration.group
import pl.lanrator.ui.base.now
import pl.lanrator.ui.base.selectAllOnFocus
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.theme.DebugBlue as debugBlue
import pl.lanrator.ui.theme.DebugGreen as debugGreen
import pl.lanrator.ui.theme.DebugLabelStyle as debugLabelStyle
import pl.lanrator.ui.theme.DebugRed as debugRed
import pl.lanrator.ui.theme.White as white

@Composable
fun DebugTabFlags() {
  val scope = rememberCoroutineScope()
  var refresh by remember { mutableLongStateOf(now()) }
  val searchText = remember { mutableStateOf(TextFieldValue("")) }
  // Recomputed only when the search value changes. Every space-separated word must appear in the
  // key, in any order: "dark mode" matches a key containing both "dark" and "mode". An empty
  // search splits to [""], and every key contains "", so all flags are listed.
  val flags = remember(searchText.value) {
    val split = searchText.value.text.split(" ")
    Cfg.Flags.registered.filter {
      split.all { k -> it.key.contains(k) }
    }.sortedBy { it.key }.groupBy { it.group.name }
  }

  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    HurtSearchEditField(
      Modifier.background(white),
      searchText.value,
      { searchText.value = it },
      "Search for flag key",
      endIcons = listOf(
        SearchIcon(
          if (searchText.value.text.isBlank()) null else R.drawable.icon_close,
          { searchText.value = TextFieldValue("") },
        )
      ),
    )
    DebugCategorizedGridLayout(
      flags,
      searchText.value.text.isBlank(),
    ) { flag ->
      // reading refresh here makes the cell recompose after a flag change
      if (refresh == 0L) {
        Box {}
      }
      val name = remember(flag) { flag.key.debugNameToUserReadable() }
      // Cached until refresh or the flag changes, so without the delayed refresh bump a tile keeps
      // showing its old value.
      val value = remember(refresh, flag) { flag.state.value }
      // Per-flag open state for the edit dialog, shared with DebugTabEditValueDialog, which clears
      // it on dismiss or Done.
      val showEdit = remember(flag) { mutableStateOf(false) }

      DebugTabEditValueDialog(showEdit, flag.key.debugNameToUserReadable(), value.toString()) { newValue ->
        val parsed: Any = when {
          // Unparsable input falls back to zero; for example "12a" on an Int flag stores 0.
          flag.isInt() -> newValue.toIntOrNull() ?: 0
          flag.isLong() -> newValue.toLongOrNull() ?: 0L
          flag.isString() -> newValue
          else -> Any()
        }
        flag.value = parsed
        // The same delayed refresh bump as the tap handler, so the edited tile shows its new
        // value.
        scope.launch {
          delay(50)
          refresh = now()
        }
      }

      // Green means a boolean flag that is true, red a boolean flag that is false, and blue any
      // other type.
      Box(
        modifier = Modifier
          .padding(1.dp)
          .fillMaxWidth()
          .height(55.dp)
          .background(
            if (flag.isBooleanFlag() && value == true) debugGreen
            else if (flag.isBooleanFlag()) debugRed
            else debugBlue,
            RoundedCornerShape(3.dp),
          )
          .clickable {
            // Exceptions thrown while changing the flag are discarded, and the refresh below is
            // still scheduled.
            runCatching {
              when {
                flag.isBooleanFlag() -> {
                  flag.value = value != true
                }
                flag.isEnumFlag() -> {
                  // cycle to the next enum constant
                  val list = flag.clazz.enumConstants!!.toList()
                  // Adding list.size keeps the index non-negative. With 3 constants and the value
                  // at index 2, (2 + 1 + 3) % 3 = 0 wraps to the first constant. A value not found
                  // gives indexOf -1 and selects index 0.
                  flag.value = list[(list.indexOf(value) + 1 + list.size) % list.size]
                }
                flag.isInt() || flag.isString() || flag.isLong() -> {
                  showEdit.value = true
                }
                // Reached only when the flag is none of the types above. A value that is not an
                // Int counts as 0, so it becomes 1.
                flag.key == "sample" -> {
                  flag.value = ((value as? Int) ?: 0) + 1
                }
              }
            }
            scope.launch {
              delay(50)
              refresh = now()
            }
          },
      ) {
        Column(
          modifier = Modifier.padding(4.dp).align(Alignment.Center),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Text(name, fontSize = 13.sp, textAlign = TextAlign.Center, style = debugLabelStyle)
          Text("$value", fontSize = 10.sp, style = debugLabelStyle)
        }
      }
    }
  }
}

@Composable
fun DebugTabEditValueDialog(
  showEdit: MutableState<Boolean>,
  name: String,
  value: String,
  onChanged: (text: String) -> Unit,
) {
  // The dialog is composed only while showEdit is true, so its text state is dropped on close.
  if (showEdit.value) Dialog(
    onDismissRequest = { showEdit.value = false },
  ) { // Dialog
    val scope = rememberCoroutineScope()
    // Seeded once from value when the dialog opens, so reopening starts from the flag's current
    // value rather than earlier typed text.
    val text = remember { mutableStateOf(TextFieldValue(value)) }

    LazyColumn(
      modifier = Modifier.systemBarsPadding()
        .padding(vertical = 16.dp)
        .background(white, RoundedCornerShape(16.dp))
        .padding(16.dp)
        .fillMaxWidth(),
    ) { // LazyColumn
      item {
        Text("Edit $name")
        Spacer(modifier = Modifier.height(4.dp))
      }
      item {
        TextField(
          value = text.value,
          onValueChange = { text.value = it },
          modifier = Modifier.selectAllOnFocus(scope, text),
        )
      }
      item {
        Spacer(modifier = Modifier.height(16.dp))
        // onChanged runs before the dialog closes, so the caller parses and stores the text while
        // the dialog is still shown.
        HurtButton(
          modifier = Modifier.fillMaxWidth(),
          onClick = {
            onChanged(text.value.text)
            showEdit.value = false
          },
        ) { // composable
          Text("Done")
        }
      }
    }
  }
}
