// Stand-in for the support library's RecyclerView.OnScrollListener (shortened name cj): told when a
// drag starts (state 1) and ends (state 0), and of every move.
package android.support.v7.widget;

public abstract class cj {

    public void a(RecyclerView recyclerView, int state) {
    }

    public void a(RecyclerView recyclerView, int dx, int dy) {
    }
}
