// Stand-in for the app-compat activity base (shortened name o): a plain framework Activity.
package android.support.v7.app;

import android.app.Activity;

public class o extends Activity {
}
