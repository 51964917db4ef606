/*
 * Inflates the incoming chat message row and exposes its avatar, message text, loading indicator
 * and several state icons. Both inflate overloads end in the three-argument one. It inflates the
 * layout, attaches it on request, and then checks thirteen child ids in a fixed sequence. A single
 * labeled block funnels every failed lookup to one exception naming the id that failed. When all
 * are found, the constructor receives the views in that same order and keeps nine of them plus the
 * root in fields.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Fields are final and only assigned in the constructor, so each reference stays tied to the views
 * from one inflation.
 */
public final class ItemChatReceiveMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aiAvatar;

  @NonNull
  public final LinearLayoutCompat aiMessageWrapperInner;

  @NonNull
  public final AppCompatImageView aiRetry;

  @NonNull
  public final AppCompatImageView aiSendAgain;

  @NonNull
  public final AppCompatImageView aiSendSuccess;

  @NonNull
  public final AppCompatImageView imgSeeVideo;

  @NonNull
  public final AppCompatImageView imgVedioVerify;

  /**
   * Animated loading indicator from the com.wang.avi library, found by id like the other children.
   */
  @NonNull
  public final AVLoadingIndicatorView messageLoading;

  @NonNull
  public final TextView messageText;

  /**
   * Several adjacent parameters share the AppCompatImageView type. A swapped argument here or at
   * the call in inflate would still compile and silently bind the wrong icon to a field.
   */
  public ItemChatReceiveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout aiMessageWrapper, @NonNull Guideline playGuide,
      @NonNull LinearLayoutCompat aiMessageWrapperInner, @NonNull AppCompatImageView adIcon,
      @NonNull AppCompatImageView aiAvatar, @NonNull AppCompatImageView aiSendSuccess,
      @NonNull AppCompatImageView imgVedioVerify, @NonNull AppCompatImageView aiSendAgain,
      @NonNull AppCompatImageView aiRetry, @NonNull AppCompatImageView imgSeeVideo,
      @NonNull AVLoadingIndicatorView messageLoading, @NonNull TextView textAiMessageTime,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.aiMessageWrapperInner = aiMessageWrapperInner;
    this.aiAvatar = aiAvatar;
    this.aiSendSuccess = aiSendSuccess;
    this.imgVedioVerify = imgVedioVerify;
    this.aiSendAgain = aiSendAgain;
    this.aiRetry = aiRetry;
    this.imgSeeVideo = imgSeeVideo;
    this.messageLoading = messageLoading;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.item_chat_receive_message, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException. The root is attached
      // before the lookups and stays attached if one of them fails.
      parent.addView(root);
    }
    int id;
    // Checks run top to bottom, and the first null exits the block. For example, if the loading
    // indicator and message text are both absent, the exception names the loading indicator's id,
    // because the message text check is never reached.
    missingId: {
      id = R.id.layoutGradientContainer;
      // findChildViewById searches the root's children and their descendants rather than the root
      // itself, returning null when no view has the id.
      FrameLayout aiMessageWrapper = ViewBindings.findChildViewById(root, id);
      if (aiMessageWrapper == null) {
        break missingId;
      }

      id = R.id.vipCardPage;
      // A Guideline draws nothing, but it must exist among the root's descendants for inflation to
      // succeed.
      Guideline playGuide = ViewBindings.findChildViewById(root, id);
      if (playGuide == null) {
        break missingId;
      }

      id = R.id.aiMessageWrapperInner;
      LinearLayoutCompat aiMessageWrapperInner = ViewBindings.findChildViewById(root, id);
      if (aiMessageWrapperInner == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(root, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView aiAvatar = ViewBindings.findChildViewById(root, id);
      if (aiAvatar == null) {
        break missingId;
      }

      id = R.id.ivNormal;
      AppCompatImageView aiSendSuccess = ViewBindings.findChildViewById(root, id);
      if (aiSendSuccess == null) {
        break missingId;
      }

      id = R.id.imgVedioVerify;
      AppCompatImageView imgVedioVerify = ViewBindings.findChildViewById(root, id);
      if (imgVedioVerify == null) {
        break missingId;
      }

      id = R.id.aiSendAgain;
      AppCompatImageView aiSendAgain = ViewBindings.findChildViewById(root, id);
      if (aiSendAgain == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AppCompatImageView aiRetry = ViewBindings.findChildViewById(root, id);
      if (aiRetry == null) {
        break missingId;
      }

      id = R.id.imgSeeVideo;
      AppCompatImageView imgSeeVideo = ViewBindings.findChildViewById(root, id);
      if (imgSeeVideo == null) {
        break missingId;
      }

      id = R.id.loading;
      // The assignment casts the found view to AVLoadingIndicatorView; a view of another type with
      // this id throws ClassCastException rather than reaching the error path.
      AVLoadingIndicatorView messageLoading = ViewBindings.findChildViewById(root, id);
      if (messageLoading == null) {
        break missingId;
      }

      id = R.id.tvImport;
      TextView textAiMessageTime = ViewBindings.findChildViewById(root, id);
      if (textAiMessageTime == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(root, id);
      if (messageText == null) {
        break missingId;
      }

      // The root element of the layout must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemChatReceiveMessageBinding((ConstraintLayout) root, aiMessageWrapper,
          playGuide, aiMessageWrapperInner, adIcon, aiAvatar, aiSendSuccess, imgVedioVerify,
          aiSendAgain, aiRetry, imgSeeVideo, messageLoading, textAiMessageTime, messageText);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the message. An id
    // unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
