/*
 * Welcome screen variant that passes isFirstLogin = true to WelcomeScreen.
 */
package pl.lanrator.ui.screens.welcome

class WelcomeScreenFirstLogin : WelcomeScreen(isFirstLogin = true)
