/*
 * Inflates the chat popup layout, five command text views inside a CardView root, and exposes each
 * text as a field. The three-argument inflate inflates, attaches on request, then searches for the
 * texts in the order five, four, one, three, two. The first one absent stops the search and is
 * named in a NullPointerException, so the binding is only created when all five exist.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;

public final class PopupChatMoreCommandBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView commandFiveText;

  @NonNull
  public final TextView commandFourText;

  @NonNull
  public final TextView commandOneText;

  @NonNull
  public final TextView commandThreeText;

  @NonNull
  public final TextView commandTwoText;

  /**
   * Arguments follow the same five, four, one, three, two order as the lookups; the constructor
   * itself does no null check.
   */
  public PopupChatMoreCommandBinding(@NonNull CardView rootView,
      @NonNull TextView commandFiveText, @NonNull TextView commandFourText,
      @NonNull TextView commandOneText, @NonNull TextView commandThreeText,
      @NonNull TextView commandTwoText) {
    this.rootView = rootView;
    this.commandFiveText = commandFiveText;
    this.commandFourText = commandFourText;
    this.commandOneText = commandOneText;
    this.commandThreeText = commandThreeText;
    this.commandTwoText = commandTwoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatMoreCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatMoreCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent gives the root params for that parent's type while returning the
    // CardView itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_chat_more_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step writes id before searching, so if commandOneText is missing after five and four
    // are found, id still holds R.id.commandOneText when the break lands on the throw.
    missingId: {
      id = R.id.commandFiveText;
      TextView commandFiveText = ViewBindings.findChildViewById(root, id);
      if (commandFiveText == null) {
        break missingId;
      }

      id = R.id.commandFourText;
      TextView commandFourText = ViewBindings.findChildViewById(root, id);
      if (commandFourText == null) {
        break missingId;
      }

      id = R.id.commandOneText;
      TextView commandOneText = ViewBindings.findChildViewById(root, id);
      if (commandOneText == null) {
        break missingId;
      }

      id = R.id.commandThreeText;
      TextView commandThreeText = ViewBindings.findChildViewById(root, id);
      if (commandThreeText == null) {
        break missingId;
      }

      id = R.id.commandTwoText;
      TextView commandTwoText = ViewBindings.findChildViewById(root, id);
      if (commandTwoText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; otherwise it throws ClassCastException.
      return new PopupChatMoreCommandBinding((CardView) root, commandFiveText, commandFourText,
          commandOneText, commandThreeText, commandTwoText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
