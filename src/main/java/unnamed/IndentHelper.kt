package unnamed

import kotlin.text.StringsKt__IndentKt

/**
 * Declares no members; everything comes from StringsKt__IndentKt.
 */
open class IndentHelper : StringsKt__IndentKt()
