/*
 * Returns the first two values that occur exactly once in the input, in order of first appearance.
 * It first counts each value in an insertion-ordered map, then scans that map's entries.
 */
package com.welletra.cedarvibe.pages.main;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Assad {
    public static List<Integer> getFirstTwoItemsWithoutPair(List<Integer> inputList) {
        // LinkedHashMap keeps first-appearance order, so [4, 7, 4, 9, 5] counts 4 twice and yields
        // [7, 9], and the scan stops at 5.
        Map<Integer, Integer> itemCountMap = new LinkedHashMap<>();

        // Step 1: Count the occurrences of each item
        for (Integer item : inputList) {
            Integer count = itemCountMap.get(item);
            itemCountMap.put(item, (count == null) ? 1 : count + 1);
        }

        // Step 2: Find the first two items without a pair
        List<Integer> result = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : itemCountMap.entrySet()) {
            // With fewer than two single values the list is shorter, and an empty input gives an
            // empty list.
            if (result.size() <= 1 && entry.getValue() == 1) {
                result.add(entry.getKey());
            } else if (result.size() > 1) {
                break;
            }
        }

        return result;
    }
}
