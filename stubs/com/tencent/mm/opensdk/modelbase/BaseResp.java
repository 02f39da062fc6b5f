// Stand-in for WeChat's OpenSDK.
package com.tencent.mm.opensdk.modelbase;

/**
 * Concrete here; WeChat's BaseResp is abstract.
 */
public class BaseResp {
    public int errCode;
    private final int type;

    public BaseResp(int type, int errCode) {
        this.type = type;
        this.errCode = errCode;
    }

    public int getType() { return type; }
}
