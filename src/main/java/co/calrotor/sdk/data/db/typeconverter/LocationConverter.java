/*
 * Lets Room keep a Location in a single column: fromLocation turns it into a string with
 * GsonUtil.toJson, and toLocation reads that string back with GsonUtil.toObject.
 */
package co.calrotor.sdk.data.db.typeconverter;

import androidx.room.TypeConverter;

import co.calrotor.sdk.data.model.sync.Location;

import com.google.gson.reflect.TypeToken;
import com.ttlock.bl.sdk.util.GsonUtil;

/**
 * Type converter for Location data type
 *
 * @see Location
 */
public class LocationConverter {
  @TypeConverter
  public String fromLocation(Location location) {
    return GsonUtil.toJson(location);
  }

  @TypeConverter
  public Location toLocation(String locationStr) {
    // The anonymous TypeToken subclass keeps the Location type at runtime, so GsonUtil.toObject
    // knows which class to build.
    TypeToken<Location> typeToken = new TypeToken<Location>() {};
    return GsonUtil.toObject(locationStr, typeToken);
  }
}
