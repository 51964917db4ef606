package unnamed;

import android.view.View;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

public final class BindingClickListener implements View.OnClickListener {
    public final ItemListAdapter owner;
    public final int position;
    public final ItemClickAction click;
    public final ItemViewHolder holder;

    public BindingClickListener(ItemListAdapter owner, int position, ItemClickAction click, ItemViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.click = click;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // position is fixed when the listener is created and may no longer match items. If the
        // lookup gives null, the click action is skipped.
        Object item = CollectionUtils.getOrNull(owner.items, position);
        if (item != null) {
            click.invoke(holder, position, item);
        }
        // Tracking runs whether or not the click action ran.
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }
}
