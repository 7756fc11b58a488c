/*
 * Tests the SOAP score client ScoreSVC against HTTP servers on 127.0.0.1. One is the score service
 * that Player starts, which keeps the sent scores and returns the lowest times first. The other
 * answers every call with a bare 0. With no server, or with that other answer, sendScore gives
 * false and getTopTen gives null.
 */
package com.pellatra.panjatpinang.database;

import static com.pellatra.panjatpinang.Player.*;
import static org.junit.Assert.*;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class ScoreSVCTest {

	@Test
	public void theClientSendsScoresAndGetsTheBestTimesFirst() throws Exception {
		HttpServer service = startScoreService();
		try {
			ScoreSVC client = new ScoreSVC();
			assertTrue(client.sendScore("Ana", 12.5f));
			assertTrue(client.sendScore("Budi", 9.25f));
			assertArrayEquals(new String[][] {{"Budi", "9.25"}, {"Ana", "12.5"}}, client.getTopTen());
		} finally {
			stopScoreService(service);
		}
		// Once the service is stopped, a new client reaches no service, so both calls fail.
		ScoreSVC offline = new ScoreSVC();
		assertFalse(offline.sendScore("Ana", 12.5f));
		assertNull(offline.getTopTen());
	}

	@Test
	public void anyOtherAnswerIsNoSuccessAndNoTopTen() throws Exception {
		HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The answer is a well-formed SOAP envelope whose return is 0, so the client has to reject
		// it by its content, not by a transport error.
		byte[] answer = ("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ "<ns:Response xmlns:ns=\"urn:ppWebServices\"><return>0</return></ns:Response></soap:Body></soap:Envelope>")
				.getBytes(StandardCharsets.UTF_8);
		// Every path and method gets the same 200 answer.
		other.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		other.start();
		pointScoreClientAt(other);
		try {
			ScoreSVC client = new ScoreSVC();
			assertFalse(client.sendScore("Ana", 12.5f));
			assertNull(client.getTopTen());
		} finally {
			// stopScoreService stops this plain server too and resets the score URL property.
			stopScoreService(other);
		}
	}
}
