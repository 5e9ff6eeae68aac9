package pl.lanrator.ui.screens.contact.components

enum class ContactItemType { GREEN_BACKGROUND, WHITE_BACKGROUND }
