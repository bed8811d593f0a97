/*
 * Serializable value object carrying a card number, amount, merchant number and deal time from a
 * remote client into authorization. It is Serializable so it can cross the remote call.
 */
package com.tibco.creditcard.ejb3;

import java.io.Serializable;
import java.util.Calendar;

public class CreditCardRequest implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	String CardNo;
	double Money;
	/**
	 * authorization never reads this field.
	 */
	Calendar	DealDatetime;
	String MerchantNo ;
	public String getCardNo() {
		return CardNo;
	}
	public void setCardNo(String cardNo) {
		CardNo = cardNo;
	}
	public Calendar getDealDatetime() {
		return DealDatetime;
	}
	public void setDealDatetime(Calendar dealDatetime) {
		DealDatetime = dealDatetime;
	}
	public String getMerchantNo() {
		return MerchantNo;
	}
	public void setMerchantNo(String merchantNo) {
		MerchantNo = merchantNo;
	}
	public double getMoney() {
		return Money;
	}
	public void setMoney(double money) {
		Money = money;
	}
}
