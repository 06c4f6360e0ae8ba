// Stand-in for the app's server (not available here): the smallest HTTP server that answers the
// connection check (GET /ping) and keeps each submitted request (POST /submit), answering from what it kept.
// Run: java stubs/server/AppServer.java [port]   (default 8080)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppServer {
   public final List<Map<String, String>> requests = new ArrayList<>();
   public final HttpServer http;

   public AppServer(int port) throws IOException {
      http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
      http.createContext("/ping", exchange -> answer(exchange, 200, "ok"));
      http.createContext("/submit", this::submit);
      http.start();
   }

   public int port() {
      return http.getAddress().getPort();
   }

   public void stop() {
      http.stop(0);
   }

   void submit(HttpExchange exchange) throws IOException {
      if (!"POST".equals(exchange.getRequestMethod())) {
         answer(exchange, 405, "POST only");
         return;
      }
      Map<String, String> fields = new LinkedHashMap<>();
      for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
         String[] kv = pair.split("=", 2);
         if (kv.length == 2) fields.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
      }
      if (fields.getOrDefault("input", "").isEmpty()) {
         answer(exchange, 400, "input missing");
         return;
      }
      int number;
      synchronized (requests) {
         requests.add(fields);
         number = requests.size();
      }
      answer(exchange, 200, "Request " + number + " received: " + fields.get("input"));
   }

   static void answer(HttpExchange exchange, int code, String text) throws IOException {
      byte[] body = text.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(code, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(body);
      }
   }

   public static void main(String[] args) throws IOException {
      AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
      System.out.println("App server stand-in on http://localhost:" + server.port());
   }
}
