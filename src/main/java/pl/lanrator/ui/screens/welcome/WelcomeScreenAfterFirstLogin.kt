/*
 * Welcome screen variant that passes isFirstLogin = false to WelcomeScreen.
 */
package pl.lanrator.ui.screens.welcome

class WelcomeScreenAfterFirstLogin : WelcomeScreen(isFirstLogin = false)
