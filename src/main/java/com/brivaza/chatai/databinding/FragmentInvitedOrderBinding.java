/*
 * Inflates the fragment_invited_order layout and holds its LinearLayoutCompat root, a RecyclerView
 * and a TextView in final fields. Both inflate overloads end in the three-argument one, which
 * inflates, optionally attaches, then looks up the two children by ID in a fixed order. The first
 * lookup that returns null ends construction with a NullPointerException naming that ID, so a
 * binding returned by inflate always has both children.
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

public final class FragmentInvitedOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView waringInfoText;

  public FragmentInvitedOrderBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView waringInfoText) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.waringInfoText = waringInfoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentInvitedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent true calls addView on parent, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_invited_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // 记录第一个缺失视图的 ID，用于报错
    int missingId;
    // Labeled block: a failed lookup sets missingId and breaks to the throw; only a full pass
    // reaches the return.
    missingId: {
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
      if (recyclerView == null) {
        missingId = R.id.recyclerView;
        break missingId;
      }
      TextView waringInfoText = ViewBindings.findChildViewById(root, R.id.waringInfoText);
      if (waringInfoText == null) {
        missingId = R.id.waringInfoText;
        break missingId;
      }
      return new FragmentInvitedOrderBinding((LinearLayoutCompat) root, recyclerView,
          waringInfoText);
    }
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
