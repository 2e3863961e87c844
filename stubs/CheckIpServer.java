/*
 * Stand-in for the check-IP web service (http://checkip.dyndns.org/), for machines without internet.
 * Start it with : java stubs/CheckIpServer.java PORT
 * It listens on 127.0.0.1:PORT and answers each GET with a one-line HTML page in the service's form,
 * giving the address that the request came from.
 */
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

public class CheckIpServer {
  public static void main(String[] args) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
    server.createContext("/", exchange -> {
      String sIP = exchange.getRemoteAddress().getAddress().getHostAddress();
      byte[] page = ("<html><head><title>Current IP Check</title></head><body>Current IP Address: "+sIP+"</body></html>\r\n").getBytes(StandardCharsets.US_ASCII);
      exchange.sendResponseHeaders(200, page.length);
      exchange.getResponseBody().write(page);
      exchange.close();
    });
    server.start();
  }
}
