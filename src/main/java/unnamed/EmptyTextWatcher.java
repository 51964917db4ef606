/*
 * No-op TextWatcher: beforeTextChanged, onTextChanged and afterTextChanged all have empty bodies,
 * so a subclass or anonymous instance can override only the callback it needs.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Internal empty TextWatcher class
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class EmptyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(
            @NonNull CharSequence s,
            int start,
            int count,
            int after
    ) {
    }

    @Override
    public void onTextChanged(
            @NonNull CharSequence s,
            int start,
            int before,
            int count
    ) {
    }

    @Override
    public void afterTextChanged(@NonNull Editable s) {
    }
}
