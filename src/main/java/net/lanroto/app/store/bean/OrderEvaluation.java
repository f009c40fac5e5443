/*
 * Holds one evaluation of an order's goods by a user: content, image URL, three scores, level,
 * time, type, order number and nickname. It extends SimplePage and is Serializable. Lombok writes
 * the accessors not written here. The hand-written setters trim strings, and the getters read null
 * content as "" and null scores as 0.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderEvaluation extends SimplePage implements Serializable {

    public Long    id;

    public Long    orderId;

    public Long    goodsId;

    public Long    userId;

    public String  evaluationContent;

    public String  evaluationImageUrl;

    public Integer describeScore;    // 描述评分

    public Integer servicesScore;    // 服务评分

    public Integer logisticsScore;   // 物流服务评分

    public Integer evaluationLevel;  // 评价级别

    public Long    evaluationTime;

    public Integer evaluationType;   // 评价类型

    public String  orderNumber;

    public String  userNickname;

	/**
	 * Only the getter substitutes "": a null passed to setEvaluationContent stays null in the
	 * public field, so direct field reads can still see null.
	 */
	public String getEvaluationContent() {
		return evaluationContent == null ? "" : evaluationContent;
	}

	public void setEvaluationContent(String evaluationContent) {
		this.evaluationContent = evaluationContent == null ? null : evaluationContent.trim();
	}

	/**
	 * A null score reads as 0, the same default used for all three scores.
	 */
	public Integer getDescribeScore() {
		return describeScore == null ? 0 : describeScore;
	}

	public Integer getServicesScore() {
		return servicesScore == null ? 0 : servicesScore;
	}

	public Integer getLogisticsScore() {
		return logisticsScore == null ? 0 : logisticsScore;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber == null ? null : orderNumber.trim();
	}

	public void setUserNickname(String userNickname) {
		this.userNickname = userNickname == null ? null : userNickname.trim();
	}

	public void setEvaluationImageUrl(String evaluationImageUrl) {
		this.evaluationImageUrl = evaluationImageUrl == null ? null : evaluationImageUrl.trim();
	}
    
}
