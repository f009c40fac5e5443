/*
 * Wraps a typed payload with an integer error code and message; getters return the public fields
 * as set.
 */
package kt.model;

/**
 * API响应基础类
 */
public class BaseResponse<T> {

    public T data;
    public int errCode;
    public String errMsg;

    public T getData() {
        return data;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
