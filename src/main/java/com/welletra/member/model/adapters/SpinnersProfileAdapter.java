/*
 * Gson deserializer that turns a JSON object of dropdowns into a DropDownsProfileRsp, storing each
 * top-level key with its value parsed as GetProfileSpinnerValue.
 */
package com.welletra.member.model.adapters;

import com.welletra.member.model.responses.profile.dropdown.DropDownsProfileRsp;
import com.welletra.member.model.responses.profile.dropdown.GetProfileSpinnerValue;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public class SpinnersProfileAdapter implements JsonDeserializer<DropDownsProfileRsp> {
    @Override
    public DropDownsProfileRsp deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        DropDownsProfileRsp distributions = new DropDownsProfileRsp();
        // The input must be a JSON object; Gson throws if it is an array or primitive.
        JsonObject jsonObject = json.getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
        for (Map.Entry<String, JsonElement> entry : entrySet) {
            // Parsed with a new plain Gson rather than the context, so adapters registered on the
            // calling Gson do not apply to nested values.
            GetProfileSpinnerValue packObj = new Gson().fromJson(entry.getValue().toString(), GetProfileSpinnerValue.class);
            distributions.put(entry.getKey(), packObj);
        }
        return distributions;
    }
}
