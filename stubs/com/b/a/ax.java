// Stand-in for an image loader's request options (shortened name ax): f crops to the centre, g fits
// inside.
package com.b.a;

public final class ax {

    public boolean f;
    public boolean g;
}
