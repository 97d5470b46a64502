/*
 * Turns a raw result object into a future, and may throw any of the listed exceptions.
 */
package app.core;

import android.os.RemoteException;

import java.io.IOException;

import com.google.common.util.concurrent.ListenableFuture;
import org.json.JSONException;

public interface ResultConverter {
    ListenableFuture convert(final Object input) throws RemoteException, IOException, JSONException, RequestException, LoadException, ResponseException, ProcessingException;
}
