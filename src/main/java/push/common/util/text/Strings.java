package push.common.util.text;

/**
 * String helpers for generated code.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * Joins the text and the value's string form, e.g. ("Received: ", 5) gives "Received: 5".
     */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
