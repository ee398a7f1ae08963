/*
 * Gives two faded versions of the theme's onSurface colour, read during composition so they follow
 * whatever MaterialTheme is in effect.
 */
package com.weldaza.fma.core.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colours derived from the current MaterialTheme.
 */
object ThemeColors {
    @Composable
    fun textSecondary(): Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f)

    @Composable
    fun borderColor(): Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
}
