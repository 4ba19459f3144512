/*
 * Shared constants: the database name, the date patterns DF1 to DF3 in SimpleDateFormat form,
 * string keys, and request and result codes.
 */
package co.calrotor.sdk.utils;

public class Constants {
    public static final String DB_NAME = "oa_db";

    public static final String DF1 = "yyyy-MM-dd";
    public static final String DF2 = "MMM dd, yyyy";
    public static final String DF3 = "yyyy";

    public static final String EXPIRY_TIME = "expiry";
    public static final String COMPANY_ID = "companyId";
    public static final String MAC_ADDRESS = "lockId";
    public static final String ACCESS_TOKEN = "accessToken";
    public static final String PAD_LOCK = "padlock";
    public static final String DOOR_LOCK = "doorlock";
    public static final String LOCK_STATUS_MAP = "lockStatusMap";
    public static final String TABLE_DOOR_LOCK_TYPE = "doorLockType";
    public static final String SYNC = "sync";

    public static final int REQUEST_CODE = 50;
    public static final int RESULT_CODE = 80;

}
