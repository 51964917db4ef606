/*
 * Inflates R.layout.activity_about and checks that six views exist below its root, keeping the
 * root and three of those views as public fields. inflate looks each view up in a fixed order and
 * stops at the first one that is missing, then throws an exception naming that ID. Only when all
 * six are found does it call the constructor. The CardView, the inner ConstraintLayout and the
 * ImageView must exist but are not stored, so the constructor takes seven arguments and keeps
 * four.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView footerText;

    /**
     * Arguments are stored by position. inflate passes the view found under R.id.txtMai in the
     * footerText slot. The CardView found under R.id.linearLayout is dropped, while linearLayout
     * holds the view under R.id.linear_layout.
     */
    public ActivityAboutBinding(@NonNull final ConstraintLayout rootView, @NonNull final CardView cardView, @NonNull final LinearLayoutCompat linearLayout, @NonNull final ConstraintLayout layout, @NonNull final ImageView imageView, @NonNull final TextView titleText, @NonNull final TextView footerText) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewParent, boolean shouldAttach) {
        // The parent is passed so the inflater can give the root layout params from it, but
        // attachToRoot is false, so any attaching is done next by addView. With shouldAttach true,
        // viewParent must not be null, or addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.activity_about, viewParent, false);
        if (shouldAttach) {
            viewParent.addView(root);
        }
        // id is overwritten before each lookup, so when the chain breaks it still holds the ID
        // that failed; for example, a missing titleText leaves id as R.id.titleText.
        int id = R.id.linearLayout;
        CardView cardView = ViewBindings.findChildViewById(root, id);
        if (cardView != null) {
            id = R.id.linear_layout;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(root, id);
            if (linearLayout != null) {
                id = R.id.relative_layout;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(root, id);
                if (constraintLayout != null) {
                    id = R.id.returnBack;
                    ImageView imageView = ViewBindings.findChildViewById(root, id);
                    if (imageView != null) {
                        id = R.id.titleText;
                        TextView titleText = ViewBindings.findChildViewById(root, id);
                        if (titleText != null) {
                            id = R.id.txtMai;
                            TextView txtMai = ViewBindings.findChildViewById(root, id);
                            if (txtMai != null) {
                                // The cast assumes the layout's root is a ConstraintLayout; any
                                // other root type throws ClassCastException here.
                                return new ActivityAboutBinding((ConstraintLayout) root, cardView, linearLayout, constraintLayout, imageView, titleText, txtMai);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failed ID into its package:type/entry name for the message.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
