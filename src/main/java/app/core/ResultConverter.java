package app.core;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public interface ResultConverter {
    ResultValue convert(final Object input) throws RemoteException, IOException, JSONException, RequestException, LoadException, ResponseException, ProcessingException;
}
