/*
 * Inflates fragment_prompt_list and holds its FrameLayout root with a ProgressBar and a
 * RecyclerView. The three-argument inflate inflates without attaching and adds the root to parent
 * when asked. It then looks up progressBar2 before recyclerView4 and throws a NullPointerException
 * naming the first that is absent; the one-argument form passes no parent.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPromptListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPromptListBinding(@NonNull FrameLayout rootLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPromptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here; attaching happens through addView.
    View root = inflater.inflate(R.layout.fragment_prompt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // 记录第一个缺失视图的 ID，用于报错
    int missingId;
    missingId: {
      // The fields progressBar and recyclerView are read from IDs progressBar2 and recyclerView4,
      // so renaming an ID in the layout means changing it here.
      ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progressBar2);
      if (progressBar == null) {
        missingId = R.id.progressBar2;
        break missingId;
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView4);
      if (recyclerView == null) {
        missingId = R.id.recyclerView4;
        break missingId;
      }
      // Both lookups succeeded; the cast throws ClassCastException if the layout's root is not a
      // FrameLayout.
      return new FragmentPromptListBinding((FrameLayout) root, progressBar, recyclerView);
    }
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
