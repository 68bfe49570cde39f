package push.remote.io.api.mappers;

import io.reactivex.functions.Function;

public class ResponseMappers {

    /**
     * Passes the whole ApiResponse on, so the callback reads both its message and its data. Raw,
     * so it fits any ApiResponse type.
     */
    @SuppressWarnings("rawtypes")
    public static final Function DATA_MAPPER = response -> response;
}
