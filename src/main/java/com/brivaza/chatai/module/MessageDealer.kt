package com.brivaza.chatai.module

import unnamed.DealInterceptor
import unnamed.Message

class MessageDealer: DealInterceptor {

    val handlers = ArrayList<DealInterceptor>()

    /**
     * These built-in checks run before any handler. A null message, or a message of at most four
     * characters starting with 你好, gets a local reply, and both request and reply are disabled.
     */
    private val priorityHandlers = hashSetOf<DealInterceptor>(object : DealInterceptor {
        override fun deal(req: Message<String>): Message<*>? {
            val data = req.data
            if (data == null) {
                req.enabled = false
                val reply = Message(1, "请不要发送空内容", 0, request = req)
                reply.enabled = false
                reply.state = 1
                return reply
            } else if (data.startsWith("你好") && data.length <= 4) {
                req.enabled = false
                val reply = Message(1, "您好， 有什么可以帮助您", 0, request = req)
                reply.enabled = false
                return reply
            }
            return null
        }

    })

    /**
     * The first non-null reply wins. Null means nothing answered.
     */
    override fun deal(req: Message<String>): Message<*>? {
        priorityHandlers.forEach {
            val handle = it.deal(req)
            if (handle != null) {
                return handle
            }
        }
        handlers.forEach { handler ->
            val hd = handler.deal(req)
            if (hd != null) {
                return hd
            }
        }
        // As a last resort, the whole message text is matched exactly against map's keys.
        var reMap = map
        val reString = reMap[req.data ?: ""]
        if (reString != null) {
            val reply = Message(1, reString, 0, request = req)
            return reply
        }
        return null
    }

    var map: HashMap<String, String> = MessageDealerMap()
}
