/*
 * Pairs an optional parse callback, given a URI, with an optional navigate callback, given the
 * URI, a navigator and an action. The Builder stores each callback through receiver lambdas, and
 * build() copies the current pair, leaving unset callbacks null.
 */
package pl.lanrator.annotations

open class DeepLinkingDefinition<Nav, Uri>(
    val parse: ((ParseScope<Uri>) -> Any)?,
    val navigate: ((NavigateScope<Nav, Uri>) -> Any)?,
) {

    abstract class Builder<Nav, Uri>(
        private var parse: ((ParseScope<Uri>) -> Any)? = null,
        private var navigate: ((NavigateScope<Nav, Uri>) -> Any)? = null
    ) {
        fun parse(body: ParseScope<Uri>.() -> Any) {
            this.parse = body
        }

        /**
         * A Unit-returning body fits the Any-returning field.
         */
        fun navigate(body: NavigateScope<Nav, Uri>.() -> Unit) {
            this.navigate = body
        }

        fun build() = DeepLinkingDefinition(
            parse = parse,
            navigate = navigate,
        )
    }

    class NavigateScope<Nav, Uri>(
        val uri: Uri,
        val navigator: Nav,
        val action: Any,
    )

    class ParseScope<Uri>(
        val uri: Uri,
    )
}
