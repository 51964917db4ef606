/*
 * Wraps the item_writer_list_title layout, a LinearLayoutCompat root with a single required text
 * view exposed as titleText. It inflates against parent without attaching, attaches only when
 * asked, then looks up tvSubtitle.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWriterListTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView titleText;

  public ItemWriterListTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWriterListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWriterListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_writer_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // With a single lookup the labeled block has one exit: either tvSubtitle is found and the
    // binding is returned, or control falls to the throw with id set to tvSubtitle.
    missingId: {
      id = R.id.tvSubtitle;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemWriterListTitleBinding((LinearLayoutCompat) root, titleText);
    }
    // getResourceName turns the int id back into a readable package:type/entry name for the
    // exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
