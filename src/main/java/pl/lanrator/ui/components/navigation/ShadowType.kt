/*
 * Lists three modes deciding when a navigation shadow appears.
 */
package pl.lanrator.ui.components.navigation

enum class ShadowType { ALWAYS, WHEN_NOT_THE_TOP, NEVER }
