/*
 * Bridges Gson and org.json. Writing copies the object's JSON text raw into the stream; reading
 * builds a Gson tree and parses its text again with org.json.
 */
package com.welletra.formbuilder.core.gson;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Writes and reads an org.json JSONObject as the plain JSON object it holds.
 */
public class ValueTypeAdapter extends TypeAdapter<JSONObject> {

    @Override
    public void write(JsonWriter out, JSONObject value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // jsonValue inserts the text as it is, without quoting it as a string.
            out.jsonValue(value.toString());
        }
    }

    @Override
    public JSONObject read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // E.g. {"a":1} is read as a Gson tree, turned back into "{"a":1}" and parsed; a JSON
            // array or number here makes JSONObject throw, which is reported as an IOException.
            return new JSONObject(JsonParser.parseReader(in).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
