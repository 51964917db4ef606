/*
 * Inflates the activity_install_wechat_apk layout and exposes a button, a content container, a
 * file icon and five text views as fields. The three-argument inflate resolves ten child ids in a
 * fixed order and passes them to the constructor, which keeps eight of them. The first id that
 * cannot be found ends the call with a NullPointerException carrying its resource name, so no
 * binding is returned with a missing view.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInstallWechatApkBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the view whose id is button3.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayoutCompat llContentPrepare;

  @NonNull
  public final ImageView ivFile;

  /**
   * Holds the view whose id is firstTextView2.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView tvInstallSkip;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView tvError;

  /**
   * Arguments mirror the lookup order in inflate. Several share the TextView type, so a reordering
   * would compile yet attach fields to the wrong views.
   */
  public ActivityInstallWechatApkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button button, @NonNull LinearLayoutCompat llContentPrepare,
      @NonNull ImageView ivFile, @NonNull ImageView imageView,
      @NonNull TextView firstTextView, @NonNull TextView tvInstallSkip,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.button = button;
    this.llContentPrepare = llContentPrepare;
    this.ivFile = ivFile;
    this.firstTextView = firstTextView;
    this.tvInstallSkip = tvInstallSkip;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallWechatApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached tree without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallWechatApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment is manual below, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_install_wechat_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup leaves the block with the id of the first missing child.
    int id;
    // Lookups stop at the first miss, so with several absent ids only the earliest in this
    // sequence is named.
    missingId: {
      id = R.id.button3;
      Button button = ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.llContentPrepare;
      LinearLayoutCompat llContentPrepare = ViewBindings.findChildViewById(root, id);
      if (llContentPrepare == null) {
        break missingId;
      }

      id = R.id.ivFile;
      ImageView ivFile = ViewBindings.findChildViewById(root, id);
      if (ivFile == null) {
        break missingId;
      }

      // This lookup and the thirdTextView one must succeed for inflate to return, even though
      // neither view is kept in a field.
      id = R.id.imageView4;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.firstTextView2;
      TextView firstTextView = ViewBindings.findChildViewById(root, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tvInstallSkip;
      TextView tvInstallSkip = ViewBindings.findChildViewById(root, id);
      if (tvInstallSkip == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(root, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      TextView fourthTextView = ViewBindings.findChildViewById(root, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fifthTextView;
      TextView fifthTextView = ViewBindings.findChildViewById(root, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(root, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast needs a LinearLayoutCompat top
      // element, otherwise ClassCastException.
      return new ActivityInstallWechatApkBinding((LinearLayoutCompat) root, button,
          llContentPrepare, ivFile, imageView, firstTextView, tvInstallSkip, thirdTextView,
          fourthTextView, fifthTextView, tvError);
    }
    // For example, if the first nine ids resolve and only tvError is absent, the message ends in
    // id/tvError.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
