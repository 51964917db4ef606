/*
 * Inflates the chat model history layout and exposes its list and empty-state text view through
 * final fields. Both inflate overloads share one path: inflate without attaching, optionally add
 * the root to the parent, then resolve three ids in order. It either constructs the binding or
 * throws, naming the first id that was absent.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatModelHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView emptyText;

  /**
   * The parameter order matches the lookup order in inflate.
   */
  public ActivityChatModelHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView historyList, @NonNull AppCompatImageView iconImageView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatModelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatModelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_model_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block is left at the first null, and id then names the missing view for the message
    // below. For example, if only emptyText is absent, the list and icon resolve and the error
    // names emptyText.
    missingId: {
      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(root, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(root, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(root, id);
      if (emptyText == null) {
        break missingId;
      }

      // Assumes the layout's top-level element is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityChatModelHistoryBinding((LinearLayoutCompat) root, historyList,
          iconImageView, emptyText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
