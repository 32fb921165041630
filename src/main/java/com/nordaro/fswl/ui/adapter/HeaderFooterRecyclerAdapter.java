/*
 * RecyclerView adapter that puts header views first, then the rows of a wrapped adapter, then
 * footer views, in one position space. Counts, ids, view types and binding sort an outer position
 * into the header, inner or footer range, using the header count and the wrapped adapter's size.
 * Inner positions go to the wrapped adapter after the header count is subtracted. dataObserver
 * holds a HeaderFooterDataObserver that shifts the wrapped adapter's notifications the same way,
 * and bound rows get click wrappers that shift positions back.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class HeaderFooterRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read at click time by HeaderFooterItemClickListener; binding installs row click handlers
     * only while this is non-null.
     */
    HeaderFooterItemClickCallback itemClickListener;

    /**
     * Long-click counterpart, read by HeaderFooterItemLongClickListener and checked the same way
     * at bind time.
     */
    HeaderFooterItemLongClickCallback itemLongClickListener;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Only their sizes are used here, as the header and footer counts that bound the position
     * ranges.
     */
    private ArrayList<View> headerViews = new ArrayList();
    private ArrayList<View> footerViews = new ArrayList();

    private int currentViewType;
    /**
     * Record each type that getItemViewType hands out for header and footer positions.
     */
    private ArrayList<Integer> headerViewTypes = new ArrayList();
    private ArrayList<Integer> footerViewTypes = new ArrayList<Integer>();

    /**
     * When null, only headers and footers are counted and every position gets view type -2.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;
    private RecyclerView.AdapterDataObserver dataObserver = new HeaderFooterDataObserver(this);

    public int getItemCount() {

        // Example: 2 headers, 1 footer and 5 wrapped rows give 8 positions.
        return wrappedAdapter != null ? (getHeaderCount() + getFooterCount() + wrappedAdapter.getItemCount()) :
                (getHeaderCount() + getFooterCount());
    }

    public long getItemId(int position) {

        int headerCount = getHeaderCount();
        // Header positions, and positions past the wrapped rows, fall through to -1, the value
        // RecyclerView uses for no id.
        if (wrappedAdapter != null && position >= headerCount) {

            position -= headerCount;
            if (position < wrappedAdapter.getItemCount()) {

                return wrappedAdapter.getItemId(position);
            }
        }
        return -1;
    }

    public int getItemViewType(int position) {

        int viewType;
        if (wrappedAdapter != null) {

            int headerCount = getHeaderCount();
            int adapterCount = wrappedAdapter.getItemCount();

            // Header types count up from Integer.MIN_VALUE, so header 0 gets MIN_VALUE and header
            // 1 gets MIN_VALUE + 1.
            if (position < headerCount) {

                currentViewType = Integer.MIN_VALUE + position;
                headerViewTypes.add(currentViewType);
                viewType = currentViewType;
            } else if (position >= headerCount && position < headerCount + adapterCount) {

                viewType = wrappedAdapter.getItemViewType(position - headerCount);
                // Inner types must be greater than MIN_VALUE plus the header count so they cannot
                // match a header type; with 2 headers, MIN_VALUE + 2 or lower throws.
                if (viewType > (headerCount + Integer.MIN_VALUE)) {

                } else {

                    throw new IllegalArgumentException("your adapter's return value of getItemViewType() must > (Integer.MinValue + your headersCount)");
                }
            } else {

                // Footer type from the position past the wrapped rows: with 2 headers and 5 rows,
                // position 7 gives MIN_VALUE + 1 + 2 = MIN_VALUE + 3.
                viewType = Integer.MIN_VALUE + 1 + (position - adapterCount);
                footerViewTypes.add(viewType);
            }
        } else {

            viewType = -2;
        }
        return viewType;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return null;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (wrappedAdapter != null) {

            // Only rows in the inner range are bound by the wrapped adapter, at the position minus
            // the header count.
            if (position >= getHeaderCount() && position < (getHeaderCount() + wrappedAdapter.getItemCount())) {

                wrappedAdapter.onBindViewHolder(holder, position - getHeaderCount());

                if (itemClickListener != null) {

                    // The handler keeps the outer position and subtracts the header count when
                    // clicked.
                    holder.itemView.setOnClickListener(new HeaderFooterItemClickListener(this, holder, position));
                }

                if (itemLongClickListener != null) {

                    holder.itemView.setOnLongClickListener(new HeaderFooterItemLongClickListener(this, holder, position));
                }

            } else if (layoutManager != null && layoutManager instanceof StaggeredGridLayoutManager) {

                // In a staggered grid, header and footer rows are made full-span so they stretch
                // across every column.
                StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                        StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
                params.setFullSpan(true);
                holder.itemView.setLayoutParams(params);
            }
        }
    }
    
    public Integer getHeaderCount() {
    	
    	// A null list counts as zero.
    	return headerViews != null ? headerViews.size() : 0;
    }
    
    public Integer getFooterCount() {
    	
    	return footerViews != null ? footerViews.size() : 0;
    }

    public void setOnItemClickListener(HeaderFooterItemClickCallback callback) { this.itemClickListener = callback; }
}
