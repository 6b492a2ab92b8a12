/*
 * A plain RecyclerView.ViewHolder that also carries a reference to an adapter, which is set and
 * read through the accessor pair.
 */
package cn.com.ralriren.zhoukou.ui.adapter.videoprovider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A video row's holder that knows the adapter it belongs to. */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    /**
     * Null until setRecyclerBaseAdapter is called; the holder never sets it itself.
     */
    private RecyclerView.Adapter<?> recyclerBaseAdapter;

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter<?> getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter<?> recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
