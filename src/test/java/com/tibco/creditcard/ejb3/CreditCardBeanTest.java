/*
 * Tests the credit card bean by starting one embedded EJB container for the whole class and
 * calling the bean through a remote proxy held in a static field. start must run before any test
 * and stop closes the container afterwards. Each authorization test goes through authorize, which
 * fills a request with a fixed merchant, so only card number and amount vary.
 */
package com.tibco.creditcard.ejb3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Boots the bean in OpenEJB's embedded container and calls it through its remote interface.
 */
public class CreditCardBeanTest {

	private static EJBContainer container;
	private static CreditCardRemote creditCard;

	@BeforeClass
	public static void start() throws Exception {
		container = EJBContainer.createEJBContainer();
		// the name that remote clients look up; java:global names carry the project's folder
		Properties naming = new Properties();
		// Resolves names inside the embedded container running in this JVM.
		naming.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		creditCard = (CreditCardRemote) new InitialContext(naming).lookup("CreditCardBeanRemote");
	}

	@AfterClass
	public static void stop() {
		container.close();
	}

	/**
	 * Returns the bean's response unchanged, so callers assert on it directly.
	 */
	private static CreditCardResponse authorize(String cardNo, double money) {
		CreditCardRequest request = new CreditCardRequest();
		request.setCardNo(cardNo);
		request.setMoney(money);
		request.setMerchantNo("M1");
		return creditCard.authorization(request);
	}

	@Test
	public void authorizationApprovesUnderLimitAndMasksCardOnConsole() {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes the bean's console output land in the buffer before it is read.
		System.setOut(new PrintStream(printed, true));
		CreditCardResponse response;
		try {
			response = authorize("4000123412341231", 250);
		} finally {
			// Restored in finally so a failing call cannot leave later tests writing into the
			// buffer.
			System.setOut(console);
		}
		assertEquals("APPROVED", response.getAuthResult());
		assertTrue(response.getAuthDesc().contains("[4000123412341231]"));
		// The response keeps the full number, while the console shows only the last four digits.
		assertTrue(printed.toString().contains("Card NO [************1231]"));
		assertFalse(printed.toString().contains("4000123412341231"));
	}

	@Test
	public void authorizationRejectsAtLimitAndBadRecord() {
		assertEquals("REJECTED01", authorize("4000123412341231", 100000).getAuthResult());
		// Changing only the last digit, 1231 to 1239, turns approval into REJECTED02.
		assertEquals("REJECTED02", authorize("4000123412341239", 250).getAuthResult());
	}

	@Test
	public void checkEchoesText() {
		assertEquals("Check is ok, you input is :hi", creditCard.check("hi"));
	}

	@Test
	public void sayHelloReturnsBothNames() {
		assertEquals("Ann Lee", creditCard.sayHello("Ann", "Lee"));
	}
}
