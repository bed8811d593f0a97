/*
 * Stateless session bean that approves or rejects a card request by the last digit of the card
 * number and the amount, and echoes test strings back. authorization reads a CreditCardRequest and
 * picks one of three result codes. It fills a CreditCardResponse with that code and a description
 * holding the full card number. It prints the same text to standard output, with the card number
 * passed through maskCardNo. No field holds state between calls.
 */
package com.tibco.creditcard.ejb3;

import javax.ejb.Stateless;

@Stateless
public class CreditCardBean implements CreditCardRemote{

	/**
	 * @see com.tibco.creditcard.ejb3.CreditCardRemote#authorization(com.tibco.creditcard.ejb3.CreditCardRequest)
	 */
	public CreditCardResponse authorization(CreditCardRequest requestDoc) {
		CreditCardResponse creditCardResponse = new CreditCardResponse();
		String cardNo = requestDoc.getCardNo();
		String merchantNo = requestDoc.getMerchantNo();
		double money =requestDoc.getMoney();
		// Only card numbers ending in 1 through 5 reach the limit check, and any other last
		// character gives REJECTED02; e.g. card 4111 with money 250.0 gives APPROVED, card 4117
		// gives REJECTED02.
		if(cardNo.endsWith("1") |cardNo.endsWith("2") |cardNo.endsWith("3") |cardNo.endsWith("4") |cardNo.endsWith("5")){
			// The limit is strict, so exactly 100000 falls to REJECTED01.
			if (money < 100000){
				creditCardResponse.setAuthResult("APPROVED");
				creditCardResponse.setAuthDesc("APPROVED! Card NO ["+requestDoc.getCardNo()+"],Money ["+requestDoc.getMoney()+"]"+
						" by [Bank7], Your Merchant NO is : ["+merchantNo+"]");
				System.out.println("APPROVED! Card NO ["+maskCardNo(requestDoc.getCardNo())+"],Money ["+requestDoc.getMoney()+"]"+
						" by [Bank7], Your Merchant NO is : ["+merchantNo+"]");
			}else {
				creditCardResponse.setAuthResult("REJECTED01");
				creditCardResponse.setAuthDesc("REJECTED!Card NO ["+requestDoc.getCardNo()+"]"+
				"by [Bank7] Reason [Exceed credit limit!]."+" Your Merchant NO is : ["+merchantNo+"]");
				System.out.println("REJECTED!Card NO ["+maskCardNo(requestDoc.getCardNo())+"]"+
				"by [Bank7] Reason [Exceed credit limit!]"+", Your Merchant NO is : ["+merchantNo+"]");
				
			}
		}else {
			creditCardResponse.setAuthResult("REJECTED02");
			creditCardResponse.setAuthDesc("REJECTED! Card NO ["+requestDoc.getCardNo()+"]"+"by [Bank7] Reason [Bad Credit Record!]"
					+", Your Merchant NO is : ["+merchantNo+"]");
			System.out.println("REJECTED! Card NO ["+maskCardNo(requestDoc.getCardNo())+"]"+"by [Bank7] Reason [Bad Credit Record!]"
					+", Your Merchant NO is : ["+merchantNo+"]");
		}
				
		return creditCardResponse;
	}

	/**
	 * Keeps the last four characters and stars the rest, so "12345678" becomes "****5678"; null,
	 * or four or fewer characters, gives a fixed "****" and shows no digits.
	 */
	private static String maskCardNo(String cardNo) {
		if (cardNo == null || cardNo.length() <= 4) {
			return "****";
		}
		StringBuilder masked = new StringBuilder();
		for (int i = 0; i < cardNo.length() - 4; i++) {
			masked.append('*');
		}
		return masked.append(cardNo.substring(cardNo.length() - 4)).toString();
	}

	@Override
	public String check(String inString) {
		// The input is appended as is, so null yields the text "null".
		String sRecheck = "Check is ok, you input is :"+inString;
		System.out.println(sRecheck);
		return sRecheck;
	}

	@Override
	public String sayHello(String firstName, String lastName) {
		System.out.println("my name is :"+firstName+lastName);
		return firstName + " " + lastName;
	}

}
