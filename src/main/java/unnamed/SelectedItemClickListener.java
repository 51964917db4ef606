package unnamed;

import android.view.View;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.base.ui.adapter.SelectedAdapter;

/**
 * The position is fixed when the listener is created, so it goes stale if rows move without being
 * rebound.
 */
public final class SelectedItemClickListener implements View.OnClickListener {
    public final SelectedAdapter adapter;
    public final ItemViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View it) {
        OnItemClickListener itemClickListener = this.adapter.onItemClickListener;
        if (itemClickListener != null) {
            // Runs before any selection change, so the item listener sees the old selected state.
            itemClickListener.invoke(holder, position, adapter.items.get(position));
        }
        if (adapter.selectable) {
            switch (adapter.selectMode) {
                case SINGLE: {
                    Iterable items = adapter.items;
                    int index = 0;
                    // Every item must be a SelectableItem. Only the clicked row ends up selected,
                    // and clicking it again keeps it selected.
                    for (Object item : items) {
                        int i = index++;
                        // Negative only if the counter wraps past Integer.MAX_VALUE items.
                        if (i < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        ((SelectableItem) item).selected = i == position;
                    }
                    SelectionChangeListener selectionListener = adapter.selectionListener;
                    if (selectionListener != null) {
                        selectionListener.invoke(position, adapter.items.get(position));
                    }
                    break;
                }
                case MULTIPLE: {
                    ((SelectableItem) adapter.items.get(position)).selected = !((SelectableItem) adapter.items.get(position)).selected;
                    SelectionChangeListener selectionListener = adapter.selectionListener;
                    if (selectionListener != null) {
                        selectionListener.invoke(position, adapter.items.get(position));
                    }
                    break;
                }
                default:
                    break;
            }
            // Redraws the whole list because single mode may have cleared any row.
            adapter.notifyDataSetChanged();
        }
        // Runs on every click, even when selection is off.
        GravityEngineAutoTrackHelper.trackViewOnClick(it);
    }

    public SelectedItemClickListener(SelectedAdapter adapter, ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
