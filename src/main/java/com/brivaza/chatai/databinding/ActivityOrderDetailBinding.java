/*
 * Gives typed access to the views of the activity_order_detail layout. The static inflate methods
 * inflate the layout, look up each required child by id in a fixed order, and wrap the seven prop
 * item containers with ItemUserInfoPropBinding.bind. They pass the results to the constructor,
 * which keeps them in public final fields. The lookup stops at the first absent view and throws a
 * NullPointerException naming its id; getRoot returns the inflated top-level LinearLayout.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Holds the inflated root itself, as opposed to the child views found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final AppCompatImageView shareIcon;

  /**
   * Filled from the view whose id is iconView5.
   */
  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Each of the seven propItem fields is a nested binding: inflate finds the container view by id
   * and passes it to ItemUserInfoPropBinding.bind before construction.
   */
  @NonNull
  public final ItemUserInfoPropBinding propItem1;

  @NonNull
  public final ItemUserInfoPropBinding propItem2;

  @NonNull
  public final ItemUserInfoPropBinding propItem3;

  @NonNull
  public final ItemUserInfoPropBinding propItem4;

  @NonNull
  public final ItemUserInfoPropBinding propItem5;

  @NonNull
  public final ItemUserInfoPropBinding propItem6;

  @NonNull
  public final ItemUserInfoPropBinding propItem7;

  /**
   * Filled from the view whose id is loading2.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * Filled from the view whose id is iconImageView.
   */
  @NonNull
  public final AppCompatImageView closeIcon1;

  /**
   * Stores its arguments without checking them for null, relying on inflate to have confirmed that
   * each view exists; a caller who builds a binding by hand takes on that duty.
   */
  public ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView detailText,
      @NonNull AppCompatImageView shareIcon, @NonNull AppCompatImageView iconView,
      @NonNull ItemUserInfoPropBinding propItem1, @NonNull ItemUserInfoPropBinding propItem2,
      @NonNull ItemUserInfoPropBinding propItem3, @NonNull ItemUserInfoPropBinding propItem4,
      @NonNull ItemUserInfoPropBinding propItem5, @NonNull ItemUserInfoPropBinding propItem6,
      @NonNull ItemUserInfoPropBinding propItem7, @NonNull LinearLayout layout,
      @NonNull ProgressBar loading, @NonNull AppCompatImageView closeIcon1) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.shareIcon = shareIcon;
    this.iconView = iconView;
    this.propItem1 = propItem1;
    this.propItem2 = propItem2;
    this.propItem3 = propItem3;
    this.propItem4 = propItem4;
    this.propItem5 = propItem5;
    this.propItem6 = propItem6;
    this.propItem7 = propItem7;
    this.loading = loading;
    this.closeIcon1 = closeIcon1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are not applied until the
   * caller adds the view to a parent.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself, because LayoutInflater returns the
    // parent when attaching; a non-null parent still supplies layout params before the explicit
    // addView.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // On leaving the block, id holds the id of the view that was not found.
    int id;
    // Views are checked in a fixed order, so when several are absent the error names the earliest
    // one, e.g. with both shareIcon and loading2 missing, the message names shareIcon.
    missingId: {
      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(root, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(root, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.iconView5;
      AppCompatImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.propItem1;
      View propItem1 = ViewBindings.findChildViewById(root, id);
      if (propItem1 == null) {
        break missingId;
      }
      // Reached only after propItem1 was found, so bind never receives null; the next six items
      // repeat this pattern.
      ItemUserInfoPropBinding binding_propItem1 = ItemUserInfoPropBinding.bind(propItem1);

      id = R.id.propItem2;
      View propItem2 = ViewBindings.findChildViewById(root, id);
      if (propItem2 == null) {
        break missingId;
      }
      ItemUserInfoPropBinding binding_propItem2 = ItemUserInfoPropBinding.bind(propItem2);

      id = R.id.propItem3;
      View propItem3 = ViewBindings.findChildViewById(root, id);
      if (propItem3 == null) {
        break missingId;
      }
      ItemUserInfoPropBinding binding_propItem3 = ItemUserInfoPropBinding.bind(propItem3);

      id = R.id.propItem4;
      View propItem4 = ViewBindings.findChildViewById(root, id);
      if (propItem4 == null) {
        break missingId;
      }
      ItemUserInfoPropBinding binding_propItem4 = ItemUserInfoPropBinding.bind(propItem4);

      id = R.id.propItem5;
      View propItem5 = ViewBindings.findChildViewById(root, id);
      if (propItem5 == null) {
        break missingId;
      }
      ItemUserInfoPropBinding binding_propItem5 = ItemUserInfoPropBinding.bind(propItem5);

      id = R.id.propItem6;
      View propItem6 = ViewBindings.findChildViewById(root, id);
      if (propItem6 == null) {
        break missingId;
      }
      ItemUserInfoPropBinding binding_propItem6 = ItemUserInfoPropBinding.bind(propItem6);

      id = R.id.propItem7;
      View propItem7 = ViewBindings.findChildViewById(root, id);
      if (propItem7 == null) {
        break missingId;
      }
      ItemUserInfoPropBinding binding_propItem7 = ItemUserInfoPropBinding.bind(propItem7);

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(root, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading2;
      ProgressBar loading = ViewBindings.findChildViewById(root, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView closeIcon1 = ViewBindings.findChildViewById(root, id);
      if (closeIcon1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) root, detailText, shareIcon, iconView,
          binding_propItem1, binding_propItem2, binding_propItem3, binding_propItem4,
          binding_propItem5, binding_propItem6, binding_propItem7, layout, loading, closeIcon1);
    }
    // Turns the saved numeric id into its full resource name, in the form package:id/name, so the
    // message identifies the view the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
