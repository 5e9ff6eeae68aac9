/*
 * Shared default UserPermission table instance; withPrefix derives prefixed copies from it.
 */
package pl.lanrator.data.user

val UserPermissionTable = UserPermissionTableImpl()
