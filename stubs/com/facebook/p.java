// Stand-in for the Facebook SDK's graph response (shortened name).
package com.facebook;

import org.json.JSONObject;

public class p {

    private final JSONObject json;

    p(JSONObject json) {
        this.json = json;
    }

    public JSONObject b() {
        return json;
    }
}
