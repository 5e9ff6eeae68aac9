package pl.lanrator.ui.base

import cafe.adriel.voyager.core.model.ScreenModel

/**
 * Base of every view model: a Voyager screen model, kept by the screen that first asks for it
 * (see [koinHurtModel]) and disposed with that screen.
 */
interface HurtModel : ScreenModel
