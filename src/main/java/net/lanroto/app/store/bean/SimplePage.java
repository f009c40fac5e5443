package net.lanroto.app.store.bean;

import java.io.Serializable;

/**
 * 分页查询的基类
 */
public class SimplePage implements Serializable {
}
