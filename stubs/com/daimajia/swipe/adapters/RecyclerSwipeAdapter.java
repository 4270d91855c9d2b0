// Stand-in for the swipe-layout library (com.daimajia.swipe), which no registry serves: a RecyclerView
// adapter whose item manager keeps each position's open/closed swipe state across recycled views.
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final ItemManager mItemManger = new ItemManager();

    /** The id of the SwipeLayout inside the row view at this position. */
    public abstract int getSwipeLayoutResourceId(int position);

    /** Remembers which positions are open and restores that state on the views bound to them. */
    public class ItemManager {
        private final Set<Integer> openPositions = new HashSet<>();
        /** The position each SwipeLayout is currently bound to (one-element arrays, updated on rebinding). */
        private final Map<SwipeLayout, int[]> boundPositions = new WeakHashMap<>();

        public void bindView(View itemView, int position) {
            View found = itemView.findViewById(getSwipeLayoutResourceId(position));
            if (!(found instanceof SwipeLayout)) return;
            SwipeLayout layout = (SwipeLayout) found;
            int[] bound = boundPositions.get(layout);
            if (bound == null) {
                final int[] holder = new int[1];
                bound = holder;
                boundPositions.put(layout, holder);
                layout.addSwipeListener(new SimpleSwipeListener() {
                    @Override
                    public void onOpen(SwipeLayout l) {
                        openPositions.add(holder[0]);
                    }

                    @Override
                    public void onClose(SwipeLayout l) {
                        openPositions.remove(holder[0]);
                    }
                });
            }
            bound[0] = position;
            if (openPositions.contains(position)) layout.open();
            else layout.close();
        }
    }
}
