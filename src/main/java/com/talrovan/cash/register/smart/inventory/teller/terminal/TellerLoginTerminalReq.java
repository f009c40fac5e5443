/*
 * Request body for a terminal login: the teller's id and the terminal number the user typed.
 */
package com.talrovan.cash.register.smart.inventory.teller.terminal;

public class TellerLoginTerminalReq {
    public Long cashierId;
    public String terminalNumber;
}
