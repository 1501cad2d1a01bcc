/*
 * A Material button labeled Log that just forwards clicks to onClick.
 */
package com.ae.log.ui.components

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun LogNotchButton(onClick: () -> Unit) = Button(onClick) { Text("Log") }
