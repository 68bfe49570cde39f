/*
 * Builds fixed sample member data by parsing hard-coded JSON literals with Gson into the member
 * model classes. Each method has its own literal and its own Gson instance, so every call parses
 * again and returns new objects that callers may change freely. Both profile literals use one item
 * shape (IsPrivate, Tag, Value), while the payment literal is a flat object. The sign-up example
 * combines the profile form and payment form results.
 */
package com.welletra.examples;

import com.welletra.member.model.body.common.ProfileFormData;
import com.welletra.member.model.body.common.ProfileItemFormData;
import com.welletra.member.model.body.updateprofile.PaymentFormData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Holds only static factory methods and no state, so calls can come in any order.
 */
public class DummyData {
    /**
     * Returns the profile items alone, without the identity, location and other top-level fields
     * that the full form carries. Parsing takes two steps: the whole text becomes a JsonObject,
     * then only the array under the Profile key is bound to the item class.
     */
    public static ArrayList<ProfileItemFormData> getProfileItems() {
        // Nine items, one per tag. GENDER carries a JSON number rather than a string, so how it
        // lands depends on the declared type of the item's value field.
        String json = "{\n" +
                "  \"Profile\": [\n" +
                "  \t{\n" +
                "      \"IsPrivate\": true,\n" +
                "      \"Tag\": \"FIRSTNAME\",\n" +
                "      \"Value\": \"Samwell\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"IsPrivate\": true,\n" +
                "      \"Tag\": \"LASTNAME\",\n" +
                "      \"Value\": \"Tarley\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"IsPrivate\": true,\n" +
                "      \"Tag\": \"HOME_ADDRESS\",\n" +
                "      \"Value\": \"Beirut\"\n" +
                "    },\n" +
                " {\n" +
                "      \"IsPrivate\": true,\n" +
                "      \"Tag\": \"MOBILE\",\n" +
                "      \"Value\": \"70000002\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"IsPrivate\": true,\n" +
                "      \"Tag\": \"EMAIL_PERSONAL\",\n" +
                "      \"Value\": \"sample@mail.example\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"IsPrivate\": true,\n" +
                "      \"Tag\": \"BIRTHDATE\",\n" +
                "      \"Value\": \"657244800\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"IsPrivate\": true,\n" +
                "      \"Tag\": \"GENDER\",\n" +
                "      \"Value\": 1\n" +
                "    },\n" +
                "    {\n" +
                "         \"IsPrivate\":true,\n" +
                "         \"Tag\":\"JOBTITLE\",\n" +
                "         \"Value\":\"ENGINEERS\"\n" +
                "      },\n" +
                "{\n" +
                "         \"IsPrivate\":true,\n" +
                "         \"Tag\":\"USERNAME\",\n" +
                "         \"Value\":\"sample_user_25\"\n" +
                "      }\n" +
                "  ]\n" +
                "}";
        Gson gson = new Gson();

        // the items sit in the "Profile" array of the JSON object
        JsonObject root = gson.fromJson(json, JsonObject.class);
        // The anonymous TypeToken subclass keeps the ArrayList element type, which a plain class
        // literal would lose to erasure. Without it Gson would fill the list with generic maps
        // instead of ProfileItemFormData objects. If the Profile key were absent, get would return
        // null, and Gson returns null for a null element, so the caller would get null rather than
        // an empty list.
        return gson.fromJson(root.get("Profile"), new TypeToken<ArrayList<ProfileItemFormData>>() {
        }.getType());
    }

    /**
     * Returns a complete profile form in one binding step: identity and private key, a
     * latitude/longitude pair, a sub-profile count, country code, type and an eleven-item Profile
     * array.
     */
    public static ProfileFormData getProfileFormData() {
        // The NETWORK_PRIVACY item has no Value key, so Gson leaves that field at its Java
        // default. Keys are matched against the model's field or serialized names, and any key
        // with no matching field is skipped silently rather than raising an error.
        String json = "{\n" +
                "  \"Identity\": \"sample_user26@mail.example\",\n" +
                "  \"Privatekey\": \"test\",\n" +
                "  \"Latitude\" : 35.5347406,\n" +
                "  \"Longitude\" : 33.8600248,\n" +
                "  \"SubProfileCount\": 3,\n" +
                "  \"Profile\": [\n" +
                "  \t{\n" +
                "      \"IsPrivate\": true,\n" +
                "      \"Tag\": \"FIRSTNAME\",\n" +
                "      \"Value\": \"Samwell\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"IsPrivate\": true,\n" +
                "      \"Tag\": \"LASTNAME\",\n" +
                "      \"Value\": \"Tarley\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"IsPrivate\": true,\n" +
                "      \"Tag\": \"HOME_ADDRESS\",\n" +
                "      \"Value\": \"Beirut\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"IsPrivate\": true,\n" +
                "      \"Tag\": \"EMAIL_PERSONAL\",\n" +
                "      \"Value\": \"sample_user25@mail.example\"\n" +
                "    },\n" +
                "   {\n" +
                "      \"IsPrivate\": true,\n" +
                "      \"Tag\": \"MOBILE\",\n" +
                "      \"Value\": \"70000001\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"IsPrivate\": true,\n" +
                "      \"Tag\": \"BIRTHDATE\",\n" +
                "      \"Value\": \"1549039003347\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"IsPrivate\": true,\n" +
                "      \"Tag\": \"GENDER\",\n" +
                "      \"Value\": 1\n" +
                "    },\n" +
                "{\n" +
                "         \"IsPrivate\":true,\n" +
                "         \"Tag\":\"JOBTITLE\",\n" +
                "         \"Value\":\"ENGINEERS\"\n" +
                "      },\n" +
                "{\n" +
                "         \"IsPrivate\":true,\n" +
                "         \"Tag\":\"NETWORK_PRIVACY\"\n" +
                "         \n" +
                "      },\n" +
                "{\n" +
                "         \"IsPrivate\":true,\n" +
                "         \"Tag\":\"USERNAME\",\n" +
                "         \"Value\":\"sampleuser\"\n" +
                "      },\n" +
                "{\n" +
                "         \"IsPrivate\":true,\n" +
                "         \"Tag\":\"REFERRER\",\n" +
                "         \"Value\":\"\"\n" +
                "      }\n" +
                "  ],\n" +
                "  \n" +
                "  \"CountryISO\": \"lb\",\n" +
                "  \"Type\": 1\n" +
                "}";
        Gson gson = new Gson();
        return gson.fromJson(json, ProfileFormData.class);
    }

    /**
     * Returns one payment record built from six flat string fields. The sign-up example pairs it
     * with the profile form.
     */
    public static PaymentFormData getPaymentFormData() {
        String json = "{\n" +
                "  \"Holder\": \"Sample Holder\",\n" +
                "  \"IBAN\": \"IT60 X054 2811 1010 0000 0123 456\",\n" +
                "  \"SwiftCode\": \"CTBAAU2S\",\n" +
                "  \"Branch\" : \"Italy\",\n" +
                "  \"Name\": \"Intesa Sanpaolo\",\n" +
                "  \"Number\": \"05800400\"\n" +
                "}";
        Gson gson = new Gson();
        return gson.fromJson(json, PaymentFormData.class);
    }
}
