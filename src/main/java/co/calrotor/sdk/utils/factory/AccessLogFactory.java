/*
 * Converts lock door records into sync AccessLog entries, and each one wraps a DoorAccessLog. The
 * record's fields are copied over, and the connection times are stamped from AppSnippet's current
 * epoch-second reading. One "LogSuccess" LockOperation, built by createLockOperation, is attached
 * to each entry.
 */
package co.calrotor.sdk.utils.factory;

import co.calrotor.sdk.data.model.lock.door.Records;
import co.calrotor.sdk.data.model.sync.AccessLog;
import co.calrotor.sdk.data.model.sync.DoorAccessLog;
import co.calrotor.sdk.data.model.sync.LockOperation;
import co.calrotor.sdk.utils.AppSnippet;

import java.util.ArrayList;
import java.util.List;

public class AccessLogFactory {

    public LockOperation createLockOperation(final String status, final long sent,
                                             final long received) {
        LockOperation lockOperation = new LockOperation();
        lockOperation.setStatus(status);
        lockOperation.setSent(sent);
        lockOperation.setReceived(received);

        return lockOperation;
    }

    /**
     * Returns a new list with one entry per record, in input order. An empty list gives an empty
     * result, and a null list throws NullPointerException when the loop starts.
     */
    public List<AccessLog> convertToAccessLog(final List<Records> list, final String lockId) {
        List<AccessLog> accessLogs = new ArrayList<>();
        for (Records record : list) {
            AccessLog accessLog = new AccessLog();
            DoorAccessLog doorAccessLog = new DoorAccessLog();

            doorAccessLog.setLockId(lockId);
            // Connected, the operation's sent and received, and disconnected each come from a
            // separate clock call, so they can differ if a second boundary passes mid-loop.
            doorAccessLog.setConnected(AppSnippet.getCurrDateEpochSecond());
            // The record's electricQuantity is stored as the battery value.
            doorAccessLog.setBattery(record.electricQuantity);
            doorAccessLog.setOperateDate(record.operateDate);
            doorAccessLog.setDeleteDate(record.deleteDate);
            doorAccessLog.setKeyId(record.keyId);
            doorAccessLog.setPassword(record.password);
            doorAccessLog.setNewPassword(record.newPassword);
            doorAccessLog.setRecordType(record.recordType);
            doorAccessLog.setRecordId(record.recordId);
            doorAccessLog.setUid(record.uid);
            // Every record gets the same "LogSuccess" status, whatever its recordType.
            doorAccessLog.addOperation(createLockOperation("LogSuccess",
                    AppSnippet.getCurrDateEpochSecond(), AppSnippet.getCurrDateEpochSecond()));
            doorAccessLog.setDisconnected(AppSnippet.getCurrDateEpochSecond());

            accessLog.setDoorAccessLog(doorAccessLog);
            accessLogs.add(accessLog);
        }

        return accessLogs;
    }
}
