/*
 * Inflates R.layout.activity_assistant_functional_edit and returns typed references to its header,
 * captions, seven text inputs, content container, spinner, spinner hint and trailing text view.
 * inflate walks a fixed chain of lookups, each nested inside the previous null check. It therefore
 * either returns a binding with every field filled or throws on the first missing ID. The
 * constructor copies its arguments into fields by position and drops only the back ImageView.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;

/**
 * Binding for R.layout.activity_assistant_functional_edit. All sixteen child views are required
 * when inflating. The returnBack ImageView is checked but not kept; the last TextView is clearButton.
 */
public final class ActivityAssistantFunctionalEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final TextView captionText;
    /**
     * The LinearLayoutCompat under R.id.content_layout; it is a separate view from rootView even
     * though both have the same type.
     */
    @NonNull
    public final LinearLayoutCompat contentLayout;
    /**
     * The seven ordinal EditText fields map one to one onto R.id.contentEdit_1 through
     * contentEdit_7, so fifthEditText is contentEdit_5. The declaration order here does not follow
     * those numbers.
     */
    @NonNull
    public final EditText fifthEditText;
    @NonNull
    public final TextView headerText;
    /**
     * The TextView under R.id.spinner_hint_text, looked up after the spinner and the back image.
     */
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText fourthEditText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final EditText secondEditText;
    /**
     * Only the reference under R.id.spinner is stored; this class sets no adapter or selection on
     * it.
     */
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final EditText seventhEditText;
    /**
     * Holds the Button found under R.id.createButton, not a view with a submit ID.
     */
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText sixthEditText;
    @NonNull
    public final EditText thirdEditText;
    /**
     * A plain TextView from R.id.thirdTextView, typed as TextView rather than Button.
     */
    @NonNull
    public final TextView clearButton;

    /**
     * Arguments are stored by position, not by the name of the view passed in. inflate passes
     * headerText, createButton, caption, description in that order. So headerText holds the
     * headerText view, captionText holds the caption view, and descriptionText holds the
     * description view. Keep the call and this signature in step when reordering either.
     */
    public ActivityAssistantFunctionalEditBinding(@NonNull final LinearLayoutCompat rootView, @NonNull final TextView headerText, @NonNull final Button submitButton, @NonNull final TextView captionText, @NonNull final TextView descriptionText, @NonNull final EditText firstEditText, @NonNull final EditText secondEditText, @NonNull final EditText thirdEditText, @NonNull final EditText fourthEditText, @NonNull final EditText fifthEditText, @NonNull final EditText sixthEditText, @NonNull final EditText seventhEditText, @NonNull final LinearLayoutCompat contentLayout, @NonNull final Spinner spinner, @NonNull final ImageView imageView, @NonNull final TextView hintText, @NonNull final TextView clearButton) {
        // imageView is the only argument without a field, so the binding keeps no reference to the
        // returnBack view.
        this.rootView = rootView;
        this.headerText = headerText;
        this.submitButton = submitButton;
        this.captionText = captionText;
        this.descriptionText = descriptionText;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.seventhEditText = seventhEditText;
        this.contentLayout = contentLayout;
        this.spinner = spinner;
        this.hintText = hintText;
        this.clearButton = clearButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAssistantFunctionalEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAssistantFunctionalEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewParent, boolean shouldAttach) {
        // As in the other bindings, passing viewParent only supplies layout params. shouldAttach
        // true with a null viewParent makes addView throw NullPointerException.
        final View root = inflater.inflate(R.layout.activity_assistant_functional_edit, viewParent, false);
        if (shouldAttach) {
            viewParent.addView(root);
        }
        // caption is checked first even though headerText comes before it in the constructor call.
        // Only this lookup order decides which ID the exception names.
        int id = R.id.caption;
        TextView caption = ViewBindings.findChildViewById(root, id);
        if (caption != null) {
            id = R.id.createButton;
            Button createButton = ViewBindings.findChildViewById(root, id);
            if (createButton != null) {
                id = R.id.description;
                TextView description = ViewBindings.findChildViewById(root, id);
                if (description != null) {
                    id = R.id.headerText;
                    TextView headerText = ViewBindings.findChildViewById(root, id);
                    if (headerText != null) {
                        // The seven inputs are checked in number order. If contentEdit_4 is
                        // absent, contentEdit_5 to contentEdit_7 are never looked up and the
                        // message names contentEdit_4.
                        id = R.id.contentEdit_1;
                        EditText contentEdit1 = ViewBindings.findChildViewById(root, id);
                        if (contentEdit1 != null) {
                            id = R.id.contentEdit_2;
                            EditText contentEdit2 = ViewBindings.findChildViewById(root, id);
                            if (contentEdit2 != null) {
                                id = R.id.contentEdit_3;
                                EditText contentEdit3 = ViewBindings.findChildViewById(root, id);
                                if (contentEdit3 != null) {
                                    id = R.id.contentEdit_4;
                                    EditText contentEdit4 = ViewBindings.findChildViewById(root, id);
                                    if (contentEdit4 != null) {
                                        id = R.id.contentEdit_5;
                                        EditText contentEdit5 = ViewBindings.findChildViewById(root, id);
                                        if (contentEdit5 != null) {
                                            id = R.id.contentEdit_6;
                                            EditText contentEdit6 = ViewBindings.findChildViewById(root, id);
                                            if (contentEdit6 != null) {
                                                id = R.id.contentEdit_7;
                                                EditText contentEdit7 = ViewBindings.findChildViewById(root, id);
                                                if (contentEdit7 != null) {
                                                    id = R.id.content_layout;
                                                    LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(root, id);
                                                    if (contentLayout != null) {
                                                        id = R.id.spinner;
                                                        Spinner spinner = ViewBindings.findChildViewById(root, id);
                                                        if (spinner != null) {
                                                            // returnBack must exist for inflation to succeed,
                                                            // even though the binding then discards it.
                                                            id = R.id.returnBack;
                                                            ImageView returnBack = ViewBindings.findChildViewById(root, id);
                                                            if (returnBack != null) {
                                                                id = R.id.spinner_hint_text;
                                                                TextView spinnerHintText = ViewBindings.findChildViewById(root, id);
                                                                if (spinnerHintText != null) {
                                                                    id = R.id.thirdTextView;
                                                                    TextView extraText = ViewBindings.findChildViewById(root, id);
                                                                    if (extraText != null) {
                                                                        // The cast requires the layout root to be a
                                                                        // LinearLayoutCompat. The argument order here must
                                                                        // match the constructor signature, not the lookup
                                                                        // order above.
                                                                        return new ActivityAssistantFunctionalEditBinding((LinearLayoutCompat) root, headerText, createButton, caption, description, contentEdit1, contentEdit2, contentEdit3, contentEdit4, contentEdit5, contentEdit6, contentEdit7, contentLayout, spinner, returnBack, spinnerHintText, extraText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only from a failed lookup, because a full match returns above; id is the ID of
        // the first missing view.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
