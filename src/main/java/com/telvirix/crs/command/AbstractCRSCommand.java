/*
 * Sends one CRS server call as an HTTP GET and parses the reply as XML. Subclasses fill the shared
 * request in prepareRequest. execute then turns the request's method into the URL path and its
 * params into the query string, sends the call and requires status 200. It stores the parsed reply
 * in xmlResponse and calls prepareResponse, so the subclass can read it. Transport failures become
 * ConnectionException, bodies that don't parse become BadXmlFormatException, and a malformed URI
 * becomes a RuntimeException. Each execute builds a new HTTP client and shuts down its connection
 * manager when done.
 */
package com.telvirix.crs.command;

import com.telvirix.crs.exception.BadXmlFormatException;
import com.telvirix.crs.exception.CRSCommandException;
import com.telvirix.crs.exception.ConnectionException;
import com.telvirix.crs.serializer.CRSRequest;
import com.telvirix.crs.serializer.CRSRequestParam;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.dom4j.Document;
import org.dom4j.io.SAXReader;

public abstract class AbstractCRSCommand implements Command {
	private static Log logger = LogFactory.getLog(AbstractCRSCommand.class);

	/**
	 * Filled by the subclass in prepareRequest; execute reads its method and params afterwards, so
	 * the request must be complete before the URI is built.
	 */
	protected CRSRequest request = new CRSRequest();
	protected Document xmlResponse;
	private String targetUrl;
	/**
	 * Stays 0 until a response arrives; after that it holds the returned status, including non-200
	 * values that make execute throw.
	 */
	protected int httpStatusCode = 0;
	private String crsHost;
	private String userAgent;
	private String authorization;

	public AbstractCRSCommand(String targetUrl, String crsHost, String userAgent, String authorization) {
		this.targetUrl = targetUrl;
		this.crsHost = crsHost;
		this.userAgent = userAgent;
		this.authorization = authorization;
	}

	/**
	 * Must set the request method and add the query params; execute calls it first, every time it
	 * runs, on the same request object.
	 */
	public abstract void prepareRequest();

	/**
	 * Called only after a 200 reply has been parsed into xmlResponse, so implementations read the
	 * document from that field.
	 */
	public abstract void prepareResponse() throws CRSCommandException;

	@Override
	public void execute() throws ConnectionException, BadXmlFormatException, CRSCommandException {
		prepareRequest();
		
		List<NameValuePair> httpRequestParams = new ArrayList<NameValuePair>();
		// User-Agent goes first in the query string as a plain param, and is sent again below as a
		// header.
		httpRequestParams.add(new BasicNameValuePair("User-Agent", userAgent));

		for (CRSRequestParam param : this.getRequest().getParams()) {
			httpRequestParams.add(new BasicNameValuePair(param.getParamName(), param.getParamValue()));
		}

		URI uri = null;
		DefaultHttpClient httpClient = null;
		try {
			uri = new URI(targetUrl + "/" + this.request.getMethod() + "?" + serializeRequestParams(httpRequestParams));
		} catch (URISyntaxException ex1) {
			logger.error("Invalid URI syntax prepared: " + targetUrl + "/" + this.request.getMethod() + "?"
					+ URLEncodedUtils.format(httpRequestParams, "UTF-8"));
			throw new RuntimeException("Invalid URI syntax prepared: " + targetUrl + "/" + this.request.getMethod()
					+ "?" + URLEncodedUtils.format(httpRequestParams, "UTF-8"));
		}
		
		try {
			HttpGet getMethod = new HttpGet(uri);
			// Host, User-Agent and Authorization headers take the constructor values exactly as
			// given.
			getMethod.setHeader("Host", this.crsHost);
			getMethod.setHeader("User-Agent", this.userAgent);
			getMethod.setHeader("Authorization", this.authorization);
						
			HttpParams params = new BasicHttpParams();
			// Connect and socket read timeouts are both 2000 ms, so a slow server shows up as an
			// IOException and then as a ConnectionException.
			HttpConnectionParams.setConnectionTimeout(params, 2000);
			HttpConnectionParams.setStaleCheckingEnabled(params, true);
			HttpConnectionParams.setSoTimeout(params, 2000);
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			httpClient = new DefaultHttpClient(params);
			// Retries up to 10 times on recoverable IO errors; the true flag lets a request be
			// retried even after it was sent, and every call made here is a GET.
			httpClient.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(10, true));

			logger.debug("Sending Request Message: " + getMethod.getRequestLine());
			HttpResponse response = httpClient.execute(getMethod);
			httpStatusCode = response.getStatusLine().getStatusCode();
			logger.debug("Successfully sent message");

			// Any status other than 200 stops here before the body is read, and the exception
			// carries that status code.
			if (httpStatusCode != HttpStatus.SC_OK) {
				throw new ConnectionException("Http Status error " + httpStatusCode + " returned from XML-RPC call to host: " + targetUrl,
						httpStatusCode);
			}

			HttpEntity entity = response.getEntity();
			StringBuffer strResponse = new StringBuffer();
			// A missing body leaves the buffer empty, and an empty string then fails XML parsing
			// with BadXmlFormatException.
			if (entity != null) {
				strResponse.append(EntityUtils.toString(entity));
			}

			logger.debug("Response Message: ");
			logger.debug(strResponse.toString());

			// The document must be in place before prepareResponse, which reads xmlResponse.
			prepareXmlDocument(strResponse.toString());

			prepareResponse();

		} catch (IOException ex) {
			// Any IO failure, including timeouts and exhausted retries, is reported with status
			// 503 whatever the server actually did.
			throw new ConnectionException("Cannot execute call to " + targetUrl + "/" + this.request.getMethod() + ".", HttpStatus.SC_SERVICE_UNAVAILABLE);
		} finally {
			// Releases the connections of the client built for this execute, on success and when
			// the send throws.
			httpClient.getConnectionManager().shutdown();
		}
	}

	/**
	 * Parses the response string as an XML document. An exception occurs on any
	 * parse error.
	 * 
	 * @param xmlString
	 *            raw XML response.
	 * @throws BadXmlFormatException
	 *             thrown if the response cannot be parsed.
	 */
	private void prepareXmlDocument(String xmlString) throws BadXmlFormatException {
		try {
			SAXReader reader = new SAXReader();
			// external entities and DTDs are not resolved
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

			// Any parse failure, including empty or non-XML input, is caught below and logged with
			// the raw text.
			xmlResponse = reader.read(new StringReader(xmlString));
		} catch (Exception e) {
			logger.error("Bad XML-RPC response string:");
			logger.error(xmlString);
			throw new BadXmlFormatException(xmlString);
		}
	}

	public CRSRequest getRequest() {
		return request;
	}

	public int getHttpStatusCode() {
		return httpStatusCode;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	/**
	 * Joins pairs as name=value with "&" only between them, each URL-encoded in UTF-8. For
	 * example, [a=1, b=x&y] gives "a=1&b=x%26y", and an empty list gives "".
	 */
	private String serializeRequestParams(List<NameValuePair> params) {
		return URLEncodedUtils.format(params, "UTF-8");
	}
}
