/* Stand-in for the door-lock vendor library's gateway DeviceInfo (not served); the SDK only passes it on. */
package com.ttlock.bl.sdk.gateway.model;

public class DeviceInfo {
}
