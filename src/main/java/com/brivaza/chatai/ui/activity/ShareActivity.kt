/*
 * Builds a shareable poster for one AI exchange. open stores a ShareContent as JSON in the intent,
 * and initView parses it back, fills the header, request and response views, and draws a QR code
 * from the app's share text. A PAINT result is shown as an image and any other type as text. The
 * save and share listeners receive this activity, so captureScrollView can render the scroll
 * content to a bitmap and saveAndShareImage can write that bitmap to a cache file and offer it
 * through a send chooser.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.chatai.R
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.FileUtils
import com.brivaza.base.utils.Time
import com.brivaza.base.utils.dpToPx
import com.brivaza.base.utils.gson
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.showToastMessage
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.databinding.ActivityShareBinding
import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.model.ShareContent
import com.brivaza.chatai.module.AppConfig
import java.io.File
import unnamed.AppUtils
import unnamed.FileProviderConfig
import unnamed.ImageLoader
import unnamed.LoadingDialog
import unnamed.QrCodeWriter
import unnamed.RoundedCornersTransformation
import unnamed.ShareClickListener
import unnamed.ShareContentTypeToken
import unnamed.setContentText

class ShareActivity :
  VBActivity<ActivityShareBinding>() {
  companion object {
    /**
     * Both values travel as string extras. A null content puts a null extra, which initView treats
     * as nothing to show.
     */
    fun open(context: Context, content: ShareContent?, from: String?) {
      context.openActivity(ShareActivity::class.java) {
        putExtra("KEY_CONTENT", content?.toJson())
        putExtra("KEY_FROM", from)
      }
    }
  }

  override fun initView(bundle: Bundle?) {
    val content =
      intent.getStringExtra("KEY_CONTENT")?.run {
        // Malformed JSON is logged and becomes null, so the activity finishes instead of showing
        // an empty poster.
        try {
          gson.fromJson<ShareContent>(this, ShareContentTypeToken().type)
        } catch (e: Exception) {
          e.printStackTrace()
          null
        }
      }

    if (content == null) {
      finish()
      return
    }

    // A missing origin falls back to "unknown" before it is passed to both click listeners.
    val from = intent.getStringExtra("KEY_FROM") ?: "unknown"

    // 二维码
    val bitmap =
      AppConfig.getShareAppContent(this)?.run {
        // If the share text cannot be encoded, the WriterException leaves bitmap null, and
        // setImageBitmap(null) leaves the QR view empty.
        try {
          val hints: MutableMap<EncodeHintType, Any> = HashMap()
          hints[EncodeHintType.CHARACTER_SET] = "utf-8"
          hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
          hints[EncodeHintType.MARGIN] = 3 //边距

          val width = 400
          val height = 400
          val bitMatrix = QrCodeWriter().encode(this, BarcodeFormat.QR_CODE, width, height, hints)
          // The pixel array is row-major at index i * width + j. For example, column 5 of row 2
          // lands at 2 * 400 + 5 = 805. Set modules become opaque black and all others opaque
          // white.
          val pixels = IntArray(width * height)
          for (i in 0 until height) {
            for (j in 0 until width) {
              if (bitMatrix.get(j, i)) {
                pixels[i * width + j] = 0xff000000.toInt()
              } else {
                pixels[i * width + j] = 0xffffffff.toInt()
              }
            }
          }
          Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
          }
        } catch (e: WriterException) {
          e.printStackTrace()
          null
        }
      }

    vb.qrCodeImage.setImageBitmap(bitmap)

    vb.headerText.text = content.functionalName
    vb.infoTextThree.text = content.reqTitle
    vb.infoTextFive.text = content.respTitle
    vb.infoTextFour.text = content.req

    // Exactly one of posterImage and tvResult is visible. For PAINT, resp is loaded as an image
    // source; otherwise it is set as text.
    val isPaint = content.type == AIType.PAINT
    vb.posterImage.isVisible = isPaint
    vb.tvResult.isVisible = !isPaint
    if (isPaint) {
      ImageLoader.with(vb.posterImage).load(content.resp).into(vb.posterImage)
    } else vb.tvResult.setContentText(content.resp)

    // 圆角图标
    ImageLoader.with(vb.avatarImage)
      .load(R.mipmap.ic_launcher)
      .transform(RoundedCornersTransformation(dpToPx(5)))
      .into(vb.avatarImage)

    vb.infoTextOne.text = "* 以上内容由${AppUtils.getAppName(this)}深度合成"
    vb.infoTextSeven.text = "来${AppUtils.getAppName(this)}体验全新的人工智能"

    // isInvisible keeps the loading view's layout space, and captureScrollView switches it to
    // visible only while drawing.
    vb.loadingView.isInvisible = true
    // The two listeners differ only in the last argument: 0 for saveText and 1 for shareText.
    vb.saveText.setOnClickListener(ShareClickListener(from, content, this, 0))
    vb.shareText.setOnClickListener(ShareClickListener(from, content, this, 1))
  }

  /**
   * 截取 scrollView的屏幕
   **/
  fun captureScrollView(): Bitmap {
    // Both visibility changes are undone before the method returns, so the screen ends in the same
    // state it started in.
    vb.loadingView.visibility = View.VISIBLE
    vb.topContentLayout.visibility = View.GONE
    var h = 0
    val view = vb.scrollView
    // Summing the heights of all direct children sizes the bitmap to the whole scroll content, not
    // just the visible viewport. RGB_565 has no alpha channel.
    for (i in 0 until view.childCount) h += view.getChildAt(i).height
    val bitmap = Bitmap.createBitmap(view.width, h, Bitmap.Config.RGB_565)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    vb.loadingView.visibility = View.INVISIBLE
    vb.topContentLayout.visibility = View.VISIBLE
    return bitmap
  }

  suspend fun saveAndShareImage(bitmap: Bitmap) {
    LoadingDialog.show(this, 300L)
    // The timestamp gives each save its own file name.
    val imageName = "chatAI_${Time.currentTimestamp()}.jpg"
    val context = this.applicationContext
    val file =
      File(
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
          context.externalCacheDir ?: context.cacheDir
        } else {
          context.cacheDir
        },
        imageName
      )
    val result = FileUtils.saveImgSync(bitmap, file)
    if (!result) {
      showToastMessage(this, "保存失败")
    } else {
      val uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          FileProvider.getUriForFile(this, FileProviderConfig.fileProviderAuthority, file)
        } else {
          Uri.fromFile(file)
        }
      val intent = Intent()
      intent.action = Intent.ACTION_SEND
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      intent.putExtra(Intent.EXTRA_STREAM, uri)
      intent.type = "image/*"
      startActivity(Intent.createChooser(intent, "分享"))
    }
    loadingHelper.dismiss()
  }
}
