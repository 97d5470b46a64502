/*
 * Result converter that throws away its input and gives an already-finished future holding null.
 */
package app.core;

import java.io.InputStream;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class NullResultConverter implements ResultConverter {

    public static final NullResultConverter INSTANCE = new NullResultConverter();

    @Override
    public final ListenableFuture convert(Object result) {
        // The cast means any input that is not an InputStream throws ClassCastException.
        InputStream stream = (InputStream) result;
        return Futures.immediateFuture(null);
    }
}
