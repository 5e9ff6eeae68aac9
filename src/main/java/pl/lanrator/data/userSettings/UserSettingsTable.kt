/*
 * One shared UserSettingsTableImpl instance built with the default, unprefixed column mapping.
 */
package pl.lanrator.data.userSettings

val UserSettingsTable = UserSettingsTableImpl()
