package com.obnotro.seeme.http.exception;

import android.util.Log;

import com.obnotro.seeme.core.App;
import com.obnotro.seemeandroid.R;

/**
 * Carries a numeric code and a message; getMessage returns the field below, not the message held
 * by the superclass.
 */
public class ApiException extends RuntimeException {

    public int code;
    public String message;

    @Override
    public String getMessage() {
        return message;
    }

    public ApiException(int resultCode, String message) {
        super(message);
        this.code = resultCode;
        this.message = message;
    }

    /**
     * Maps a known error code to its message.
     */
    public ApiException(int resultCode) {
        // Codes not listed here leave message null. Codes 1302 to 1304 read strings from
        // App.getInstance(), so it must already be set.
        code = resultCode;
        Log.i("www","code==="+resultCode);
        if (resultCode == 10000){
            message = "response is null";
        }else if (resultCode == 1300) {
            message = "Login Cancel";
        } else if (resultCode == 1301) {
            message = "Login Failed";
        } else if (resultCode == 1302) {
            message = App.getInstance().getString(R.string.video_size_too_large);
        } else if (resultCode == 1303 || resultCode == 1304){
            message = App.getInstance().getString(R.string.upload_video_failed);
        }
    }

    public int getCode() {
        return code;
    }
}
