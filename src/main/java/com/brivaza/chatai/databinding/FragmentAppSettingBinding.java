/*
 * Turns the app-settings layout into an object with direct references to its views, so callers can
 * use the six switches, three item rows and three text labels without repeated lookups. Either
 * inflate method inflates the layout, optionally adds it to a parent, then looks up twenty-nine
 * views by id in a fixed order and passes them to the constructor. The first id that cannot be
 * found stops the lookups and becomes a NullPointerException naming that id, so a returned binding
 * always has every looked-up view present.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.brivaza.chatai.R;

/**
 * Its fields are final, so each instance points at the views of the one tree it was built from; a
 * new tree needs a new inflate.
 */
public final class FragmentAppSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the root element of fragment_app_setting must be a LinearLayoutCompat
   * because inflate casts it to one.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout itemLayout1;

  @NonNull
  public final ConstraintLayout itemLayout2;

  @NonNull
  public final ConstraintLayout itemLayout3;

  /**
   * The six switches, bound in order to the ids toggleSwitch1 through toggleSwitch6.
   */
  @NonNull
  public final SwitchMaterial toggleSwitch1;

  @NonNull
  public final SwitchMaterial toggleSwitch2;

  @NonNull
  public final SwitchMaterial toggleSwitch3;

  @NonNull
  public final SwitchMaterial toggleSwitch4;

  @NonNull
  public final SwitchMaterial toggleSwitch5;

  @NonNull
  public final SwitchMaterial toggleSwitch6;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  /**
   * Accepts every view that inflate found but stores only thirteen: the root, the three item rows,
   * the six switches and the three text labels. The other seventeen arguments are not kept, so
   * afterwards those views are reachable only through the root.
   */
  public FragmentAppSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout itemLayout1, @NonNull ConstraintLayout itemLayout2,
      @NonNull ConstraintLayout itemLayout3, @NonNull ImageView itemIcon1,
      @NonNull SwitchMaterial toggleSwitch1, @NonNull SwitchMaterial toggleSwitch2,
      @NonNull SwitchMaterial toggleSwitch3, @NonNull SwitchMaterial toggleSwitch4,
      @NonNull SwitchMaterial toggleSwitch5, @NonNull SwitchMaterial toggleSwitch6,
      @NonNull ImageView itemIcon2, @NonNull TextView labelNoticeOpen,
      @NonNull TextView labelNoticeClose, @NonNull TextView textLabel1,
      @NonNull TextView labelPersonalizedOpen, @NonNull TextView labelPersonalizedClose,
      @NonNull TextView labelDebitOpen, @NonNull TextView textLabel2, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7,
      @NonNull TextView label8, @NonNull TextView textLabel3) {
    this.rootView = rootView;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.toggleSwitch1 = toggleSwitch1;
    this.toggleSwitch2 = toggleSwitch2;
    this.toggleSwitch3 = toggleSwitch3;
    this.toggleSwitch4 = toggleSwitch4;
    this.toggleSwitch5 = toggleSwitch5;
    this.toggleSwitch6 = toggleSwitch6;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters from a container are not applied and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads to
   * parent.addView below.
   */
  @NonNull
  public static FragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than
    // parent; attaching by hand afterwards keeps root pointing at the view this binding wraps.
    View root = inflater.inflate(R.layout.fragment_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block with id still holding the failed id, which
    // skips the constructor. If every lookup succeeds, the method returns from inside the block,
    // so the code after it runs only on failure.
    missingId: {
      // Example: if the layout lacks item_layout2, the checks for linearLayout, contentLayout and
      // item_layout1 pass. id is then set to R.id.item_layout2, the lookup returns null, and the
      // break leaves that value in id for the error message.
      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(root, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.item_layout1;
      ConstraintLayout itemLayout1 = ViewBindings.findChildViewById(root, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.item_layout2;
      ConstraintLayout itemLayout2 = ViewBindings.findChildViewById(root, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.item_layout3;
      ConstraintLayout itemLayout3 = ViewBindings.findChildViewById(root, id);
      if (itemLayout3 == null) {
        break missingId;
      }

      // The icons, notice labels and numbered labels are required too, even though the binding
      // does not keep them: removing any of these ids from the layout makes every inflate throw.
      id = R.id.item_icon1;
      ImageView itemIcon1 = ViewBindings.findChildViewById(root, id);
      if (itemIcon1 == null) {
        break missingId;
      }

      id = R.id.toggleSwitch1;
      SwitchMaterial toggleSwitch1 = ViewBindings.findChildViewById(root, id);
      if (toggleSwitch1 == null) {
        break missingId;
      }

      id = R.id.toggleSwitch2;
      SwitchMaterial toggleSwitch2 = ViewBindings.findChildViewById(root, id);
      if (toggleSwitch2 == null) {
        break missingId;
      }

      id = R.id.toggleSwitch3;
      SwitchMaterial toggleSwitch3 = ViewBindings.findChildViewById(root, id);
      if (toggleSwitch3 == null) {
        break missingId;
      }

      id = R.id.toggleSwitch4;
      SwitchMaterial toggleSwitch4 = ViewBindings.findChildViewById(root, id);
      if (toggleSwitch4 == null) {
        break missingId;
      }

      id = R.id.toggleSwitch5;
      SwitchMaterial toggleSwitch5 = ViewBindings.findChildViewById(root, id);
      if (toggleSwitch5 == null) {
        break missingId;
      }

      id = R.id.toggleSwitch6;
      SwitchMaterial toggleSwitch6 = ViewBindings.findChildViewById(root, id);
      if (toggleSwitch6 == null) {
        break missingId;
      }

      id = R.id.item_icon2;
      ImageView itemIcon2 = ViewBindings.findChildViewById(root, id);
      if (itemIcon2 == null) {
        break missingId;
      }

      id = R.id.label_notice_open;
      TextView labelNoticeOpen = ViewBindings.findChildViewById(root, id);
      if (labelNoticeOpen == null) {
        break missingId;
      }

      id = R.id.label_notice_close;
      TextView labelNoticeClose = ViewBindings.findChildViewById(root, id);
      if (labelNoticeClose == null) {
        break missingId;
      }

      id = R.id.textLabel1;
      TextView textLabel1 = ViewBindings.findChildViewById(root, id);
      if (textLabel1 == null) {
        break missingId;
      }

      id = R.id.label_personalized_open;
      TextView labelPersonalizedOpen = ViewBindings.findChildViewById(root, id);
      if (labelPersonalizedOpen == null) {
        break missingId;
      }

      id = R.id.label_personalized_close;
      TextView labelPersonalizedClose = ViewBindings.findChildViewById(root, id);
      if (labelPersonalizedClose == null) {
        break missingId;
      }

      id = R.id.label_debit_open;
      TextView labelDebitOpen = ViewBindings.findChildViewById(root, id);
      if (labelDebitOpen == null) {
        break missingId;
      }

      id = R.id.textLabel2;
      TextView textLabel2 = ViewBindings.findChildViewById(root, id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(root, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(root, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(root, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(root, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = ViewBindings.findChildViewById(root, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = ViewBindings.findChildViewById(root, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label7;
      TextView label7 = ViewBindings.findChildViewById(root, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label8;
      TextView label8 = ViewBindings.findChildViewById(root, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.textLabel3;
      TextView textLabel3 = ViewBindings.findChildViewById(root, id);
      if (textLabel3 == null) {
        break missingId;
      }

      // If the layout's root element is not a LinearLayoutCompat, this cast throws
      // ClassCastException instead of the missing-view error.
      return new FragmentAppSettingBinding((LinearLayoutCompat) root, linearLayout,
          contentLayout, itemLayout1, itemLayout2, itemLayout3, itemIcon1, toggleSwitch1,
          toggleSwitch2, toggleSwitch3, toggleSwitch4, toggleSwitch5, toggleSwitch6, itemIcon2,
          labelNoticeOpen, labelNoticeClose, textLabel1, labelPersonalizedOpen,
          labelPersonalizedClose, labelDebitOpen, textLabel2, label1, label2, label3, label4,
          label5, label6, label7, label8, textLabel3);
    }
    // getResourceName turns the numeric id back into its package, type and entry name for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    // Example message for an absent third switch: "Missing required view with ID:
    // com.brivaza.chatai:id/toggleSwitch3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
