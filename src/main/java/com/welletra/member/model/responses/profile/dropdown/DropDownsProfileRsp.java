/*
 * Maps each key of the "Choices" JSON object to that dropdown's options and selected values.
 */
package com.welletra.member.model.responses.profile.dropdown;

import java.util.HashMap;

public class DropDownsProfileRsp extends HashMap<String, GetProfileSpinnerValue> {
}
