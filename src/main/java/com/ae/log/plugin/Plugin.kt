/*
 * Marker plugin type; UI plugins add a tab name and composable content.
 */
package com.ae.log.plugin

import androidx.compose.runtime.Composable

interface Plugin

interface UIPlugin : Plugin {
    val name: String

    @Composable
    fun Content()
}
