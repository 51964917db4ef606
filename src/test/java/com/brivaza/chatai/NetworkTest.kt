/*
 * Drives NetRepo and SseRepo against the test backend through Robolectric and checks how each
 * outcome reaches the caller: a server code other than zero, an HTTP status, a refused connection,
 * and a streamed chat answer. Each test starts with register(), so each gets its own account and
 * free-use count. The HTTP-error test swaps BaseUrl.apiUrl and restores it in a finally block. The
 * stream test joins the listener's message pieces and compares them with the whole answer
 * SseRepo.loadData gives for the same question.
 */
package com.brivaza.chatai

import com.brivaza.base.bean.Rest
import com.brivaza.chatai.core.const_.BaseUrl
import com.brivaza.chatai.module.DeviceInfo
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.SseRepo
import com.brivaza.chatai.repo.net.model.ChatModel
import com.brivaza.chatai.repo.net.model.MessageCell
import com.brivaza.chatai.repo.net.model.MessageReqV2
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.sso.model.RegisterInfo
import java.net.ServerSocket
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import unnamed.Call
import unnamed.CallCanceler
import unnamed.ChatSseMessage
import unnamed.MenuItem
import unnamed.SessionEventListener

/** NetRepo and SseRepo against the backend stand-in turn every outcome into a Rest or stream events. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    /**
     * A getter rather than a stored value, so NetRepo.instance is read anew on every use.
     */
    private val net get() = NetRepo.instance

    /** A new account, signed in on the server (its cookie is in the app's jar). */
    private fun register(): UserInfo = runBlocking {
        // Read only for its side effect, before the first request goes out; the value is
        // discarded.
        TestBackend.server
        // The phone is "138" plus the last eight digits of System.nanoTime(), zero-padded:
        // 1234567890123 gives 67890123 and "13867890123", eleven characters.
        val phone = "138" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        // value!! makes a failed registration throw here, so later asserts only see an account
        // that registered.
        net.register(RegisterInfo(phone, "测试", "secret1", "", DeviceInfo())).value!!
    }

    /**
     * The stream test builds the same request again for loadData, so the streamed and whole
     * answers answer one identical question.
     */
    private fun ask(model: ChatModel, question: String) =
        MessageReqV2(listOf(MessageCell(question, "user")), 1000, 1000, "user", model)

    @Test
    fun aServerCodeOtherThanZeroIsAFailingRestWithTheServersCodeAndMessage() = runBlocking {
        // A new account has chatCount 5; the loop spends exactly those five, each reply reporting
        // what is left, 4 down to 0.
        assertEquals(5, register().chatCount)
        // each message uses one of the free uses; once they are gone the server answers code 2
        for (left in 4 downTo 0) assertEquals(left, net.sendMessageV2(ask(ChatModel.GPT_3, "你好")).value!!.chatCount)
        // The sixth message: the failing Rest keeps the server's own code and msg rather than a
        // generic error, and value stays null.
        val rest = net.sendMessageV2(ask(ChatModel.GPT_3, "你好"))
        assertFalse(rest.isSuccess)
        assertEquals(2, rest.code)
        assertEquals("您的免费体验次数已用完", rest.msg)
        assertNull(rest.value)
    }

    @Test
    fun anHttpErrorIsAFailingRestWithTheStatusAndA403SignsTheUserOut() = runBlocking {
        // saveUser makes the account current, so after the 403 there is a user to sign out;
        // without it the null check on currentUser would pass regardless.
        UserManager.saveUser(register(), false)
        assertTrue(net.logout().isSuccess)
        val rest = net.getUserInfo()
        assertEquals(403, rest.code)
        // The HTTP failure arrives as retrofit's HttpException in error, with the status as code.
        assertTrue(rest.error is HttpException)
        assertNull(UserManager.currentUser)

        // no server at all: the network failure, without a server code
        val closedPort = ServerSocket(0).use { it.localPort }
        BaseUrl.apiUrl = "http://127.0.0.1:$closedPort/"
        // finally restores apiUrl even if getUserInfo throws, since BaseUrl holds it for every
        // later request.
        val offline = try { net.getUserInfo() } finally { BaseUrl.apiUrl = TestBackend.server.baseUrl }
        assertEquals(Rest.CODE_ERROR, offline.code)
        assertEquals("请求失败，请查看网络是否正常。", offline.msg)
    }

    @Test
    fun aChatStreamArrivesInOrderAndEnds() = runBlocking {
        register()
        // GPT models stream OpenAI chunks ending in [DONE]; Wenxin streams {result, code} ending in code 2
        for (model in listOf(ChatModel.GPT_3, ChatModel.BAIDU_1)) {
            val question = "为什么天空是蓝色的 $model"
            val token = net.sendMessageV2(ask(model, question)).value!!
            // Listener calls may come from another thread, hence a synchronized list, a
            // StringBuffer and a latch the test thread waits on.
            val events = Collections.synchronizedList(mutableListOf<String>())
            val text = StringBuffer()
            val ended = CountDownLatch(1)
            SseRepo.streamChat(
                ChatSseMessage(listOf(MessageCell(question, "user")), 1000, model, 0.8f, true),
                CallCanceler(MenuItem(token.gptKey!!, token.messageToken!!, 3)),
                object : SessionEventListener {
                    override fun onStart() { events += "start" }
                    override fun onStop() { events += "stop" }
                    // onState and onError both release the latch, so an error ends the wait too,
                    // and the last-three check then fails instead of a ten-second timeout.
                    override fun onState(call: Call) { events += "state"; ended.countDown() }
                    override fun onError(error: Throwable?, message: String) { events += "error"; ended.countDown() }
                    override fun onMessage(message: CallCanceler, id: String) { events += "message"; text.append(id) }
                    override fun onUpdate(message: CallCanceler) { events += "update" }
                },
            )
            // await returns false after ten seconds without onState or onError, failing the test
            // rather than hanging it.
            assertTrue(ended.await(10, TimeUnit.SECONDS))
            // Recorded order: stop comes before start, then the messages, with the last message
            // followed by update and state.
            assertEquals(listOf("stop", "start"), events.take(2))
            assertEquals(listOf("message", "update", "state"), events.takeLast(3))
            // More than two message events rules out an answer delivered in one or two pieces.
            assertTrue(events.count { it == "message" } > 2)
            // the pieces, joined in arrival order, are the whole answer the server gives at once
            val whole = SseRepo.loadData(MenuItem(token.gptKey!!, token.messageToken!!, 1), ask(model, question))
            assertEquals(whole.value, text.toString())
            assertTrue(text.contains(question))
        }
    }
}
