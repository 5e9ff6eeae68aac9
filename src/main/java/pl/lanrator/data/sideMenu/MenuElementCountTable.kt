package pl.lanrator.data.sideMenu

// Single shared table definition
val MenuElementCountTable = MenuElementCountTableImpl()
