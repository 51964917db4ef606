/*
 * Inflates a network debug layout and exposes only its root and one text view. inflate requires
 * four children in order and throws at the first missing id, naming it.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNetDebugBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView resultsWrapper;

  /**
   * btnRun, btnClear and tvTitle are checked by inflate but not stored; scrollView is stored as
   * resultsWrapper.
   */
  public ActivityNetDebugBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnRun,
      @NonNull Button btnClear, @NonNull TextView tvTitle, @NonNull TextView scrollView) {
    this.rootView = rootView;
    this.resultsWrapper = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; it is added to only on request, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_net_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.btnRun;
      Button btnRun = ViewBindings.findChildViewById(root, id);
      if (btnRun == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(root, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view kept as resultsWrapper is the TextView found under R.id.tvNormal.
      id = R.id.tvNormal;
      TextView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayoutCompat for the
      // cast.
      return new ActivityNetDebugBinding((LinearLayoutCompat) root, btnRun, btnClear, tvTitle,
          scrollView);
    }
    // id still holds the failed lookup, so this turns it into a resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
