/*
 * Supplies the 600 dp large-screen breakpoint and a theme that is plain MaterialTheme with
 * defaults.
 */
package com.ae.log.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object LogDimens {
    val largeScreenBreakpoint = 600.dp
}

@Composable
fun LogTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
