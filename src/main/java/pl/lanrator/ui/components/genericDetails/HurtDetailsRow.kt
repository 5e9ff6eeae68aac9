package pl.lanrator.ui.components.genericDetails

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.styleLinkRegularClean

object HurtDetailsRow {

    data class CustomRow(
        val modifier: Modifier = Modifier,
        val options: HurtDetailsRowOptions? = null,
        val rowName: String,
        val composable: @Composable (Modifier) -> Unit
    ) : ComposableHurtDetailsRow {
        override val hasDivider: Boolean = true

        override val isValid: Boolean
            get() = true

        @Composable
        override fun asComposable(options: HurtDetailsRowOptions?) {
            // The row's own options take precedence; the options passed in apply only when
            // this.options is null.
            GenericDetailRow(this.options ?: options, rowName) {
                composable(modifier)
            }
        }
    }

    data class TextRow(
        val modifier: Modifier = Modifier,
        val options: HurtDetailsRowOptions? = null,
        val rowName: String,
        val text: String?,
        val hideIfBlankOrNull: Boolean = true
    ) : ComposableHurtDetailsRow {
        override val hasDivider: Boolean = true

        override val isValid: Boolean
            get() = !(text?.isBlank() ?: true) || hideIfBlankOrNull.not()

        @Composable
        override fun asComposable(options: HurtDetailsRowOptions?) {
            GenericDetailRow(this.options ?: options, rowName) {
                Text(text = text.orEmpty(), modifier = modifier)
            }
        }
    }

    data class LinkRow(
        val modifier: Modifier = Modifier,
        val options: HurtDetailsRowOptions? = null,
        val rowName: String,
        val text: String,
        val link: String,
        val style: TextStyle = styleLinkRegularClean,
        val onClick: (String) -> Unit,
    ) : ComposableHurtDetailsRow {
        override val hasDivider: Boolean = true

        override val isValid: Boolean
            get() = true

        @Composable
        override fun asComposable(options: HurtDetailsRowOptions?) {
            GenericDetailRow(this.options ?: options, rowName) {
                Text(
                    text = text,
                    modifier = Modifier.clickableNoRipple {
                        // The callback receives the link, not the displayed text.
                        onClick(link)
                    }.then(modifier),
                    style = style
                )
            }
        }
    }

    data class CustomContent(
        private val body: @Composable (options: HurtDetailsRowOptions?) -> Unit
    ) : ComposableHurtDetailsRow {
        /**
         * The body is not wrapped in GenericDetailRow, so it lays itself out and gets the options
         * unchanged.
         */
        override val hasDivider: Boolean = false
        private val modifier: Modifier = Modifier
        private val rowName: String = ""

        override val isValid: Boolean
            get() = true

        @Composable
        override fun asComposable(options: HurtDetailsRowOptions?) {
            body(options)
        }
    }

    data class MultiLinkRow(
        val modifier: Modifier = Modifier,
        val options: HurtDetailsRowOptions? = null,
        val rowName: String,
        val links: List<Pair<String, String>>,
        val hideOnDecompose: Boolean = true,
        val onClick: (text: String, link: String) -> Unit,
    ) : ComposableHurtDetailsRow {
        override val hasDivider: Boolean = true
        private val expandTag = "expand"
        /**
         * Declared in the body, so this state is not part of equals or hashCode, and a copy()
         * starts collapsed.
         */
        private val expanded = mutableStateOf(false)

        override val isValid: Boolean
            get() = links.isNotEmpty()

        @Composable
        override fun asComposable(options: HurtDetailsRowOptions?) {
            GenericDetailRow(this.options ?: options, rowName) {
                // Collapse the row when it leaves the composition
                DisposableEffect(key1 = Unit) {
                    onDispose {
                        expanded.value = false
                    }
                }
                MultiLinkColumn(
                    rowName = rowName,
                    links = links,
                    onClick = onClick
                )
            }
        }
    }

    data class DateRow(
        val modifier: Modifier = Modifier,
        val options: HurtDetailsRowOptions? = null,
        val rowName: String,
        val date: Long?,
        val dateFormat: String = "dd.MM.yyyy"
    ) : ComposableHurtDetailsRow {
        override val hasDivider: Boolean = true

        override val isValid: Boolean
            get() = true

        @Composable
        override fun asComposable(options: HurtDetailsRowOptions?) {
            GenericDetailRow(this.options ?: options, rowName) {
                // The row stays valid when date is null; orEmpty() turns a null result of asDate
                // into empty text.
                Text(text = date.asDate(dateFormat).orEmpty(), modifier = modifier)
            }
        }
    }
}
