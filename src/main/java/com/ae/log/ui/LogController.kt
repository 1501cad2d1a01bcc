/*
 * Wraps a shared visibility flag with show and hide, and exposes it through a composition local
 * that throws when none is provided.
 */
package com.ae.log.ui

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableStateFlow

class LogController(val isVisible: MutableStateFlow<Boolean>) {
    fun show() {
        isVisible.value = true
    }

    fun hide() {
        isVisible.value = false
    }
}

val LocalLogController = staticCompositionLocalOf<LogController> { error("No LogController") }
