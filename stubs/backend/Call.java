// Stand-in backend for the app's server (tests and the start command): one request, decoded the way the app encodes it.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privetia.app.network.Api;
import com.sylatro.library.util.aes.AESUtils;
import com.sylatro.library.util.aes.AesConfig;
import com.sylatro.library.util.aes.HMacMD5;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * A request with its parameters read back: the app sends {pack, signature} as query parameters
 * (GET) or as multipart form parts (POST), where pack = AESUtils.newEncode(json of the params) and
 * signature = HMacMD5.encryptHMAC2String(pack, AesConfig.hmacKey()). The signature is checked and pack decrypted
 * with the app's own classes; a bad one is refused. Paths are matched against the annotations of
 * the app's Retrofit interface Api, by method name.
 */
public final class Call {

    /** errorCode when pack or signature is wrong. */
    static final int BAD_SIGNATURE = 4001;

    static final Gson GSON = new Gson();

    private static final Map<String, Route> ROUTES = routes();

    /** The request as received. */
    public final RecordedRequest request;
    /** "GET", "POST", ... */
    public final String method;
    /** The path without its leading '/' and without the query, e.g. "api/v1/app/config". */
    public final String path;

    private final Map<String, byte[]> parts;
    private final JsonObject params;
    private Route matchedRoute;
    private Matcher matched;

    Call(RecordedRequest request) {
        this.request = request;
        this.method = request.getMethod();
        String p = request.getRequestUrl() != null ? request.getRequestUrl().encodedPath() : "/";
        this.path = p.startsWith("/") ? p.substring(1) : p;
        this.parts = readParts(request);
        this.params = readPack();
    }

    // ------------------------------------------------------------------ routing

    /** True when this request is the call of the Api method named apiMethod (verb and path). */
    public boolean is(String apiMethod) {
        Route route = ROUTES.get(apiMethod);
        if (route == null) {
            throw new IllegalStateException("Api has no method " + apiMethod);
        }
        if (!route.verb.equals(method)) {
            return false;
        }
        Matcher m = route.pattern.matcher(path);
        if (!m.matches()) {
            return false;
        }
        matchedRoute = route;
        matched = m;
        return true;
    }

    /** A {name} segment of the path last matched by is(). */
    public String pathParam(String name) {
        int i = matchedRoute == null ? -1 : matchedRoute.names.indexOf(name);
        return i < 0 ? null : matched.group(i + 1);
    }

    // ------------------------------------------------------------------ parameters

    /** A decrypted parameter as text, else a plain query parameter (@Query), else null. */
    public String param(String key) {
        JsonElement e = params.get(key);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return request.getRequestUrl() == null ? null : request.getRequestUrl().queryParameter(key);
    }

    /** A parameter as a number, or def when absent or not a number. */
    public int intParam(String key, int def) {
        String v = param(key);
        try {
            return v == null ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String header(String name) {
        return request.getHeader(name);
    }

    /** The token of "Authorization: Bearer <token>", or null. */
    public String bearer() {
        String h = header("Authorization");
        if (h == null || !h.startsWith("Bearer ")) {
            return null;
        }
        String token = h.substring("Bearer ".length()).trim();
        return token.isEmpty() ? null : token;
    }

    // ------------------------------------------------------------------ answers

    /** {"errorCode":0,"msg":"","data":data} (ApiResponse). */
    public static MockResponse ok(Object data) {
        return envelope(0, "", data);
    }

    /** Success whose data is the "second layer": hex of the bytes of AESUtils.newEncode(json of data). */
    public static MockResponse okHex(Object data) {
        byte[] bytes = AESUtils.newEncode(GSON.toJson(data)).getBytes(StandardCharsets.UTF_8);
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return envelope(0, "", hex.toString());
    }

    /** A failure with the server's errorCode and message, no data. */
    public static MockResponse fail(int code, String msg) {
        return envelope(code, msg, null);
    }

    /** A raw JSON document (not wrapped in ApiResponse). */
    public static MockResponse json(Object body) {
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    /** The picture as PNG bytes (captchas, QR codes, covers). */
    public static byte[] png(java.awt.image.BufferedImage image) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static MockResponse envelope(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", code == 0);
        body.put("errorCode", code);
        body.put("msg", msg);
        body.put("errorMsg", msg);
        body.put("data", data);
        body.put("url", "");
        return json(body);
    }

    /** Thrown by handlers (and the decoder) to answer with an errorCode. */
    public static final class Refusal extends RuntimeException {
        public final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ------------------------------------------------------------------ decoding

    private JsonObject readPack() {
        String pack = value("pack");
        if (pack == null) {
            return new JsonObject();
        }
        String signature = value("signature");
        // The app signs with the shared setting AesConfig.hmacKey() (all its signing copies).
        if (signature == null || !HMacMD5.encryptHMAC2String(pack, AesConfig.hmacKey()).equalsIgnoreCase(signature)) {
            throw new Refusal(BAD_SIGNATURE, "signature does not match pack");
        }
        try {
            return JsonParser.parseString(AESUtils.aesDecrypt(pack)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refusal(BAD_SIGNATURE, "pack does not decrypt to a JSON object");
        }
    }

    /** A query parameter, else a form part as UTF-8 text. */
    private String value(String name) {
        String q = request.getRequestUrl() == null ? null : request.getRequestUrl().queryParameter(name);
        if (q != null) {
            return q;
        }
        byte[] part = parts.get(name);
        return part == null ? null : new String(part, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart body by name; the boundary is read from the body's first line. */
    private static Map<String, byte[]> readParts(RecordedRequest request) {
        Map<String, byte[]> result = new HashMap<>();
        Buffer body = request.getBody().clone();
        long end = body.indexOf((byte) '\n');
        try {
            String first = end < 0 ? "" : body.clone().readString(end, StandardCharsets.UTF_8).trim();
            if (!first.startsWith("--") || first.length() <= 2) {
                return result;
            }
            MultipartReader reader = new MultipartReader(body, first.substring(2));
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                Matcher m = disposition == null ? null
                        : Pattern.compile("name=\"([^\"]*)\"").matcher(disposition);
                byte[] bytes = part.body().readByteArray();
                if (m != null && m.find()) {
                    result.put(m.group(1), bytes);
                }
            }
            reader.close();
        } catch (IOException e) {
            throw new Refusal(BAD_SIGNATURE, "unreadable multipart body");
        }
        return result;
    }

    private static final class Route {
        final String verb;
        final Pattern pattern;
        final List<String> names;

        Route(String verb, Pattern pattern, List<String> names) {
            this.verb = verb;
            this.pattern = pattern;
            this.names = names;
        }
    }

    /** Every Api method with a fixed path: its verb and its path as a pattern ({x} = one segment). */
    private static Map<String, Route> routes() {
        Map<String, Route> routes = new HashMap<>();
        Pattern placeholder = Pattern.compile("\\{([^}]+)}");
        for (Method m : Api.class.getMethods()) {
            GET get = m.getAnnotation(GET.class);
            POST post = m.getAnnotation(POST.class);
            String verb = get != null ? "GET" : post != null ? "POST" : null;
            String value = get != null ? get.value() : post != null ? post.value() : "";
            if (verb == null || value.isEmpty()) {
                continue;
            }
            if (value.startsWith("/")) {
                value = value.substring(1);
            }
            List<String> names = new ArrayList<>();
            StringBuilder regex = new StringBuilder();
            Matcher pm = placeholder.matcher(value);
            int last = 0;
            while (pm.find()) {
                regex.append(Pattern.quote(value.substring(last, pm.start()))).append("([^/]+)");
                names.add(pm.group(1));
                last = pm.end();
            }
            regex.append(Pattern.quote(value.substring(last)));
            routes.put(m.getName(), new Route(verb, Pattern.compile(regex.toString()), names));
        }
        return routes;
    }
}
