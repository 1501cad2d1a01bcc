/*
 * Holds the process-wide logging state: init stores the config and a fresh engine, whose overlay
 * flag and plugin registry callers fill, while a separate enabled flag changes only through
 * setEnabled.
 */
package com.ae.log

import com.ae.log.plugin.Plugin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AELogConfig(val showNotch: Boolean = true)

class PluginRegistry {
    val plugins = MutableStateFlow(listOf<Plugin>())

    fun register(plugin: Plugin) {
        // Assigns a new list so StateFlow collectors see a change; duplicates are kept.
        plugins.value += plugin
    }
}

class AELogEngine {
    val overlayVisible = MutableStateFlow(false)
    val plugins = PluginRegistry()
}

object AELog {
    var config: AELogConfig? = null
        private set
    private var engine: AELogEngine? = null
    private val enabled = MutableStateFlow(false)

    fun init(config: AELogConfig) = AELogEngine().also {
        this.config = config
        engine = it
    }

    fun getInstance() = engine

    fun isEnabledFlow(): StateFlow<Boolean> = enabled

    fun setEnabled(value: Boolean) {
        enabled.value = value
    }
}
