// Stand-in for the support library's RecyclerView.Adapter (shortened name by): creates, binds and
// counts the item views of a RecyclerView.
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class by {

    public abstract cu a(ViewGroup parent, int viewType);

    public abstract void a(cu holder, int position);

    public abstract int a();
}
