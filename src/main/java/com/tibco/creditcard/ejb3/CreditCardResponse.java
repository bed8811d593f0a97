/*
 * Serializable result of authorization: a result code the bean sets to APPROVED, REJECTED01 or
 * REJECTED02, plus a readable description.
 */
package com.tibco.creditcard.ejb3;

import java.io.Serializable;

public class CreditCardResponse implements Serializable {

	private static final long serialVersionUID = 1111L;
	
	String AuthResult;
	String AuthDesc;
	
	public String getAuthDesc() {
		return AuthDesc;
	}
	public void setAuthDesc(String authDesc) {
		AuthDesc = authDesc;
	}
	public String getAuthResult() {
		return AuthResult;
	}
	public void setAuthResult(String authResult) {
		AuthResult = authResult;
	}
}
