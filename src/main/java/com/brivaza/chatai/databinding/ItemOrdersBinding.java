/*
 * Inflates the item_orders layout and keeps its ConstraintLayout root plus seven TextViews named
 * primaryText through septenaryText. inflate looks the seven up in order and builds the binding
 * only when all exist; a missing one aborts with a NullPointerException naming it. The no-parent
 * inflate forwards with a null parent and no attaching.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView quaternaryText;

  @NonNull
  public final TextView quinaryText;

  @NonNull
  public final TextView senaryText;

  @NonNull
  public final TextView septenaryText;

  /**
   * Stores the eight views as given; it does no lookup or checking of its own.
   */
  public ItemOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView tertiaryText,
      @NonNull TextView quaternaryText, @NonNull TextView quinaryText,
      @NonNull TextView senaryText, @NonNull TextView septenaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    this.quinaryText = quinaryText;
    this.senaryText = senaryText;
    this.septenaryText = septenaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to parent only if attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Seven lookups share one exit: a break from any of them skips the return below, with id
    // holding the view that was missing.
    missingId: {
      // primaryText and secondaryText come from the ids primaryText4 and secondaryText3; the other
      // five ids match their field names.
      id = R.id.primaryText4;
      TextView primaryText = ViewBindings.findChildViewById(root, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText3;
      TextView secondaryText = ViewBindings.findChildViewById(root, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiaryText;
      TextView tertiaryText = ViewBindings.findChildViewById(root, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.quaternaryText;
      TextView quaternaryText = ViewBindings.findChildViewById(root, id);
      if (quaternaryText == null) {
        break missingId;
      }

      id = R.id.quinaryText;
      TextView quinaryText = ViewBindings.findChildViewById(root, id);
      if (quinaryText == null) {
        break missingId;
      }

      id = R.id.senaryText;
      TextView senaryText = ViewBindings.findChildViewById(root, id);
      if (senaryText == null) {
        break missingId;
      }

      // septenaryText is checked last, so if both it and tertiaryText were absent the message
      // would name tertiaryText, the first failure.
      id = R.id.septenaryText;
      TextView septenaryText = ViewBindings.findChildViewById(root, id);
      if (septenaryText == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root must be a ConstraintLayout
      // for the cast.
      return new ItemOrdersBinding((ConstraintLayout) root, primaryText, secondaryText,
          tertiaryText, quaternaryText, quinaryText, senaryText, septenaryText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
