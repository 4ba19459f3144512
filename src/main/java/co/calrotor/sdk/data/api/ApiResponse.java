package co.calrotor.sdk.data.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * FileName: ApiResponse.java
 * <p>
 * Outcome of one Retrofit call: the body on a 2xx answer, otherwise an error message taken from
 * the "message" of the error body when the server gives one.
 */
public class ApiResponse<T> {

    private final boolean successful;
    @Nullable
    public final T body;
    @Nullable
    public final String errorMessage;

    /**
     * getMessage() may be null, so errorMessage can be null on this path.
     */
    public ApiResponse(Throwable error) {
        successful = false;
        body = null;
        errorMessage = error.getMessage();
    }

    public ApiResponse(Response<T> response) {
        // A 2xx answer with no content still counts as successful, with a null body.
        successful = response.isSuccessful();
        if (successful) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            // try-with-resources closes the error body. string() can read it only once.
            try (ResponseBody errorBody = response.errorBody()) {
                if (errorBody != null) message = new JSONObject(errorBody.string()).optString("message", null);
            } catch (Exception ignored) {
                // Not a JSON body; the HTTP status text is used below.
            }
            body = null;
            // Falls back to the HTTP status text when the JSON has no "message" or an empty one.
            // For example, {"message":""} gives response.message().
            errorMessage = message == null || message.isEmpty() ? response.message() : message;
        }
    }

    public boolean isSuccessful() {
        return successful;
    }
}
