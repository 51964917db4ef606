/*
 * Turns an inflated login screen into typed fields, two of which are nested bindings for included
 * sections. inflate searches eleven child ids in a fixed order and throws at the first missing
 * one, naming it. Otherwise every found view ends up in a field. The local variable names inside
 * inflate do not follow the ids or fields, so values reach fields only by their position in the
 * constructor call.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

/**
 * Binds the login layout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatImageView captcha;

  @NonNull
  public final EditText checkBox;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout layoutPrivacy;

  /**
   * Nested binding over the included view found under R.id.loginAgreeContainer; that section's
   * children are reached through it.
   */
  @NonNull
  public final LayoutLoginAgreeBinding loginAgreeContainer;

  /**
   * Nested binding built from the view under R.id.loginCodeContainer.
   */
  @NonNull
  public final LayoutVerifyCodeBinding loginCodeContainer;

  @NonNull
  public final TextView switchCodeBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView backButton;

  /**
   * Argument order differs from field order: the last three are backButton, title and
   * switchCodeBtn, which inflate fills from R.id.iconImageView, R.id.rgMode and
   * R.id.switchCodeBtn.
   */
  public ActivityLoginBinding(@NonNull ShadowLayout rootView, @NonNull Button btnLogin,
      @NonNull AppCompatImageView captcha, @NonNull EditText checkBox, @NonNull EditText code,
      @NonNull EditText etPassword, @NonNull FrameLayout layoutPrivacy,
      @NonNull LayoutLoginAgreeBinding loginAgreeContainer, @NonNull LayoutVerifyCodeBinding loginCodeContainer,
      @NonNull ImageView backButton, @NonNull TextView title, @NonNull TextView switchCodeBtn) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.captcha = captcha;
    this.checkBox = checkBox;
    this.code = code;
    this.etPassword = etPassword;
    this.layoutPrivacy = layoutPrivacy;
    this.loginAgreeContainer = loginAgreeContainer;
    this.loginCodeContainer = loginCodeContainer;
    this.title = title;
    this.switchCodeBtn = switchCodeBtn;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching happens only below and only on request; a non-null parent
    // still supplies matching layout params, and attachToParent true requires one.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the first missing view
    // for the throw below.
    missingId: {
      id = R.id.btnLogin;
      // Locals are named independently of their contents: btnReset is the Button under
      // R.id.btnLogin and becomes the btnLogin field, while the local btnLogin is the captcha
      // image.
      Button btnReset = ViewBindings.findChildViewById(root, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.captcha;
      AppCompatImageView btnLogin = ViewBindings.findChildViewById(root, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkBox;
      EditText ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.code;
      EditText floLogout = ViewBindings.findChildViewById(root, id);
      if (floLogout == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText tvAppName = ViewBindings.findChildViewById(root, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.layoutPrivacy;
      FrameLayout etPhone = ViewBindings.findChildViewById(root, id);
      if (etPhone == null) {
        break missingId;
      }

      // The include is found as a plain View and wrapped by bind only when present, so an absent
      // include reports R.id.loginAgreeContainer.
      id = R.id.loginAgreeContainer;
      View layoutCodeRoot = ViewBindings.findChildViewById(root, id);
      if (layoutCodeRoot == null) {
        break missingId;
      }
      LayoutLoginAgreeBinding layoutCode = LayoutLoginAgreeBinding.bind(layoutCodeRoot);

      id = R.id.loginCodeContainer;
      View layoutPasswordRoot = ViewBindings.findChildViewById(root, id);
      if (layoutPasswordRoot == null) {
        break missingId;
      }
      LayoutVerifyCodeBinding layoutPassword = LayoutVerifyCodeBinding.bind(layoutPasswordRoot);

      id = R.id.iconImageView;
      ImageView backIcon = ViewBindings.findChildViewById(root, id);
      if (backIcon == null) {
        break missingId;
      }

      // The title field is filled from R.id.rgMode, read here as a TextView.
      id = R.id.rgMode;
      TextView rgMode = ViewBindings.findChildViewById(root, id);
      if (rgMode == null) {
        break missingId;
      }

      id = R.id.switchCodeBtn;
      TextView rbCode = ViewBindings.findChildViewById(root, id);
      if (rbCode == null) {
        break missingId;
      }

      // Arguments line up by position: ivClose becomes checkBox, floLogout becomes code, tvAppName
      // becomes etPassword and etPhone becomes layoutPrivacy. The root must be a ShadowLayout for
      // the cast to succeed.
      return new ActivityLoginBinding((ShadowLayout) root, btnReset, btnLogin, ivClose,
          floLogout, tvAppName, etPhone, layoutCode, layoutPassword, backIcon, rgMode,
          rbCode);
    }
    // Converts the failing numeric id into its resource name for a readable message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
