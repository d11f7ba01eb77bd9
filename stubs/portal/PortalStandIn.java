// A stand-in for the app's portal servers (the *.example hosts in the models), which can't be had
// here. It is not the real portal: it answers each request path with the file of that path under an
// answers folder (404 when there is none) and prints each request's method, path, query and body.
// Run: java stubs/portal/PortalStandIn.java <port> <answers folder>

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PortalStandIn {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Path answers = Paths.get(args[1]).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println(exchange.getRequestMethod() + " " + path + " query=" + exchange.getRequestURI().getQuery()
                    + " body=" + body);
            Path file = answers.resolve(path.replaceFirst("^/+", "")).normalize();
            if (!file.startsWith(answers) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] answer = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type",
                    path.endsWith(".png") ? "image/png" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.out.println("portal stand-in on http://127.0.0.1:" + port + "/ answering from " + answers);
    }
}
