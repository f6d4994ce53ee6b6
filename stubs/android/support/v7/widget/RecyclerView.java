/* Stand-in for the support library's RecyclerView (not served): a GridView that builds its cells through the adapter. */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.HashMap;
import java.util.Map;

public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the support library's RecyclerView keeps this flag to skip relayout when adapter
     * changes cannot alter its size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layout) {
        // Only a GridLayoutManager works here, read as a column count; the support library accepts
        // any LayoutManager.
        setNumColumns(((GridLayoutManager) layout).spanCount);
    }

    public void setAdapter(final Adapter adapter) {
        final Map<View, ViewHolder> holders = new HashMap<>();
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder = convertView == null ? adapter.onCreateViewHolder(parent, 0) : holders.get(convertView);
                holders.put(holder.itemView, holder);
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
