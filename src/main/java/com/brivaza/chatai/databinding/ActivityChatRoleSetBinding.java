/*
 * Inflates the role setup layout and gives typed access to its name and description text, its
 * prompt input and its label text views. Both inflate overloads end in the three-argument form.
 * That form inflates detached and optionally adds the root to the parent. It then resolves twelve
 * child views in a fixed order and passes them positionally to the constructor, throwing with the
 * id name of the first view it could not find.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatRoleSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView roleNameText;

  @NonNull
  public final TextView roleDescText;

  @NonNull
  public final EditText promptInput;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  /**
   * labelText6 comes before labelText5 in this parameter list, mirroring the lookup order. Because
   * both are TextView, a call that passes them in numeric order would compile and silently swap
   * the two views.
   */
  public ActivityChatRoleSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView roleNameText, @NonNull TextView roleDescText,
      @NonNull EditText promptInput, @NonNull ImageView iconImageView,
      @NonNull TextView labelText1, @NonNull TextView labelText2, @NonNull TextView labelText3,
      @NonNull TextView labelText4, @NonNull TextView labelText6, @NonNull TextView labelText5,
      @NonNull TextView labelText7, @NonNull TextView labelText8) {
    this.rootView = rootView;
    this.roleNameText = roleNameText;
    this.roleDescText = roleDescText;
    this.promptInput = promptInput;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_role_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set, so only the first missing view in this
    // order is reported even when several are absent.
    missingId: {
      id = R.id.roleNameText;
      TextView roleNameText = ViewBindings.findChildViewById(root, id);
      if (roleNameText == null) {
        break missingId;
      }

      id = R.id.roleDescText;
      TextView roleDescText = ViewBindings.findChildViewById(root, id);
      if (roleDescText == null) {
        break missingId;
      }

      id = R.id.promptInput;
      EditText promptInput = ViewBindings.findChildViewById(root, id);
      if (promptInput == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(root, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.labelText1;
      TextView labelText1 = ViewBindings.findChildViewById(root, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.labelText2;
      TextView labelText2 = ViewBindings.findChildViewById(root, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.labelText3;
      TextView labelText3 = ViewBindings.findChildViewById(root, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.labelText4;
      TextView labelText4 = ViewBindings.findChildViewById(root, id);
      if (labelText4 == null) {
        break missingId;
      }

      // labelText6 is resolved before labelText5. That order decides which id is reported when
      // both are missing, and the constructor call below keeps the same argument order.
      id = R.id.labelText6;
      TextView labelText6 = ViewBindings.findChildViewById(root, id);
      if (labelText6 == null) {
        break missingId;
      }

      id = R.id.labelText5;
      TextView labelText5 = ViewBindings.findChildViewById(root, id);
      if (labelText5 == null) {
        break missingId;
      }

      // The view held as labelText7 comes from the id thirdTextView rather than from an id named
      // after the field.
      id = R.id.thirdTextView;
      TextView labelText7 = ViewBindings.findChildViewById(root, id);
      if (labelText7 == null) {
        break missingId;
      }

      id = R.id.labelText8;
      TextView labelText8 = ViewBindings.findChildViewById(root, id);
      if (labelText8 == null) {
        break missingId;
      }

      // Assumes the layout's top-level element is a LinearLayoutCompat. The twelve child views
      // follow the constructor's parameter order exactly.
      return new ActivityChatRoleSetBinding((LinearLayoutCompat) root, roleNameText,
          roleDescText, promptInput, iconImageView, labelText1, labelText2, labelText3,
          labelText4, labelText6, labelText5, labelText7, labelText8);
    }
    // The id left by the break is turned into its package:type/entry name, so a missing
    // promptInput yields a message ending in ":id/promptInput".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
