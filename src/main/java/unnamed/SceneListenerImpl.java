/*
 * Binds a content model to a view holder by treating it as a link and appending its URL.
 */
package unnamed;

import androidx.annotation.NonNull;

public class SceneListenerImpl implements BaseViewHolder.Binder {

    @Override
    public void onBind(@NonNull BaseViewHolder holder, @NonNull ContentModel model) {
        // A model that is not a LinkModel throws ClassCastException here.
        LinkModel m = (LinkModel) model;
        TextViewPlugin.appendLink(holder, null, m.url, m);
    }
}
