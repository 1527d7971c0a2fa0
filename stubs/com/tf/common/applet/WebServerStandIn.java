package com.tf.common.applet;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the web server behind applet mode, which this machine lacks. It listens on
 * this machine, notes every report the applet sends (AppletManager: modified state, new file
 * info, web folder status) as "name?query", prints it and answers "ok".
 */
public class WebServerStandIn {
    private final HttpServer server;
    private final List requests = new ArrayList();

    /** Starts the server on the given port of this machine; 0 picks a free port. */
    public WebServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                String query = exchange.getRequestURI().getRawQuery();
                String request = path.substring(1) + (query == null ? "" : "?" + query);
                synchronized (requests) {
                    requests.add(request);
                }
                System.err.println("server received: " + request);
                byte[] body = "ok".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
    }

    /** The URL that AppletManager's tf.server setting takes to reach this server. */
    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** Answers the reports received so far, oldest first. */
    public List getRequests() {
        synchronized (requests) {
            return new ArrayList(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
