// Stand-in for AgentWeb's web client settings: how links to other apps are opened.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        DERECT,
        ASK,
        DISALLOW
    }
}
