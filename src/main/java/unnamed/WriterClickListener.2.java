/*
 * One listener class serves two click actions on WriterActivity, chosen by classId. With 0, it
 * launches the view model's switch-writer coroutine for the activity's current writer model. With
 * any other value, it copies the view model's result text to the clipboard, or shows a toast when
 * there is no result yet. Each path reports the click to GravityEngineAutoTrackHelper before
 * returning.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.base.utils.AndroidKt;
import com.brivaza.chatai.model.WriterModel;
import com.brivaza.chatai.ui.activity.WriterActivity;
import com.brivaza.chatai.vms.WriterVm;
import com.brivaza.chatai.vms.WriterVm$switchWriter$1;

import java.util.Objects;

public final class WriterClickListener implements View.OnClickListener {

    // Selects which click action this listener performs
    public final int classId;
    public final WriterActivity activity;

    public WriterClickListener(WriterActivity writerActivity, int i) {
        this.classId = i;
        this.activity = writerActivity;
    }

    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                WriterActivity writerActivity = this.activity;
                int i = WriterActivity.defaultIndex;
                WriterVm writerVm = writerActivity.getWriterVm();
                WriterModel writerModel = writerActivity.getWriterModel();
                // Fails fast with NullPointerException when the activity has no view model, before
                // any coroutine is built.
                Objects.requireNonNull(writerVm);
                // The coroutine runs in the view model's scope, so it is cancelled when the view
                // model is cleared, not when the activity is.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(writerVm), null, null, new WriterVm$switchWriter$1(writerModel, writerVm, null), 3, null);
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                WriterActivity writerActivity2 = this.activity;
                int i2 = WriterActivity.defaultIndex;
                String resultText = writerActivity2.getWriterVm().getResultText();
                // A null result means there is no text to copy yet, so the user gets a toast
                // instead and the clipboard is left untouched.
                if (resultText == null) {
                    AndroidKt.showToastMessage$default(writerActivity2, "正在创作中", false, 2);
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    // Any non-null result, including an empty string, is copied as it is.
                    AndroidKt.copyToClipboard(writerActivity2, resultText, null, 2);
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
        }
    }
}
