/*
 * Remote business interface that clients use to call the bean's authorization and both echo
 * methods.
 */
package com.tibco.creditcard.ejb3;

import javax.ejb.Remote;

@Remote
public interface CreditCardRemote {
	public CreditCardResponse authorization(CreditCardRequest requestDoc);
	public String check(String inString);
	public abstract String sayHello(String firstName, String lastName);
}
