package company.business.api.user.bean;

import company.business.base.bean.PageRequestV2;

/**
 * 用户消息分页请求
 */
public class MessagePageRequestV2 extends PageRequestV2 {
}
