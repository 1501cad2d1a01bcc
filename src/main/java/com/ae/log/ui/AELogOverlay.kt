/*
 * Shows a debug log overlay only when AELog is enabled and an engine instance exists, drawing a
 * notch button while collapsed and the full log container once expanded. A LogController built
 * over the engine's overlayVisible state drives the switch between the two views and is shared
 * with nested composables.
 */
package com.ae.log.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.ae.log.AELog
import com.ae.log.plugin.UIPlugin
import com.ae.log.ui.components.LogNotchButton
import com.ae.log.ui.layout.LogContainer
import com.ae.log.ui.theme.LogDimens
import com.ae.log.ui.theme.LogTheme

/**
 * When AELog.config is null, showNotch defaults to true.
 */
@Composable
fun AELogOverlay(showNotch: Boolean = AELog.config?.showNotch ?: true) {
    val isEnabled by AELog.isEnabledFlow().collectAsState()
    val engine = AELog.getInstance()

    // Only show if explicitly enabled and initialized
    if (!isEnabled || engine == null) return

    // Kept across recompositions, so show and hide act on one controller.
    val controller = remember { LogController(engine.overlayVisible) }
    val isVisible by controller.isVisible.collectAsState()
    val plugins by engine.plugins.plugins.collectAsState()

    // Recomputed only when the plugin list changes, so only UIPlugin instances reach LogContainer.
    val uiPlugins = remember(plugins) {
        plugins.filterIsInstance<UIPlugin>()
    }

    // Use BoxWithConstraints for reactive breakpoint detection
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Large screen = Tablet/Desktop
        val isLargeScreen = maxWidth > LogDimens.largeScreenBreakpoint && maxHeight > 480.dp

        // Provided as LocalLogController so nested composables reach this same controller.
        CompositionLocalProvider(LocalLogController provides controller) {
            LogTheme {
                // Use Popup to overlay on top of everything
                if (!isVisible && showNotch) {
                    // Popup is not focusable, so it does not take focus from the app underneath.
                    Popup(
                        alignment = Alignment.CenterEnd,
                        properties = PopupProperties(focusable = false)
                    ) {
                        LogNotchButton(
                            onClick = {
                                controller.show()
                            }
                        )
                    }
                }

                // isLargeScreen needs both bounds: a wide landscape phone that is 400dp tall still
                // gets the small layout.
                if (isVisible) {
                    // Expanded log container
                    LogContainer(
                        plugins = uiPlugins,
                        isLargeScreen = isLargeScreen,
                        onClose = { controller.hide() }
                    )
                }
            }
        }
    }
}
