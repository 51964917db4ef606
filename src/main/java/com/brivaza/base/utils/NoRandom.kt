package com.brivaza.base.utils

import java.security.SecureRandom

// Deterministic SecureRandom: every requested byte is 5.
class NoRandom: SecureRandom() {
    @Synchronized
    override fun nextBytes(bytes: ByteArray) {
        // Every call and every instance produces identical output.
        bytes.fill(5)
    }
}
