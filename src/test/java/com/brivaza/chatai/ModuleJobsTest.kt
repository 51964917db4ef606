/*
 * Tests the assistant catalogue, the prompt library, the home shortcut lists and their editor, the
 * assistant and writer template editors, the writer screen and the paint screen end to end under
 * Robolectric, with network calls answered by TestBackend.server. Tests set up user state through
 * login(), open screens through open() or homeTab(), and add each screen's controller to screens,
 * so that closeScreens() tears them down after the test. Long-running work is advanced by
 * idleUntil, which moves the main looper's clock in 500 ms steps until a condition holds. State
 * that outlives a test includes App settings, AppConfig.commonConfig, the saved module ids in
 * AiModuleFactory and the signed-in user; tests reset the parts they depend on.
 */
package com.brivaza.chatai

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.ui.activity.FragmentContainerActivity
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.chatai.core.init.AppSettings
import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.model.PromptData
import com.brivaza.chatai.module.AiModuleFactory
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.AssistantFunctionalEditActivity
import com.brivaza.chatai.ui.activity.ChatActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import com.brivaza.chatai.ui.activity.MyFunctionalListEditActivity
import com.brivaza.chatai.ui.activity.PaintActivity
import com.brivaza.chatai.ui.activity.WriterActivity
import com.brivaza.chatai.ui.activity.WriterFunctionalEditActivity
import com.brivaza.chatai.ui.dialogs.FunctionGroupIconSelectDialog
import com.brivaza.chatai.ui.fragment.AssistantListFragment
import com.brivaza.chatai.ui.fragment.MainFragment
import com.brivaza.chatai.ui.fragment.PromptListFragment
import com.brivaza.chatai.ui.fragment.WriterListFragment
import com.brivaza.chatai.vms.WriterVm
import com.brivaza.translate_ja.resposites.sso.PayChannel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import unnamed.DiscoverFragment
import unnamed.EnabledItemFilter
import unnamed.ItemListAdapter
import unnamed.MyModuleEditVM
import unnamed.PainterAssistantEntry
import unnamed.TextItemData
import unnamed.WriterAssistantEntry
import unnamed.WriterModuleData
import java.time.Duration

/** Assistants, prompt library, home shortcuts, editors, writer and paint, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ModuleJobsTest {

    /**
     * A getter, so each use reads the application of the current test; homeTab casts it to App
     * where app-specific calls are needed.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Endless animations (loading views) draw a frame each 16 ms of idleFor, not each 1 ms. */
    @Before
    fun slowFrames() {
        // With a 16 ms frame delay, each 500 ms idleFor step in idleUntil draws about 31 frames
        // instead of about 500.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // Applied before every test, so the invite badges stay hidden whether or not an earlier
        // test replaced the config.
        hideInviteBadges()
    }

    /** The invite badges of the home and paint screens shake in an endless loop; they stay hidden. */
    private fun hideInviteBadges() {
        // orEmpty covers a null config; adding the pair replaces any earlier show_invite_code
        // value and keeps every other key.
        AppConfig.commonConfig = AppConfig.commonConfig.orEmpty() + ("show_invite_code" to false)
    }

    /** Screens opened by a test; closed after it, so that the next one draws only its own. */
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * JUnit builds a new instance for each test, so this list holds only the screens that the
     * current test opened; they are taken through pause, stop and destroy in lifecycle order.
     */
    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * The timeout is wall-clock time (20 s by default), while each pass moves the looper clock on
     * by 500 ms, so delayed tasks and timers fire much faster than in real time.
     */
    private fun idleUntil(what: String, timeoutMs: Long = 20_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            // check throws IllegalStateException; the latest toast is added to the message because
            // it often explains why a screen stopped.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; toast: ${toast()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The sleep gives background threads, such as network and database calls, time to post
            // their results.
            Thread.sleep(20)
        }
    }

    /**
     * Null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** A fresh user signed in by SMS code; a VIP one has paid for a month; null signs out. */
    private fun login(vip: Boolean?) = runBlocking {
        // A null vip signs out and returns early, so the VIP assertion at the end does not run for
        // this case.
        if (vip == null) return@runBlocking UserManager.saveUser(null, false)
        val server = TestBackend.server
        // An eight-digit random suffix gives an eleven-digit number, such as 138 followed by
        // 12345678, so each call signs in a new user with no earlier history.
        val phone = "138" + (10_000_000..99_999_999).random()
        NetRepo.instance.getVerifyCode(phone, 2)
        // The code is read back from the server for the same phone and type, and the returned user
        // is saved as the current one.
        UserManager.saveUser(NetRepo.instance.loginByVerify(phone, server.smsCode(phone, 2)!!).value!!)
        if (vip) {
            // buyVip creates a one-month order, and markPaid settles it on the server; without
            // refresh, the saved user would keep its old status.
            server.markPaid(NetRepo.instance.buyVip(1, PayChannel.WECHAT, null).value!!.order.id)
            UserManager.refresh()
        }
        // Fails the test if the saved user's VIP state differs from what was asked for.
        assertEquals(vip, UserManager.isVip())
    }

    /**
     * Consumes the oldest recorded start; the !! fails the test when no screen was started.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity!!

    /**
     * Chat screens are opened through the fragment host: KEY_FRAGMENT carries the ChatActivity
     * class name, and the role text sits in KEY_BUNDLE under KEY_FUNCATIONAL.
     */
    private fun chatRole(intent: Intent): String {
        assertEquals(ChatActivity::class.java.name, intent.getStringExtra("KEY_FRAGMENT"))
        return intent.getBundleExtra("KEY_BUNDLE")!!.getString("KEY_FUNCATIONAL")!!
    }

    /** Lays the list out and clicks the first row whose item matches. */
    private fun RecyclerView.clickItem(match: (Any) -> Boolean) {
        // Waits until the adapter holds a matching item, since lists fill asynchronously.
        idleUntil("list rows") { (adapter as ItemListAdapter<*>).items.any(match) }
        val pos = (adapter as ItemListAdapter<*>).items.indexOfFirst(match)
        // Measuring at exactly 1080 by 30000 pixels and laying out makes the list bind view
        // holders for many rows; without a layout pass, findViewHolderForAdapterPosition returns
        // null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 30000)
        findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        // Runs the click's posted work, such as fragment transactions and started screens.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun confirm(activity: FragmentActivity, tag: String, button: (com.brivaza.base.databinding.BaseDialogConfirmBinding) -> View) {
        // The first idle commits the dialog's fragment transaction, so findFragmentByTag can find
        // it; the cast fails the test if the tag holds something else.
        shadowOf(Looper.getMainLooper()).idle()
        button((activity.supportFragmentManager.findFragmentByTag(tag) as ConfirmDialog).vb).performClick()
        // Runs what the chosen button posted, such as saving, finishing or dismissing the dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Home is reached after the splash: agreement accepted, SDKs started. */
    private fun <F : Fragment> homeTab(tab: HomeActivity.Tabs, type: Class<F>): F {
        // Repeats what the splash would have done before reaching home: the agreement is accepted
        // and the SDKs are started.
        App.settings.spManager.preferences.edit().putBoolean(AppSettings.KEYS.AGREE_ACCEPT.name, true).commit()
        (app as App).initSdk()
        runBlocking { AppConfig.refresh() } // the splash's data preload
        // Applied again after the refresh, so the invite flag is still in the config that refresh
        // loaded.
        hideInviteBadges()
        // Recorded in screens, so closeScreens destroys the home screen after the test.
        val home = Robolectric.buildActivity(HomeActivity::class.java).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Each read removes one recorded start, so the loop drops every pending intent, including
        // the guide, before the test reads its own.
        while (shadowOf(app).nextStartedActivity != null) Unit // the guide, for users who are not VIP
        // Tabs are picked by enum ordinal, so the order of the Tabs values must match the order of
        // the tabs in the layout.
        home.vb.tabLayout.selectTab(home.vb.tabLayout.getTabAt(tab.ordinal))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // single() fails if the tab's fragment is missing or present more than once.
        return home.supportFragmentManager.fragments.filterIsInstance(type).single()
    }

    /** Opens a screen; the clock then runs past the send cooldown (the host's starts near zero, a device's at boot). */
    private fun <A : android.app.Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }

    /**
     * first throws NoSuchElementException if no writer has this id, failing the test early.
     */
    private fun writer(id: String) = runBlocking { AiModuleFactory.getWriters() }.first { it.id == id }

    private fun painter() = runBlocking { AiModuleFactory.getPainters() }.first { it.id == "anime_painter" }

    private fun openPaint(): PaintActivity {
        // openActivity only records the start; open then builds the screen from that same intent,
        // so its extras match a real launch.
        PaintActivity.openActivity(app, painter())
        return open(PaintActivity::class.java, nextStarted())
    }

    @Test
    fun j21AssistantCatalogueOpensChatForATextAssistantAndPaintForAVip() {
        // As a VIP user, the painter entry below leads to the paint screen instead of being
        // blocked.
        login(vip = true)
        val rv = homeTab(HomeActivity.Tabs.ASSISTANT, AssistantListFragment::class.java).vb.recyclerView
        rv.clickItem { it is TextItemData && it.model.id == "translator" }
        // The translator's role text, not just the screen type, is checked in the chat intent.
        assertTrue(chatRole(nextStarted()).contains("你是一名翻译"))
        rv.clickItem { it is PainterAssistantEntry && it.data.id == "anime_painter" }
        val paint = nextStarted()
        assertEquals(PaintActivity::class.java.name, paint.component!!.className)
        // The paint intent carries the painter's data under KEY_FUNCATIONAL, including its name.
        assertTrue(paint.getStringExtra("KEY_FUNCATIONAL")!!.contains("二次元画师"))
    }

    @Test
    fun j22PromptLibraryItemOpensChatWithItsRole() {
        val discover = homeTab(HomeActivity.Tabs.HOME, DiscoverFragment::class.java)
        // Pages are child fragments of the discover screen; the test waits until one has resumed
        // and its list can load.
        idleUntil("first page") { discover.childFragmentManager.fragments.any { it is PromptListFragment && it.isResumed } }
        // the channel strip shows each channel's name in full
        val channel = discover.vb.tabLayout.getTabAt(0)!!.view.children.filterIsInstance<TextView>().first()
        assertEquals("企业职位", channel.text.toString())
        // The tab's text view is at least as wide as the painted text, so the channel name is not
        // cut off.
        assertTrue(channel.width >= channel.paint.measureText("企业职位"))
        val page = discover.childFragmentManager.fragments.filterIsInstance<PromptListFragment>().first()
        // Prompt items are matched by their act field.
        page.vb.recyclerView.clickItem { (it as PromptData).act == "面试官" }
        assertTrue(chatRole(nextStarted()).contains("我希望你担任面试官"))
    }

    @Test
    fun j23HomeShortcutsShowThePinnedModulesAndOpenThem() {
        // Both pinned lists are saved empty; the shortcut lists then include the email writer and
        // the programmer assistant clicked below.
        AiModuleFactory.saveWriterIds(emptyList())
        AiModuleFactory.saveAssistantIds(emptyList())
        // MainFragment is hosted in FragmentContainerActivity, which creates the fragment named in
        // KEY_FRAGMENT with the arguments in KEY_BUNDLE.
        val host = open(FragmentContainerActivity::class.java, Intent(app, FragmentContainerActivity::class.java)
            .putExtra("KEY_FRAGMENT", MainFragment::class.java.name).putExtra("KEY_BUNDLE", Bundle()))
        val main = host.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // The writer list item is matched by equality with the catalogue's email writer.
        main.vb.secondRecyclerView.clickItem { it == writer("email") }
        assertEquals(WriterActivity::class.java.name, nextStarted().component!!.className)
        main.vb.recyclerView.clickItem { (it as com.brivaza.chatai.model.AssistantTextModel).id == "programmer" }
        assertTrue(chatRole(nextStarted()).contains("资深程序员"))
    }

    @Test
    fun j24ShortcutEditorSavesTheChosenWriters() {
        AiModuleFactory.saveWriterIds(emptyList())
        // KEY_TYPE 1 opens the editor on writers; the selection test below saves with the same
        // type.
        val editor = open(MyFunctionalListEditActivity::class.java, Intent(app, MyFunctionalListEditActivity::class.java).putExtra("KEY_TYPE", 1))
        // Clicking poem in the selected-tools list changes the selection.
        editor.vb.rvSelectedTools.clickItem { (it as WriterAssistantEntry).value.id == "poem" }
        // Back with unsaved changes raises the confirm dialog; its right button saves and closes
        // the editor.
        editor.onBackPressed()
        confirm(editor, "confirm_dialog") { it.buttonRight }
        assertTrue(editor.isFinishing)
        // The saved order keeps the modules that were already shown and adds poem at the end.
        assertEquals(listOf("weekly_report", "email", "poem"), runBlocking { AiModuleFactory.getMyWriter() }.map { it.id })
    }

    @Test
    fun shortcutsKeepBetweenOneAndSixModules() {
        // A single pinned writer, so it can be checked that refused saves leave it in place.
        AiModuleFactory.saveWriterIds(listOf("email"))
        val vm = MyModuleEditVM()
        val writers = runBlocking { AiModuleFactory.getWriters() }
        fun save(count: Int): Boolean {
            // Seven entries cycle through the writers with a modulo; the first count entries are
            // enabled. With count 6, entries 0 to 5 are enabled and entry 6 is not.
            vm.setSelection(EnabledItemFilter((0 until 7).map { WriterAssistantEntry(writers[it % writers.size], it < count) }))
            return vm.saveSelection(app, 1)
        }
        // No enabled entry is refused with a toast.
        assertFalse(save(0))
        assertEquals("最少选择一个功能", toast())
        // Seven enabled entries are over the limit of six and are refused.
        assertFalse(save(7))
        assertEquals("选择功能不能多于6", toast())
        // Neither refused save changed the stored list.
        assertEquals(listOf("email"), runBlocking { AiModuleFactory.getMyWriter() }.map { it.id })
        // Exactly six enabled entries are accepted.
        assertTrue(save(6))
        // The editor screen itself keeps the last pinned module.
        AiModuleFactory.saveWriterIds(listOf("email"))
        val editor = open(MyFunctionalListEditActivity::class.java, Intent(app, MyFunctionalListEditActivity::class.java).putExtra("KEY_TYPE", 1))
        // Clicking the one remaining pinned module would leave none, so the editor refuses and
        // shows a toast.
        editor.vb.rvFunctionalList.clickItem { (it as WriterAssistantEntry).value.id == "email" }
        assertEquals("最少保留一个模块", toast())
    }

    @Test
    fun j25AssistantEditorChecksTheModelAndChatsWithIt() {
        val editor = open(AssistantFunctionalEditActivity::class.java)
        editor.vb.seventhEditText.setText("导游")
        editor.vb.fourthEditText.setText("介绍景点")
        editor.vb.firstEditText.setText("讲讲名胜古迹")
        editor.vb.sixthEditText.setText("你是一名导游")
        editor.vb.submitButton.performClick() // 添加功能栏
        // The row added by the submit button is the first child of contentLayout.
        val group = editor.vb.contentLayout.getChildAt(0)
        group.findViewById<EditText>(R.id.sixthEditText)!!.setText("景点") // the row's title
        group.findViewById<View>(R.id.imageView22)!!.performClick() // the row's icon
        // Lets the icon dialog's transaction commit before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = editor.supportFragmentManager.findFragmentByTag("icon_select") as FunctionGroupIconSelectDialog
        // The picker offers four icons.
        assertEquals(4, picker.vb.recyclerview.adapter!!.itemCount)
        picker.vb.recyclerview.clickItem { it == "circle_blue.png" }
        // Choosing an icon dismisses the picker.
        assertFalse(picker.isAdded)
        val icon = "file:///android_asset/chat_group/circle_blue.png"
        editor.vb.descriptionText.performClick()
        confirm(editor, "confirm_dialog") { it.buttonRight } // 复制模板
        // The copied template must hold the chosen icon's URL.
        assertTrue((app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.contains(icon))
        editor.vb.descriptionText.performClick()
        // The middle button of the same dialog starts a chat with the template.
        confirm(editor, "confirm_dialog") { it.buttonMiddle }
        val role = chatRole(nextStarted())
        // The chat role carries both the entered system text and the icon URL.
        assertTrue(role.contains("你是一名导游") && role.contains(icon))
    }

    @Test
    fun j28WriterTemplateEditorAddsOptionRows() {
        val editor = open(WriterFunctionalEditActivity::class.java)
        // The button adds one option row to ll.
        editor.vb.button.performClick()
        // the row binding's editText7 (title) carries the pinned id named sixthEditText
        editor.vb.ll.getChildAt(0).findViewById<EditText>(R.id.sixthEditText)!!.setText("主题")
        editor.vb.imageView.performClick() // rebuilds the rows from the model
        // The title survives the rebuild, so the row's text was written into the model before the
        // rows were rebuilt.
        assertEquals("主题", editor.vb.ll.getChildAt(0).findViewById<EditText>(R.id.sixthEditText)!!.text.toString())
        // The model holds exactly one option, with the entered title.
        assertEquals("主题", editor.model!!.options.single().title)
    }

    @Test
    fun j26WriterTemplatesAreGroupedAndOpenTheWriter() {
        val rv = homeTab(HomeActivity.Tabs.WRITER, WriterListFragment::class.java).vb.recyclerView
        // Writer rows are WriterModuleData items, matched here by module id.
        rv.clickItem { it is WriterModuleData && it.module.id == "email" }
        val intent = nextStarted()
        assertEquals(WriterActivity::class.java.name, intent.component!!.className)
        // KEY_DATA holds the writer module's data, including its display name.
        assertTrue(intent.getStringExtra("KEY_DATA")!!.contains("商务邮件"))
    }

    @Test
    fun j27WriterStreamsTheTextAndCopiesReadsFavoritesAndPinsIt() {
        // A signed-in non-VIP user, who can still use the writer.
        login(vip = false)
        // With no writers pinned, the pin button first offers to add poem to home.
        AiModuleFactory.saveWriterIds(emptyList())
        WriterActivity.open(app, writer("poem"))
        val activity = open(WriterActivity::class.java, nextStarted())
        // ViewModelProvider on the same activity returns the screen's own WriterVm, not a new one.
        val vm = ViewModelProvider(activity)[WriterVm::class.java]
        // This button starts the request with the template's prefilled values.
        activity.vb.btnBack.performClick()
        val result = activity.vb.tvResultContent
        // Waits until the streamed text is on screen and the ViewModel holds the finished result.
        idleUntil("the answer") { result.text.contains("本地替身") && vm.getResultText() != null }
        // The parent message holds the prompt built from the template's filled-in fields.
        assertTrue(vm.messages.value!!.parent!!.data!!.contains("主题：秋天的思念\n体裁：现代诗"))
        activity.vb.ivCopy.performClick()
        assertEquals(result.text.trim().toString(), (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        // The speech engine's init callback is fired by hand through the shadow; the test calls it
        // before asking the screen to speak.
        shadowOf(activity.mTts.payload as TextToSpeech).onInitListener.onInit(TextToSpeech.SUCCESS) // the speech engine is ready
        activity.vb.ivRefresh.performClick()
        // The shadow records the spoken text, which must match the shown answer.
        assertEquals(result.text.trim().toString(), shadowOf(activity.mTts.payload as TextToSpeech).lastSpokenText)
        activity.vb.ivImport.performClick()
        idleUntil("favorite") { toast() == "收藏成功" }
        // The favorite is stored under the writer's name with type WRITER.
        assertTrue(runBlocking { ChatDbRepo.getDatabase().favoriteDao().query() }.any { it.moduleName == "写诗" && it.type == AIType.WRITER })
        assertEquals("添加到首页", activity.vb.tvCopy.text)
        activity.vb.tvCopy.performClick()
        // Pinning changes the button's label and adds poem to the saved writers.
        idleUntil("pinned") { activity.vb.tvCopy.text == "移除首页" }
        assertTrue(runBlocking { AiModuleFactory.getMyWriter() }.any { it.id == "poem" })
    }

    @Test
    fun writerNeedsAValueALoginAndAFreeUse() {
        // Signed out, so a request must first raise the login dialog.
        login(vip = null)
        WriterActivity.open(app, writer("email"))
        val activity = open(WriterActivity::class.java, nextStarted())
        // Collects every EditText under the view by walking child views recursively.
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { edits(v.getChildAt(it)) } else emptyList()
        val fields = edits(activity.vb.buttonLayout)
        // The email template has two input fields.
        assertEquals(2, fields.size)
        fields.forEach { it.setText("") }
        activity.vb.btnBack.performClick()
        // With both fields empty, the request is refused with a toast.
        assertEquals("内容不能为空", toast())
        // Filling only the first field is enough to get past the empty check.
        fields.first().setText("王经理")
        activity.vb.btnBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("login_dialog"))
        login(vip = false)
        // chatCount is set to 0 and saved, so the user has no free uses left.
        UserManager.saveUser(UserManager.currentUser!!.also { it.chatCount = 0 })
        activity.vb.btnBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Without free uses, the VIP dialog appears instead of a request.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("vip_dialog"))
        // No message was created by any of the refused attempts.
        assertNull(ViewModelProvider(activity)[WriterVm::class.java].messages.value)
    }

    @Test
    fun j29PaintTurnsADescriptionIntoAStoredPictureThatCanBeFavoredDeletedAndCleared() {
        login(vip = true)
        val activity = openPaint()
        val vm = activity.getViewModel()
        activity.vb.header.setText("樱花树下读书的女孩")
        activity.vb.btnBack.performClick()
        // Drawing can take long, so the wait is raised to 60 s; the test waits for a message of
        // type 6 with state 1.
        idleUntil("the picture", 60_000) { vm.messages.any { it.type == 6 && it.state == 1 } }
        val picture = vm.messages.first { it.type == 6 }
        // The type 6 message's data is a path ending in .png.
        assertTrue((picture.data as String).endsWith(".png"))
        // Loads the painter's stored messages, with Long.MAX_VALUE passed as the bound.
        val stored = { runBlocking { ChatDbRepo.loadMessage(painter().id, Long.MAX_VALUE) } }
        assertTrue(stored().any { it.data == picture.data })

        activity.favorite(picture)
        idleUntil("favorite") { toast() == "收藏成功" }
        assertTrue(runBlocking { ChatDbRepo.getDatabase().favoriteDao().query() }.any { it.type == AIType.PAINT && it.moduleName == "二次元画师" })
        // Deleting asks for confirmation in the dialog tagged "delete info".
        activity.deleteMsg(picture)
        confirm(activity, "delete info") { it.buttonRight }
        // The picture must be gone from both the database and the screen's message list.
        idleUntil("deleted") { stored().none { it.data == picture.data } && picture !in vm.messages }

        @Suppress("UNCHECKED_CAST")
        runBlocking { ChatDbRepo.saveMessage(painter().id, picture as unnamed.ChatMessage<String>) }
        assertFalse(stored().isEmpty())
        // A click on refreshLayout opens the clear dialog; its right button clears the stored
        // history.
        activity.vb.refreshLayout.performClick()
        confirm(activity, "clear_dialog") { it.buttonRight }
        idleUntil("cleared") { stored().isEmpty() }
    }

    @Test
    fun nonVipUsersAreKeptFromPainting() {
        login(vip = false)
        val rv = homeTab(HomeActivity.Tabs.ASSISTANT, AssistantListFragment::class.java).vb.recyclerView
        // For a non-VIP user the painter entry opens nothing.
        rv.clickItem { it is PainterAssistantEntry }
        assertNull(shadowOf(app).nextStartedActivity)
        val activity = openPaint()
        activity.vb.header.setText("雨后的城市街道")
        activity.vb.btnBack.performClick()
        // Opened directly, the paint screen answers the request with a message of type 5.
        idleUntil("the VIP offer") { activity.getViewModel().messages.any { it.type == 5 } }
        // Ten more seconds of looper time give any drawing that had started time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // No type 6 message appears for a non-VIP user.
        assertTrue(activity.getViewModel().messages.none { it.type == 6 })
    }
}
