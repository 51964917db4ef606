/*
 * Inflates the activity_test layout, a column of test buttons, a title and a container, and
 * exposes each of them as a public final field. inflate looks up all nine children in declaration
 * order and stops at the first one that is absent, naming its ID in a NullPointerException. The
 * constructor only stores references. getRoot returns the LinearLayoutCompat that inflate cast the
 * layout root to.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAdjustScreen;

  @NonNull
  public final Button btnFullScreen;

  @NonNull
  public final Button btnSplitScreen;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final Button btnTestAdjuestLayout;

  @NonNull
  public final Button btnTestMessageLayout;

  @NonNull
  public final Button btnTestOlMessageLayout;

  /**
   * Filled from R.id.container. Each layout's lookup searches only its own root, so the same ID
   * can name a different view type in another layout without clashing.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Filled from R.id.tvNormal, not from an ID called titleText, so renaming either the field or
   * the ID does not change the other.
   */
  @NonNull
  public final TextView titleText;

  public ActivityTestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnAdjustScreen, @NonNull Button btnFullScreen,
      @NonNull Button btnSplitScreen, @NonNull Button btnTest,
      @NonNull Button btnTestAdjuestLayout, @NonNull Button btnTestMessageLayout,
      @NonNull Button btnTestOlMessageLayout, @NonNull FrameLayout container,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnAdjustScreen = btnAdjustScreen;
    this.btnFullScreen = btnFullScreen;
    this.btnSplitScreen = btnSplitScreen;
    this.btnTest = btnTest;
    this.btnTestAdjuestLayout = btnTestAdjuestLayout;
    this.btnTestMessageLayout = btnTestMessageLayout;
    this.btnTestOlMessageLayout = btnTestOlMessageLayout;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The real attach is left to the flag check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw with id still set. For example, if btnTest is absent,
    // the four lookups after it are never run and the message names btnTest.
    missingId: {
      id = R.id.btnAdjustScreen;
      Button btnAdjustScreen = ViewBindings.findChildViewById(root, id);
      if (btnAdjustScreen == null) {
        break missingId;
      }

      id = R.id.btnFullScreen;
      Button btnFullScreen = ViewBindings.findChildViewById(root, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btnSplitScreen;
      Button btnSplitScreen = ViewBindings.findChildViewById(root, id);
      if (btnSplitScreen == null) {
        break missingId;
      }

      id = R.id.btnTest;
      Button btnTest = ViewBindings.findChildViewById(root, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btnTestAdjuestLayout;
      Button btnTestAdjuestLayout = ViewBindings.findChildViewById(root, id);
      if (btnTestAdjuestLayout == null) {
        break missingId;
      }

      id = R.id.btnTestMessageLayout;
      Button btnTestMessageLayout = ViewBindings.findChildViewById(root, id);
      if (btnTestMessageLayout == null) {
        break missingId;
      }

      id = R.id.btnTestOlMessageLayout;
      Button btnTestOlMessageLayout = ViewBindings.findChildViewById(root, id);
      if (btnTestOlMessageLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException after
      // every child has been found.
      return new ActivityTestBinding((LinearLayoutCompat) root, btnAdjustScreen, btnFullScreen,
          btnSplitScreen, btnTest, btnTestAdjuestLayout, btnTestMessageLayout,
          btnTestOlMessageLayout, container, titleText);
    }
    // getResourceName produces the package:type/entry form, so the message shows the layout ID
    // exactly as declared.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
