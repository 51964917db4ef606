/*
 * Inflates R.layout.activity_bind_phone, whose root is a ShadowLayout, and collects a button, four
 * EditText fields and a nested LayoutVerifyCodeBinding. inflate checks eight IDs in a fixed order
 * and throws on the first one that is missing. Partway through, it turns the R.id.getSms view into
 * that nested binding. The FrameLayout and the back ImageView must exist, but the constructor
 * keeps no field for either.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;
import com.lihang.ShadowLayout;

public final class ActivityBindPhoneBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;
    /**
     * The four EditText fields match R.id.edit_1_bindPhone through edit_4_bindPhone in order.
     */
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText fourthEditText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final EditText thirdEditText;
    /**
     * Built from the R.id.getSms view by LayoutVerifyCodeBinding.bind during inflate, not inflated
     * separately.
     */
    @NonNull
    public final LayoutVerifyCodeBinding verifyCode;

    /**
     * frameLayout and imageView are taken but not stored. Argument order is button, the four
     * edits, frame, nested binding, then image, and the inflate call must follow it.
     */
    public ActivityBindPhoneBinding(@NonNull final ShadowLayout rootView, @NonNull final Button submitButton, @NonNull final EditText firstEditText, @NonNull final EditText secondEditText, @NonNull final EditText thirdEditText, @NonNull final EditText fourthEditText, @NonNull final FrameLayout frameLayout, @NonNull final LayoutVerifyCodeBinding verifyCode, @NonNull final ImageView imageView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.verifyCode = verifyCode;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewParent, boolean shouldAttach) {
        final View root = inflater.inflate(R.layout.activity_bind_phone, viewParent, false);
        if (shouldAttach) {
            viewParent.addView(root);
        }
        // The local createButton holds the view under R.id.submitButton and becomes the
        // submitButton field.
        int id = R.id.submitButton;
        Button createButton = ViewBindings.findChildViewById(root, id);
        if (createButton != null) {
            id = R.id.edit_1_bindPhone;
            EditText edit1 = ViewBindings.findChildViewById(root, id);
            if (edit1 != null) {
                id = R.id.edit_2_bindPhone;
                EditText edit2 = ViewBindings.findChildViewById(root, id);
                if (edit2 != null) {
                    id = R.id.edit_3_bindPhone;
                    EditText edit3 = ViewBindings.findChildViewById(root, id);
                    if (edit3 != null) {
                        id = R.id.edit_4_bindPhone;
                        EditText edit4 = ViewBindings.findChildViewById(root, id);
                        if (edit4 != null) {
                            id = R.id.framelayout_ms;
                            FrameLayout frameLayout = ViewBindings.findChildViewById(root, id);
                            if (frameLayout != null) {
                                id = R.id.getSms;
                                // getSms is looked up as a plain View because only
                                // LayoutVerifyCodeBinding.bind uses it. bind is called before
                                // returnBack is checked.
                                View getSms = ViewBindings.findChildViewById(root, id);
                                if (getSms != null) {
                                    LayoutVerifyCodeBinding verifyCode = LayoutVerifyCodeBinding.bind(getSms);
                                    id = R.id.returnBack;
                                    ImageView returnBack = ViewBindings.findChildViewById(root, id);
                                    if (returnBack != null) {
                                        // The cast assumes the layout root is a ShadowLayout.
                                        return new ActivityBindPhoneBinding((ShadowLayout) root, createButton, edit1, edit2, edit3, edit4, frameLayout, verifyCode, returnBack);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id still names the first view that was not found, for example R.id.framelayout_ms when
        // only the FrameLayout is missing.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
