/* Stand-in for the game's score service, which can't be had: answers the score client's two SOAP
 * calls on 127.0.0.1, keeping the scores in memory.
 * Run: java stubs/server/scoreservice/ScoreService.java [port]   (port 8080 by default, 0 for any free one) */
package scoreservice;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ScoreService {

	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String NAMESPACE = "urn:ppWebServices";

	/** {name, score} rows as they were sent. */
	private final List<String[]> scores = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Score service at http://127.0.0.1:" + server.getAddress().getPort() + "/ppWebService.php");
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		ScoreService service = new ScoreService();
		server.createContext("/", service::handle);
		server.start();
		return server;
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		String answer;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element call = firstElement(factory.newDocumentBuilder().parse(exchange.getRequestBody())
					.getElementsByTagNameNS(ENV, "Body").item(0));
			String result;
			if ("sendScore".equals(call.getLocalName())) {
				String name = value(call, "nama");
				String score = value(call, "score");
				Float.parseFloat(score);
				scores.add(new String[] {name, score});
				result = "1";
			} else if ("getTopTen".equals(call.getLocalName())) {
				result = topTen();
			} else {
				throw new IllegalArgumentException("no method " + call.getLocalName());
			}
			answer = "<ns:" + call.getLocalName() + "Response xmlns:ns=\"" + NAMESPACE + "\"><return>" + escapeXml(result)
					+ "</return></ns:" + call.getLocalName() + "Response>";
		} catch (Exception e) {
			status = 500;
			answer = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escapeXml(String.valueOf(e))
					+ "</faultstring></soap:Fault>";
		}
		byte[] body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>"
				+ answer + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** {"data":[[name, score], ...]}: the ten lowest times, lowest first. */
	private String topTen() {
		List<String[]> sorted = new ArrayList<>(scores);
		sorted.sort(Comparator.comparingDouble(row -> Float.parseFloat(row[1])));
		StringBuilder json = new StringBuilder("{\"data\":[");
		for (int i = 0; i < Math.min(10, sorted.size()); i++) {
			json.append(i > 0 ? "," : "").append("[\"").append(escapeJson(sorted.get(i)[0])).append("\",\"")
					.append(escapeJson(sorted.get(i)[1])).append("\"]");
		}
		return json.append("]}").toString();
	}

	private static String value(Element call, String name) {
		for (Node node = call.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && name.equals(node.getLocalName())) {
				return node.getTextContent();
			}
		}
		throw new IllegalArgumentException("no " + name);
	}

	private static Element firstElement(Node parent) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				return (Element) node;
			}
		}
		throw new IllegalArgumentException("empty body");
	}

	private static String escapeXml(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static String escapeJson(String text) {
		StringBuilder out = new StringBuilder();
		for (char c : text.toCharArray()) {
			if (c == '"' || c == '\\') {
				out.append('\\').append(c);
			} else if (c < 0x20) {
				out.append(String.format("\\u%04x", (int) c));
			} else {
				out.append(c);
			}
		}
		return out.toString();
	}
}
