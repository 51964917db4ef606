/*
 * Binds the item_assistant_functional_edit_option layout, whose root is a LinearLayoutCompat
 * holding a button, a nested LinearLayoutCompat, an EditText, two images and two text views.
 * inflate looks up these seven ids one after another and stops at the first missing one with a
 * NullPointerException that names it. On success, the constructor stores every looked-up view
 * except the second text view.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;

public final class ItemAssistantFunctionalEditOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button button;

  /**
   * A nested layout found by id, distinct from rootView even though both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat compatLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  /**
   * textView2 (from id tvSubtitle) must exist for inflation, but no field holds it.
   */
  public ItemAssistantFunctionalEditOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button button, @NonNull LinearLayoutCompat compatLayout,
      @NonNull EditText editText, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.button = button;
    this.compatLayout = compatLayout;
    this.editText = editText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView = textView;
  }

  @NonNull
  public static ItemAssistantFunctionalEditOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantFunctionalEditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and addView runs separately, so the parent only supplies layout params
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_assistant_functional_edit_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.compatLayout;
      LinearLayoutCompat compatLayout = ViewBindings.findChildViewById(root, id);
      if (compatLayout == null) {
        break missingId;
      }

      // The edit text is found under id sixthEditText, the same id name the AI edit option binding
      // reads into its editText7.
      id = R.id.sixthEditText;
      EditText editText = ViewBindings.findChildViewById(root, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }

      // imageView2 comes from id imageView22, and the text view below comes from id textView4.
      id = R.id.imageView22;
      ImageView imageView2 = ViewBindings.findChildViewById(root, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type fails with ClassCastException.
      return new ItemAssistantFunctionalEditOptionBinding((LinearLayoutCompat) root, button,
          compatLayout, editText, imageView1, imageView2, textView, textView2);
    }
    // id still holds the id that failed; for example, a missing button yields a message ending in
    // ":id/button".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
