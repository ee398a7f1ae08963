package com.weldaza.fma.util

import android.text.Html

object HtmlUtils {
    /**
     * The text a reader sees: tags dropped, entities decoded, surrounding whitespace trimmed.
     */
    fun stripHtml(html: String): String =
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim()
}
