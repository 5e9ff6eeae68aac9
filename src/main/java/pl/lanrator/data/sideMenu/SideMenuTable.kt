/*
 * Exposes one shared SideMenuTableImpl instance as the top-level SideMenuTable value.
 */
package pl.lanrator.data.sideMenu

val SideMenuTable = SideMenuTableImpl()
