/*
 * Couples an integer code with an untyped payload that the reader has to cast.
 */
package kt.model;

public class CodeResult {
    public int code;
    public Object data;

    /**
     * data stays null here.
     */
    public CodeResult(int code) {
        this.code = code;
    }

    public CodeResult(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
