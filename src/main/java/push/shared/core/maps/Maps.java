package push.shared.core.maps;

import java.util.HashMap;

public class Maps {

    /**
     * A new mutable map holding the one entry, so callers can add more.
     */
    public static HashMap<String, String> of(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
