/*
 * Acts as a function that builds a TaggedLogger tagged ChaPingDisplay on each call.
 */
package com.brivaza.adbase.chaping

import unnamed.TaggedLogger

object ChaPingDisplayLogger : () -> TaggedLogger {
    override fun invoke(): TaggedLogger {
        return TaggedLogger.create("ChaPingDisplay", false)
    }
}
