/*
 * Contract for suspending deep-link opening; URI is contravariant, used only as input.
 */
package pl.lanrator.ui.navigation.stack

interface HurtDeepLinkStack<in URI>
{
  suspend fun openDeepLink(
    uri: URI,
  )
}
