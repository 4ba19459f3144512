package co.calrotor.sdk.data.api;

import androidx.lifecycle.LiveData;

/**
 * FileName: AbsentLiveData.java
 * <p>
 * A LiveData that holds null, so its observers are called once with no value.
 */
public class AbsentLiveData<T> extends LiveData<T> {

    private AbsentLiveData() {
        super(null);
    }

    /**
     * Returns a new instance on each call, each one holding null.
     */
    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
