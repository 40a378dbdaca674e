/*
 * Holds a response code and message, filled in through a fluent builder whose build copies its
 * fields into a new instance via the static setters.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ApiResponse2 {

    public int responseCode;
    public String message;

    public final int getResponseCode() {
        return responseCode;
    }

    public final String getMessage() {
        return message;
    }

    public static class ResponseBuilder {
        public int responseCode;

        /**
         * Defaults to an empty string, so a build without setMessage gives "" rather than null;
         * responseCode defaults to 0.
         */
        public String message = "";


        public ApiResponse2 build() {
            ApiResponse2 response = new ApiResponse2();

            ApiResponse2.setResponseCode(response, responseCode);
            ApiResponse2.setMessage(response, message);

            return response;
        }

        public ResponseBuilder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public ResponseBuilder setMessage(@NonNull String message) {
            this.message = message;
            return this;
        }
    }

    /**
     * Assigns and returns the value, so the assignment can be used as an expression.
     */
    public static int setResponseCode(ApiResponse2 response, int value) {
        response.responseCode = value;
        return value;
    }

    public static String setMessage(ApiResponse2 response, String value) {
        response.message = value;
        return value;
    }

    public static ResponseBuilder newBuilder() {
        return new ResponseBuilder();
    }
}
