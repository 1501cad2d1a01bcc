/*
 * Runs the same overlay scenario with and without the notch: nothing shows while disabled, opening
 * reveals plugin content, switching tabs works, and hiding closes the panel.
 */
package com.ae.log

import androidx.compose.ui.test.*
import com.ae.log.ui.AELogOverlay
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class AELogOverlayTest {
    private fun start(showNotch: Boolean) = runComposeUiTest {
        val engine = AELog.init(AELogConfig(showNotch))
        engine.plugins.run { register(TextPlugin("Network")); register(TextPlugin("Console")) }
        AELog.setEnabled(false)
        setContent { AELogOverlay() }
        onNodeWithText("Log").assertDoesNotExist()
        AELog.setEnabled(true)
        onNodeWithText("Close").assertDoesNotExist()
        // Without the notch there is no Log button, so the overlay flag is set directly.
        if (showNotch) onNodeWithText("Log").performClick() else engine.overlayVisible.value = true
        onNodeWithText("Network: hide").assertExists()
        onNodeWithText("Console").performClick()
        onNodeWithText(if (showNotch) "Close" else "Console: hide").performClick()
        onNodeWithText("Close").assertDoesNotExist()
        // After closing, the notch button remains only when it was configured.
        onAllNodesWithText("Log").assertCountEquals(if (showNotch) 1 else 0)
    }

    @Test
    fun notchOpensPluginsAndCloses() = start(true)

    @Test
    fun withoutNotchTheFlagOpens() = start(false)
}
