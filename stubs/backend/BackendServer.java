/*
 * Stand-in for the app's backend servers, which can't be had here: one small local HTTP(S) server
 * answering what the app calls. A hosts file (-Djdk.net.hosts.file) points the app's host names at
 * this machine and a trust store (-Djavax.net.ssl.trustStore) holds this server's certificate.
 * Routes:
 *  - http://www.google.com/            200, the app's connectivity check
 *  - POST .../wp-json/api/license      the licence check: always refuses (HTTP 400, JSON message)
 *  - GET  .../api/license/version      the latest version, read from data/server/version.json
 *  - GET  /files/<name>                a file of data/server/files (the APK the version names)
 *  - GET  /v0/b/<bucket>/o/<path>      a Firebase Storage download URL: the file of the storage folder
 *  - GET  /v1/calendar                 the yearly prayer calendar, computed with the adhan package
 * Usage: java backend.BackendServer <dataDir> <storageDir> <keystore> <password> [httpPort httpsPort]
 */
package backend;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {
    private final File dataDir;
    private final File storageDir;

    public BackendServer(File dataDir, File storageDir) {
        this.dataDir = dataDir;
        this.storageDir = storageDir;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(new File(args[0]), new File(args[1]));
        int httpPort = args.length > 4 ? Integer.parseInt(args[4]) : 80;
        int httpsPort = args.length > 5 ? Integer.parseInt(args[5]) : 443;
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", server::handle);
        http.start();
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(args[2], args[3].toCharArray())));
        https.createContext("/", server::handle);
        https.start();
        System.out.println("backend stand-in listening on " + httpPort + " and " + httpsPort);
    }

    private static SSLContext sslContext(String keystore, char[] password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
        try {
            if (path.endsWith("/wp-json/api/license")) {
                send(ex, 400, "{\"message\":\"This activation code is not valid.\"}", "application/json");
            } else if (path.endsWith("/api/license/version")) {
                sendFile(ex, new File(dataDir, "version.json"), "application/json");
            } else if (path.startsWith("/files/")) {
                sendFile(ex, new File(new File(dataDir, "files"), new File(path).getName()), "application/octet-stream");
            } else if (path.startsWith("/v0/b/") && path.contains("/o/")) {
                String name = URLDecoder.decode(path.substring(path.indexOf("/o/") + 3), "UTF-8");
                sendFile(ex, new File(storageDir, name), "application/octet-stream");
            } else if (path.startsWith("/v1/calendar")) {
                send(ex, 200, calendar(query(ex.getRequestURI().getRawQuery())), "application/json");
            } else if (host.startsWith("www.google.com")) {
                send(ex, 200, "<html><body>ok</body></html>", "text/html");
            } else {
                send(ex, 404, "{\"message\":\"Not found\"}", "application/json");
            }
        } catch (RuntimeException e) {
            send(ex, 400, "{\"message\":\"" + e.getMessage() + "\"}", "application/json");
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    /** The year's times in the shape the app's PrayerApi reads: data → "1".."12" → days → timings. */
    String calendar(Map<String, String> q) {
        double lat = Double.parseDouble(q.get("latitude"));
        double lng = Double.parseDouble(q.get("longitude"));
        int year = Integer.parseInt(q.get("year"));
        int method = Integer.parseInt(q.getOrDefault("method", "0"));
        TimeZone tz = q.containsKey("timezonestring") ? TimeZone.getTimeZone(q.get("timezonestring"))
                : TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d", Math.round(lng / 15)));
        CalculationParameters params = parameters(method);
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.US);
        hm.setTimeZone(tz);
        StringBuilder sb = new StringBuilder("{\"code\":200,\"status\":\"OK\",\"data\":{");
        for (int month = 1; month <= 12; month++) {
            if (month > 1) sb.append(',');
            sb.append('"').append(month).append("\":[");
            Calendar c = Calendar.getInstance(tz);
            c.set(year, month - 1, 1);
            int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int day = 1; day <= days; day++) {
                PrayerTimes t = new PrayerTimes(new Coordinates(lat, lng), new DateComponents(year, month, day), params);
                if (day > 1) sb.append(',');
                sb.append(String.format(Locale.US,
                        "{\"timings\":{\"Fajr\":\"%s\",\"Sunrise\":\"%s\",\"Dhuhr\":\"%s\",\"Asr\":\"%s\",\"Sunset\":\"%s\",\"Maghrib\":\"%s\",\"Isha\":\"%s\",\"Imsak\":\"%s\",\"Midnight\":\"%s\"},"
                                + "\"date\":{\"gregorian\":{\"date\":\"%02d-%02d-%d\",\"day\":\"%02d\",\"month\":{\"number\":%d},\"year\":\"%d\"}}}",
                        hm.format(t.fajr), hm.format(t.sunrise), hm.format(t.dhuhr), hm.format(t.asr),
                        hm.format(t.maghrib), hm.format(t.maghrib), hm.format(t.isha),
                        hm.format(new Date(t.fajr.getTime() - 10 * 60000L)),
                        hm.format(new Date((t.maghrib.getTime() + t.fajr.getTime() + 24 * 3600000L) / 2)),
                        day, month, year, day, month, year));
            }
            sb.append(']');
        }
        return sb.append("}}").toString();
    }

    /** The app's PrayerMethod values (0 automatic … 12 custom calendar) as adhan parameters. */
    static CalculationParameters parameters(int method) {
        switch (method) {
            case 1: return CalculationMethod.UMM_AL_QURA.getParameters();
            case 2: return CalculationMethod.EGYPTIAN.getParameters();
            case 3: return CalculationMethod.KARACHI.getParameters();
            case 5: return CalculationMethod.NORTH_AMERICA.getParameters();
            case 6: return new CalculationParameters(19.5, 90);
            case 7: return CalculationMethod.KUWAIT.getParameters();
            case 8: return CalculationMethod.SINGAPORE.getParameters();
            case 9: return new CalculationParameters(12, 12.0);
            case 10: return new CalculationParameters(18, 17.0);
            case 11: return new CalculationParameters(16, 15.0);
            default: return CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters();
        }
    }

    private static void sendFile(HttpExchange ex, File file, String type) throws IOException {
        if (!file.isFile()) {
            send(ex, 404, "{\"message\":\"No such file\"}", "application/json");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, file.length());
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private static void send(HttpExchange ex, int status, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
