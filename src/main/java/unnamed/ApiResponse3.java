package unnamed;

/**
 * The envelope of every reply: code 0 is success, any other code is an error described by msg;
 * data holds the result.
 */
public class ApiResponse3<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
