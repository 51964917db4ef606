/*
 * Runs one of two UI actions, chosen by the kind that the constructor sets. Kind 0 stamps each
 * view with System.nanoTime under the ViewTransition's set-tag id and then clears its clear-tag
 * id, each step only when that id is not -1. Any other kind loads the stored URL into the stored
 * WebView.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.motion.widget.ViewTransition;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        Object obj;
        // The constructors set kind only to 0 or 1, so the default branch handles the WebView
        // case.
        switch (this.kind) {
            case 0:
                ViewTransition viewTransition = (ViewTransition) this.target;
                View[] viewArr = (View[]) this.argument;
                if (viewTransition.mSetsTag != -1) {
                    for (View tag : viewArr) {
                        tag.setTag(viewTransition.mSetsTag, Long.valueOf(System.nanoTime()));
                    }
                }
                // Clearing runs after setting, so when both ids are equal the tag ends up null.
                if (viewTransition.mClearsTag != -1) {
                    int length = viewArr.length;
                    for (int i = 0; i < length; i++) {
                        viewArr[i].setTag(viewTransition.mClearsTag, (Object) null);
                    }
                    return;
                }
                return;
            default:
                WebView webView = (WebView) this.target;
                obj = this.argument;
                String str = (String) obj;
                int i2 = AlipayWebViewClient.VISIBLE;
                Intrinsics.checkParameterNotNull(webView, "$view");
                webView.loadUrl(str);
                return;
        }
    }

    public UiTask(WebView webView, String url) {
        this.kind = 1;
        this.target = webView;
        this.argument = url;
    }

    public UiTask(ViewTransition viewTransition, View[] views) {
        this.kind = 0;
        this.target = viewTransition;
        this.argument = views;
    }
}
