package unnamed;

import android.view.View;

import com.brivaza.base.utils.AndroidKt;
import com.brivaza.chatai.ui.activity.TestActivity;

public final class OaidCopyListener implements View.OnLongClickListener {
    public final TestActivity activity;

    public OaidCopyListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override 
    public final boolean onLongClick(View view) {
        TestActivity activity = this.activity;
        DeviceManager deviceManager = DeviceManager.INSTANCE;
        String oaid = deviceManager.getDeviceInfo(activity).getOaid();
        // A missing OAID is copied as an empty string.
        if (oaid == null) {
            oaid = "";
        }
        AndroidKt.copyToClipboardWithMessage(activity, oaid, "复制成功");
        // Returning true consumes the long click.
        return true;
    }
}
