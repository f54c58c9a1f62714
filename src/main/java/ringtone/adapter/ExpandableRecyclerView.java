/*
 * Keeps one flat list in which each header's children follow it directly; while a header's
 * invisibleChildren is null its children, if any, are in the list, otherwise they are held there.
 * Clicks edit data in place and report the exact range changed.
 */
package ringtone.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists header rows (type 0). A tap on a header moves its hidden children (type 1) into the list
 * right below it; a second tap moves them back into invisibleChildren.
 */
public class ExpandableRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int HEADER = 0;
    public static final int CHILD = 1;

    private final Context context;
    private final List<Item> data;

    public ExpandableRecyclerView(Context context, List<Item> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        TextView text = new TextView(context);
        // Pixels; doubled left padding indents children under their header.
        text.setPadding(type == HEADER ? 32 : 64, 24, 32, 24);
        text.setTextSize(type == HEADER ? 18 : 14);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Item item = data.get(position);
        ((TextView) holder.itemView).setText(item.text);
        // Child rows get no listener; holders are reused only within their own view type, so a
        // header's listener never reaches a child.
        if (item.type != HEADER) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up at click time because the bound position goes stale after inserts or
                // removes; indexOf matches by identity.
                int pos = data.indexOf(item);
                if (item.invisibleChildren == null) {
                    item.invisibleChildren = new ArrayList<>();
                    // Takes only the run of children directly below, stopping at the next header
                    // or the end; header at 1 with one child removes range (2, 1).
                    while (pos + 1 < data.size() && data.get(pos + 1).type == CHILD) {
                        item.invisibleChildren.add(data.remove(pos + 1));
                    }
                    notifyItemRangeRemoved(pos + 1, item.invisibleChildren.size());
                } else {
                    data.addAll(pos + 1, item.invisibleChildren);
                    notifyItemRangeInserted(pos + 1, item.invisibleChildren.size());
                    item.invisibleChildren = null;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).type;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Item {
        public int type;
        public String text;
        public List<Item> invisibleChildren;

        public Item(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }
}
