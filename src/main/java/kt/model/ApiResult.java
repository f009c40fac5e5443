/*
 * Generic result holder pairing an integer error code and message with a typed payload. Fields are
 * public, and the getters return them without checks.
 */
package kt.model;

public class ApiResult<T> {
    public int errCode;
    public String errMsg;
    public T data;

    public ApiResult() {
    }

    /**
     * Leaves errMsg and data null; only the code is set.
     */
    public ApiResult(int errCode) {
        this.errCode = errCode;
    }

    public ApiResult(int errCode, String errMsg, T data) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.data = data;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {return errMsg; }

    public void setErrMsg(String errMsg) {this.errMsg = errMsg; }
}
