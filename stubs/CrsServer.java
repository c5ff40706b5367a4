/*
 * A stand-in for the CRS server, for trying the library; it is not the real server. It serves on
 * 127.0.0.1 only the two calls the commands make, and computes each answer from the request and
 * its data file:
 *   GET /shrMA.pub?msisdn=..&startDate=..&endDate=..[&transactionTypes=a,b]  the subscriber's events
 *   GET /shrTD.pub?transactionId=..                                           one transaction's details
 * A request it can't answer gets an errorMA root element; any other path gets 404.
 * Needs the JDK alone:  java stubs/CrsServer.java <port> <data file>
 */
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CrsServer {
	private static Element data;

	public static void main(String[] args) throws Exception {
		data = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(args[1])).getDocumentElement();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			int status = 200;
			String answer;
			try {
				Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
				if (path.equals("/shrMA.pub")) {
					answer = history(query);
				} else if (path.equals("/shrTD.pub")) {
					answer = details(query);
				} else {
					status = 404;
					answer = "No such path: " + path;
				}
			} catch (Exception e) {
				answer = "<errorMA><errorMessage>" + String.valueOf(e.getMessage()).replace("&", "&amp;").replace("<", "&lt;") + "</errorMessage></errorMA>";
			}
			System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
			byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", status == 200 ? "text/xml; charset=UTF-8" : "text/plain");
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		System.out.println("CRS stand-in listening on http://127.0.0.1:" + args[0] + ", data from " + args[1]);
	}

	private static Map<String, String> query(String rawQuery) throws Exception {
		Map<String, String> query = new HashMap<>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				String[] nameValue = pair.split("=", 2);
				query.put(URLDecoder.decode(nameValue[0], "UTF-8"), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
			}
		}
		return query;
	}

	private static String required(Map<String, String> query, String name) {
		String value = query.get(name);
		if (value == null || value.isEmpty()) {
			throw new IllegalArgumentException("Missing parameter: " + name);
		}
		return value;
	}

	/** The subscriber's events between the two dates, both included, of the asked types if any. */
	private static String history(Map<String, String> query) throws Exception {
		String msisdn = required(query, "msisdn");
		LocalDateTime start = LocalDateTime.parse(required(query, "startDate"));
		LocalDateTime end = LocalDateTime.parse(required(query, "endDate"));
		List<String> types = query.containsKey("transactionTypes") ? Arrays.asList(query.get("transactionTypes").split(",")) : null;

		StringBuilder answer = new StringBuilder("<subscriptionHistoryMA>");
		for (Node n = data.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element) || n.getNodeName().equals("subscriptionHistoryTD")) {
				continue;
			}
			Element event = (Element) n;
			LocalDateTime when = LocalDateTime.parse(child(event, "transactionDateTime"));
			if (msisdn.equals(child(event, "subscriberNumber")) && !when.isBefore(start) && !when.isAfter(end)
					&& (types == null || types.contains(event.getNodeName()))) {
				answer.append(xml(event));
			}
		}
		return answer.append("</subscriptionHistoryMA>").toString();
	}

	/** The details kept for the id; an event's id without kept details gets an answer with no sections. */
	private static String details(Map<String, String> query) throws Exception {
		String id = required(query, "transactionId");
		boolean isEvent = false;
		for (Node n = data.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && id.equals(child((Element) n, "transactionId"))) {
				if (n.getNodeName().equals("subscriptionHistoryTD")) {
					return xml(n);
				}
				isEvent = true;
			}
		}
		if (isEvent) {
			return "<subscriptionHistoryTD><transactionId>" + id + "</transactionId></subscriptionHistoryTD>";
		}
		throw new IllegalArgumentException("Unknown transaction id: " + id);
	}

	private static String child(Element element, String name) {
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeName().equals(name)) {
				return n.getTextContent();
			}
		}
		return null;
	}

	private static String xml(Node node) throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter out = new StringWriter();
		transformer.transform(new DOMSource(node), new StreamResult(out));
		return out.toString();
	}
}
