/*
 * Sample plugin whose content is a button that hides the overlay via the current LogController,
 * plus a desktop window showing the overlay with two such plugins.
 */
package com.ae.log

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.singleWindowApplication
import com.ae.log.plugin.UIPlugin
import com.ae.log.ui.AELogOverlay
import com.ae.log.ui.LocalLogController

class TextPlugin(override val name: String) : UIPlugin {
    @Composable
    override fun Content() = TextButton(LocalLogController.current::hide) { Text("$name: hide") }
}

fun main() {
    AELog.init(AELogConfig()).plugins.run { register(TextPlugin("Network")); register(TextPlugin("Console")) }
    AELog.setEnabled(true)
    singleWindowApplication { AELogOverlay() }
}
