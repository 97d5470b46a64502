/*
 * Turns JSON text into a ResponseModel, using a new Gson instance on each call.
 */
package parser;

import com.draladex.photocollageeditor.custom.ResponseModel;
import com.google.gson.Gson;

/** Reads the cached promotion JSON; null or empty text gives null. */
public class ResponseParser {

    public ResponseModel parse(String json) {
        return new Gson().fromJson(json, ResponseModel.class);
    }
}
