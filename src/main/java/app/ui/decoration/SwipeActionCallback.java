/*
 * Wraps ItemTouchHelper with a callback that allows only left swipes. While a row moves, the
 * callback paints the strip it uncovers in a fixed color. A finished swipe is passed on to a
 * SwipeListener with the holder's adapter position. onSwiped calls listener without a null check,
 * so listener must be set before any swipe completes.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

public class SwipeActionCallback extends ItemTouchHelper {
    public SwipeActionCallback(SwipeActionCallback.ColoredSwipeCallback callback) {
        super(callback);
    }

    public interface SwipeListener{
        void onSwiped(RecyclerView.ViewHolder viewHolder,int position);
    }

    public static class ColoredSwipeCallback extends ItemTouchHelper.SimpleCallback{
        public int color;
        public ColorDrawable drawable;
        public SwipeActionCallback.SwipeListener listener;

        public ColoredSwipeCallback(final int color){
            // no drag directions, swipe to the left only
            super(0, ItemTouchHelper.LEFT);
            this.color = color;
            drawable = new ColorDrawable();
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Returning false rejects every move; with drag flags of 0, no drag should start
            // anyway.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the item's position is
            // not known yet, and that value reaches the listener unchanged.
            listener.onSwiped(viewHolder, viewHolder.getAdapterPosition());
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            View itemView = viewHolder.itemView;

            // paint the area uncovered by the swiped item
            drawable.setColor(color);
            // A left swipe gives a negative dX. With right 1080 and dX -200, the rectangle spans
            // 880 to 1080, exactly the 200 pixels the row has slid away from. At dX 0 it has zero
            // width.
            drawable.setBounds(itemView.getRight()+((int)dX),itemView.getTop(),itemView.getRight(),itemView.getBottom());
            drawable.draw(c);

            // The row is drawn after the background, shifted by dX, so it covers everything but
            // the exposed strip.
            getDefaultUIUtil().onDraw(c, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
