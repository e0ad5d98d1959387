// Stand-in for the support library's RecyclerView.ViewHolder (shortened name cu): one item view and
// the adapter position it was bound at.
package android.support.v7.widget;

import android.view.View;

public abstract class cu {

    final View itemView;
    int        position = -1;

    public cu(View itemView) {
        this.itemView = itemView;
    }

    public final int c() {
        return position;
    }
}
