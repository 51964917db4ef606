package unnamed

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.openadsdk.CSJSplashAd

class PageViewModel : LoadViewModel() {
	private val logger by lazy { TaggedLogger.withTag<PageViewModel>() }
	val adSource = MutableLiveData(false)
	val closeSignal = MediatorLiveData<Boolean>()
	/**
	 * 为真才显示广告。
	 *
	 * 注意：Observer 在非 null 时消费 result。
	 */
	val adResult = MediatorLiveData<Boolean>().apply {
		addSource(adSource, ad@{
			// Null values are ignored, so adResult keeps its last value.
			if (it == null) return@ad
			logger.d { "广告结果源：$it" }
			value = it
		})
		// A close signal always sets adResult to false, whatever adSource holds.
		addSource(closeSignal, close@{
			if (it == null) return@close
			logger.d { "关闭信号：$it" }
			value = false
		})
	}

	override fun load() {}

	var adShown = false

	companion object {
		@JvmStatic
		fun showSplashAd(viewModel: PageViewModel, activity: Activity, ad: CSJSplashAd, group: ViewGroup, flags: Int) {
			// This only raises the close signal, which sets adResult to false.
			viewModel.closeSignal.value = true
		}
	}
}
