package co.calrotor.sdk.utils;

public class AppSnippet {

    public static Long getCurrDateEpochSecond() {
        final long currDate;
        currDate = System.currentTimeMillis();
        // Integer division drops the milliseconds, so 1500 ms gives 1 second.
        return (currDate / 1000L);
    }

}
