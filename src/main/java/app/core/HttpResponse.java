/*
 * Immutable result of an HTTP request: the status code, a raw list of headers, the content length
 * and the body stream.
 */
package app.core;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.List;

public final class HttpResponse {

    public final int statusCode;

    public final List headers;

    public final int contentLength;

    /**
     * May be null when there is no body, so readers must check before use.
     */
    @Nullable
    public final InputStream stream;

    public HttpResponse(
            int statusCode,
            List headers,
            int contentLength,
            InputStream stream) {

        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.stream = stream;
    }
}
