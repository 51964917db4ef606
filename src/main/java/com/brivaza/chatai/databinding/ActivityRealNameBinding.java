/*
 * Gives typed access to the views of the activity_real_name layout. inflate inflates it, requires
 * four children found by id, and builds a binding whose public final fields expose the btnSubmit
 * Button and the etName and etIdNumber EditTexts. A missing child ends inflation with a
 * NullPointerException naming it; getRoot returns the top-level ShadowLayout.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etIdNumber;

  /**
   * etName and etIdNumber share a type, so swapping them at the call in inflate would compile but
   * cross the two fields.
   */
  public ActivityRealNameBinding(@NonNull ShadowLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etName, @NonNull EditText etIdNumber, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etIdNumber = etIdNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself; it is added to parent below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On leaving the block, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(root, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(root, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      EditText etIdNumber = ViewBindings.findChildViewById(root, id);
      if (etIdNumber == null) {
        break missingId;
      }

      // btnClose is found by the iconImageView id, and inflate fails if that view is absent.
      id = R.id.iconImageView;
      ImageView btnClose = ViewBindings.findChildViewById(root, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShadowLayout, or a ClassCastException
      // is thrown.
      return new ActivityRealNameBinding((ShadowLayout) root, btnSubmit, etName, etIdNumber,
          btnClose);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
