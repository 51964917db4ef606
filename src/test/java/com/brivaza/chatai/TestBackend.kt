package com.brivaza.chatai

import server.BackendStandIn

/** The backend stand-in, started once for every test of this JVM; it points BaseUrl at itself. */
object TestBackend {
    val server: BackendStandIn by lazy { BackendStandIn.start() }
}
