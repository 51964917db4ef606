/*
 * Keeps WriterFunctional's generic type so Gson can deserialize the intent extra.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.chatai.model.WriterFunctional
import unnamed.JsonTypeToken

class WriterFunctionalTypeToken : JsonTypeToken<WriterFunctional>()
