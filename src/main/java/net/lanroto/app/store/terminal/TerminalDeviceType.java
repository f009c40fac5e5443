/*
 * Source-only annotation grouping the int codes for terminal device kinds; the codes run 1, 2, 3,
 * 5 and 6, with no constant for 4.
 */
package net.lanroto.app.store.terminal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TerminalDeviceType {
    int LOUDSPEAKER = 1; // 音响-旧的
    int LOUDSPEAKER_NEW = 2; // 音响-新的
    int PRINTER = 3; // 打印机
    int AD_MACHINE = 5; // 广告机
    int PAY_BOX = 6; // 盒子
}
