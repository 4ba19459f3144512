/*
 * Returns the current Unix time in whole seconds by truncating the millisecond clock.
 */
package co.calrotor.sdk.utils;

public class AppSnippet {

    public static Long getCurrDateEpochSecond() {
        return System.currentTimeMillis() / 1000L;
    }

}
