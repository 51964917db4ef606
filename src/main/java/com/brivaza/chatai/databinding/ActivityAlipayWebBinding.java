/*
 * Inflates R.layout.activity_alipay_web, checks four child views in order, and keeps the
 * LinearLayout root, the progress bar, the TextView found under R.id.titleText and the WebView as
 * fields. A missing view stops the lookup and throws a NullPointerException naming its ID. The
 * R.id.returnBack ImageView must exist but is not stored.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;

public final class ActivityAlipayWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final WebView webView;

    /**
     * imageView is accepted only so that inflate can pass every view it looked up. statusText
     * receives the fourth argument, which inflate fills with the R.id.titleText view.
     */
    public ActivityAlipayWebBinding(@NonNull final LinearLayout rootView, @NonNull final ProgressBar progressBar, @NonNull final ImageView imageView, @NonNull final TextView statusText, @NonNull final WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAlipayWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
        // XML layout attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlipayWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewParent, boolean shouldAttach) {
        final View root = inflater.inflate(R.layout.activity_alipay_web, viewParent, false);
        if (shouldAttach) {
            viewParent.addView(root);
        }
        // Lookup order is progress bar, back image, title, then WebView; the first null leaves id
        // on that view's ID for the message below.
        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
        if (progressBar != null) {
            id = R.id.returnBack;
            ImageView imageView = ViewBindings.findChildViewById(root, id);
            if (imageView != null) {
                id = R.id.titleText;
                TextView titleText = ViewBindings.findChildViewById(root, id);
                if (titleText != null) {
                    id = R.id.webView;
                    WebView webView = ViewBindings.findChildViewById(root, id);
                    if (webView != null) {
                        // The cast assumes the layout root is a LinearLayout.
                        return new ActivityAlipayWebBinding((LinearLayout) root, progressBar, imageView, titleText, webView);
                    }
                }
            }
        }

        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
