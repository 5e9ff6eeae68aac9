package pl.lanrator.data.sideMenu

// Single shared table definition
val MenuElementVisibilityTable = MenuElementVisibilityTableImpl()
