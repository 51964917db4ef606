package unnamed;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.brivaza.base.ui.dialogs.ConfirmDialog;
import com.brivaza.base.utils.ImageUtils$saveToAlbum$1$1$1;

import java.util.List;

public final class SaveToAlbumPermissionCallback implements PermissionResultCallback {
    public final FragmentActivity activity;
    public final Bitmap bitmap;
    public final String name;
    public final Bitmap.CompressFormat format;

    public SaveToAlbumPermissionCallback(String name, FragmentActivity activity, Bitmap bitmap, String name1, Bitmap.CompressFormat format) {
        this.activity = activity;
        this.bitmap = bitmap;
        // The stored name comes from the fourth argument, not the first.
        this.name = name1;
        this.format = format;
    }

    @Override
    public final void onPermissionsResult(boolean allGranted, List grantedList, List deniedList) {
        // Any denial, even a partial one, shows a confirm dialog. The bitmap is saved directly
        // only when every permission was granted.
        if (!allGranted) {
            // Records whether the storage write permission was among those denied. The dialog's
            // positive callback receives this flag.
            boolean denied = deniedList.contains("android.permission.WRITE_EXTERNAL_STORAGE");
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.title = "\u4fdd\u5b58\u56fe\u7247\u5230\u76f8\u518c\u9700\u8981\u6388\u6743\u5199\u5165SD\u5361\u7684\u6743\u9650";
            ImageUtils$saveToAlbum$1$1$1 callback = new ImageUtils$saveToAlbum$1$1$1(denied, activity, bitmap, name, format);
            ConfirmDialog.onPositive(dialog, "\u6388\u6743", false, null, true, callback, 6, null);
            ConfirmDialog.onNegative(dialog, "\u53d6\u6d88", false, null, true, null, 22, null);
            dialog.show(activity.getSupportFragmentManager(), "permission");
        } else {
            BitmapAlbumSaver.save(activity, bitmap, name, format);
        }
    }
}
