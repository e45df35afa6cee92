// Stand-in for the DLNA cast library (com.android.cast.dlna.core.http.JettyHttpServer): the small HTTP
// server that lets a renderer fetch local media. a() is the renamed start member the app's helper calls:
// it listens on the port and answers GET <absolute file path> with that file's bytes.
package com.android.cast.dlna.core.http;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class JettyHttpServer {
    private final int port;
    private ServerSocket serverSocket;

    public JettyHttpServer(int port) {
        this.port = port;
    }

    public static void a(JettyHttpServer server) {
        synchronized (server) {
            if (server.serverSocket != null) {
                return;
            }
            try {
                server.serverSocket = new ServerSocket(server.port);
            } catch (Exception e) {
                return;
            }
        }
        ServerSocket socket = server.serverSocket;
        Thread acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    Thread worker = new Thread(() -> serve(client), "JettyHttpServer-client");
                    worker.setDaemon(true);
                    worker.start();
                } catch (Exception e) {
                    return;
                }
            }
        }, "JettyHttpServer");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private static void serve(Socket client) {
        try (Socket c = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            String line;
            // Request headers are read and thrown away, so a Range request is not honoured: every
            // 200 answer carries the whole file from its first byte, with no Content-Type. A Jetty
            // file servlet would answer such a request with 206 partial content.
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                // headers are not needed
            }
            OutputStream out = c.getOutputStream();
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            File file = parts.length >= 2 && parts[0].equals("GET")
                    ? new File(URLDecoder.decode(parts[1].split("\\?")[0], "UTF-8")) : null;
            if (file == null || !file.isFile()) {
                out.write("HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                return;
            }
            out.write(("HTTP/1.0 200 OK\r\nContent-Length: " + file.length() + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            out.flush();
        } catch (Exception ignored) {
            // the renderer went away
        }
    }
}
