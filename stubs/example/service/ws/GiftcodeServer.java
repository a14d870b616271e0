/* Stand-in for AppLoader's web service (SOAP 1.1, getListApps), which can't be had: on 127.0.0.1, POST /ws/giftcode
 * gets the apps of a JSON file when its skey is the one given at start. Args: PORT SKEY APPS_FILE */
package example.service.ws;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilderFactory;

import com.sun.net.httpserver.HttpServer;

public class GiftcodeServer {

	public static HttpServer start(int port, String skey, String appsFile) throws IOException {
		String apps = new String(Files.readAllBytes(Paths.get(appsFile)), "UTF-8");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/ws/giftcode", exchange -> {
			String given;
			try {
				given = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(exchange.getRequestBody())
						.getElementsByTagName("skey").item(0).getTextContent();
			} catch (Exception e) {
				given = null;
			}
			String result = skey.equals(given) ? "[{\"error_code\":0,\"list_apps\":" + apps + "}]" : "[{\"error_code\":1}]";
			byte[] reply = ("<v:Envelope xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\"><v:Body><n:getListAppsResponse xmlns:n=\"http://ws.service.example/\">"
					+ "<getListApps_Result>" + result.replace("&", "&amp;").replace("<", "&lt;") + "</getListApps_Result></n:getListAppsResponse></v:Body></v:Envelope>").getBytes("UTF-8");
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1], args[2]);
	}
}
