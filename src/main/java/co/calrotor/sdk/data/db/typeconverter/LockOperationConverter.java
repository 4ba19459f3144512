/*
 * Lets Room store a whole List<LockOperation> as one string column: fromLockOperationList writes
 * it with GsonUtil.toJson, and toLockOperationList reads it back with GsonUtil.toObject.
 */
package co.calrotor.sdk.data.db.typeconverter;

import androidx.room.TypeConverter;

import co.calrotor.sdk.data.model.sync.LockOperation;

import com.google.gson.reflect.TypeToken;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.List;

/**
 * Type converter for List<LockOperation> data type
 *
 * @see LockOperation
 */
public class LockOperationConverter {

  @TypeConverter
  public String fromLockOperationList(List<LockOperation> lockOperations) {
    return GsonUtil.toJson(lockOperations);
  }

  @TypeConverter
  public List<LockOperation> toLockOperationList(String lockOperationsStr) {
    // The anonymous subclass keeps the full generic type List<LockOperation>, which erasure would
    // otherwise drop, so the parser knows the element type.
    TypeToken<List<LockOperation>> typeToken = new TypeToken<List<LockOperation>>() {};
    return GsonUtil.toObject(lockOperationsStr, typeToken);
  }
}
