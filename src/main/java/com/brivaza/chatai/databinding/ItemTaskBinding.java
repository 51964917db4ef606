/*
 * Inflates the task item layout and exposes its progress bar and four text views. The full inflate
 * method looks up five ids in order and breaks out of the labeled block at the first absent view.
 * Otherwise it builds the binding around the root cast to ConstraintLayout. A missing id ends in a
 * NullPointerException carrying that id's resource name.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView extra;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView taskTag;

  @NonNull
  public final TextView text;

  public ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView extra,
      @NonNull ProgressBar progress, @NonNull TextView progressText, @NonNull TextView taskTag,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.extra = extra;
    this.progress = progress;
    this.progressText = progressText;
    this.taskTag = taskTag;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so that root is the layout's own view. Attaching happens
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before each lookup so that, after a break, it still holds the failing id. For
    // example, if taskTag is missing, extra, progress and progressText were found and the message
    // names R.id.taskTag.
    missingId: {
      id = R.id.extra;
      TextView extra = ViewBindings.findChildViewById(root, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(root, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(root, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.taskTag;
      TextView taskTag = ViewBindings.findChildViewById(root, id);
      if (taskTag == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      return new ItemTaskBinding((ConstraintLayout) root, extra, progress, progressText,
          taskTag, text);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
