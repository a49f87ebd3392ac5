// Stand-in for the YK ad SDK's YKAdMessage (com.seldeno.sdk), which no registry serves: the code and text of a failed load.
package com.seldeno.sdk.core.constants;

public class YKAdMessage {
    private final int code;
    private final String msg;

    public YKAdMessage(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "YKAdMessage{code=" + code + ", msg=" + msg + "}";
    }
}
