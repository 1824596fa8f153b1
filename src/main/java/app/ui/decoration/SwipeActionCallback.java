package app.ui.decoration;

import a.c.h.i.a.h;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Wraps a ColoredSwipeCallback, which holds the fill color and the swipe listener.
 */
public class SwipeActionCallback extends h {
    public SwipeActionCallback(SwipeActionCallback.ColoredSwipeCallback callback) {
        super(callback);
    }

    public interface SwipeListener{
        void onSwiped(RecyclerView.w viewHolder,int position);
    }

    public static class ColoredSwipeCallback extends h.d_2{
        public int color;
        public ColorDrawable drawable;
        public SwipeActionCallback.SwipeListener listener;

        public ColoredSwipeCallback(final int color){
            // no drag directions, swipe to the left (4) only
            super(0,4);
            this.color = color;
            drawable = new ColorDrawable();
        }

        @Override
        public boolean b(RecyclerView recyclerView, RecyclerView.w viewHolder, RecyclerView.w target) {
            return false;
        }

        @Override
        public void a(Canvas c, RecyclerView recyclerView, final RecyclerView.w viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            View itemView = viewHolder.b_4;

            // paint the area uncovered by the swiped item
            drawable.setColor(color);
            // The strip is non-empty only while dX is negative. For example, a right edge of 1080
            // and dX of -300 paint 780 to 1080.
            drawable.setBounds(itemView.getRight()+((int)dX),itemView.getTop(),itemView.getRight(),itemView.getBottom());
            drawable.draw(c);

            h.a_2.a_5.a(c, recyclerView, viewHolder.b_4, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
