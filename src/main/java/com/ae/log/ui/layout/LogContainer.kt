/*
 * Draws the log panel pinned to the end edge, with one tab button per plugin, a Close button, and
 * the selected plugin's content below.
 */
package com.ae.log.ui.layout

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ae.log.plugin.UIPlugin

@Composable
fun LogContainer(plugins: List<UIPlugin>, isLargeScreen: Boolean, onClose: () -> Unit) {
    var selected by remember { mutableStateOf(0) }
    Box(Modifier.fillMaxSize(), Alignment.CenterEnd) {
        // Large screens get 40% of the width, others the full width.
        Surface(Modifier.fillMaxHeight().fillMaxWidth(if (isLargeScreen) 0.4f else 1f)) {
            Column {
                Row {
                    plugins.forEachIndexed { i, plugin ->
                        TextButton({ selected = i }) { Text(plugin.name) }
                    }
                    TextButton(onClose) { Text("Close") }
                }
                // getOrNull draws nothing when the list is empty or has shrunk below the
                // remembered index.
                plugins.getOrNull(selected)?.Content()
            }
        }
    }
}
