/*
 * Inflates the layout for editing a list of functional items and exposes its two RecyclerViews and
 * several text controls as fields. inflate searches seven ids in order, stops at the first missing
 * one and throws with its name. If all seven are found, the constructor keeps six of them along
 * with the LinearLayoutCompat root. getRoot returns that root.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyFunctionalListEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RecyclerView rvFunctionalList;

  @NonNull
  public final RecyclerView rvSelectedTools;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView done;

  /**
   * cancel is accepted only so inflate can require it. The constructor discards it.
   */
  public ActivityMyFunctionalListEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvFunctionalList, @NonNull RecyclerView rvSelectedTools,
      @NonNull TextView cancel, @NonNull TextView tips, @NonNull TextView selectAll,
      @NonNull TextView delete, @NonNull TextView done) {
    this.rootView = rootView;
    this.rvFunctionalList = rvFunctionalList;
    this.rvSelectedTools = rvSelectedTools;
    this.tips = tips;
    this.selectAll = selectAll;
    this.delete = delete;
    this.done = done;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFunctionalListEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFunctionalListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; it is added to only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_functional_list_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is updated before each search, so breaking out leaves it naming the first missing view
    // for the exception.
    missingId: {
      id = R.id.rvFunctionalList;
      RecyclerView rvFunctionalList = ViewBindings.findChildViewById(root, id);
      if (rvFunctionalList == null) {
        break missingId;
      }

      id = R.id.rvSelectedTools;
      RecyclerView rvSelectedTools = ViewBindings.findChildViewById(root, id);
      if (rvSelectedTools == null) {
        break missingId;
      }

      // cancel comes from R.id.iconImageView and is assigned as a TextView, so a view of another
      // type there fails the cast.
      id = R.id.iconImageView;
      TextView cancel = ViewBindings.findChildViewById(root, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(root, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.selectAll;
      TextView selectAll = ViewBindings.findChildViewById(root, id);
      if (selectAll == null) {
        break missingId;
      }

      // The delete field is read from R.id.tvSubtitle rather than from an id that matches its
      // name.
      id = R.id.tvSubtitle;
      TextView delete = ViewBindings.findChildViewById(root, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(root, id);
      if (done == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat.
      return new ActivityMyFunctionalListEditBinding((LinearLayoutCompat) root, rvFunctionalList,
          rvSelectedTools, cancel, tips, selectAll, delete, done);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
