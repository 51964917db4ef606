package unnamed

import kotlin.text.trimIndent

/**
 * Declares no members; the indent helpers are the top-level functions in kotlin.text, such as trimIndent.
 */
open class IndentHelper
