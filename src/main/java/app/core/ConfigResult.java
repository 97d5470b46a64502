/*
 * Immutable pair of a parsed JSON object and the Settings that go with it.
 */
package app.core;

import org.json.JSONObject;

import app.base.Settings;

public final class ConfigResult {
    public final Settings settings;
    public final JSONObject json;

    public ConfigResult(JSONObject json, Settings settings) {
        this.json = json;
        this.settings = settings;
    }
}
