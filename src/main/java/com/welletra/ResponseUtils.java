package com.welletra;

import java.text.DecimalFormat;

public class ResponseUtils {

    /**
     * Parses as double, so "1234.5" gives "1,234.5". Non-numeric text throws.
     */
    public static String getFormattedPrice(String price) {
        return new DecimalFormat("#,###.##").format(Double.parseDouble(price));
    }

}
