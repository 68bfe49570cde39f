/*
 * Has no members, so an instance carries no data.
 */
package com.lib.apps2you.push_notification.api.model;

public class Platform {
}
