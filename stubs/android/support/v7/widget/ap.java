// Stand-in for the support library's GridLayoutManager (shortened name ap): a vertical grid of three
// columns.
package android.support.v7.widget;

public class ap extends cg {

    public ap() {
        columns = 3;
    }
}
