// Stand-in backend for the app's server (tests and the start command): the media files that the parse answers
// point at (paths under media/), for downloads and playback.
package backend;

import java.nio.charset.StandardCharsets;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * The media files. A title's episode "media/<title>/<n>.m3u8" is an HLS media playlist of
 * one segment "<n>.ts"; a segment, and any other file under media/ (e.g. "<n>.mp4"), is served as
 * bytes made from its path, so a download can be checked against what the server sent
 * (mediaBytes). A Range request gets that part (206).
 */
public final class DownloadArea implements Area {

    /** Size of every media file this server sends. */
    public static final int SIZE = 16 * 1024;

    @Override
    public MockResponse handle(Call call) {
        if (!"GET".equals(call.method) || !call.path.startsWith("media/")) {
            return null;
        }
        String path = call.path;
        if (path.endsWith(".m3u8")) {
            String segment = path.substring(path.lastIndexOf('/') + 1, path.length() - ".m3u8".length()) + ".ts";
            String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXTINF:10.0,\n" + segment + "\n#EXT-X-ENDLIST\n";
            return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody(playlist);
        }
        byte[] bytes = mediaBytes(path);
        int from = 0;
        int to = bytes.length - 1;
        String range = call.header("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] r = range.substring("bytes=".length()).split("-", -1);
            from = Integer.parseInt(r[0].trim());
            if (r.length > 1 && !r[1].trim().isEmpty()) {
                to = Math.min(to, Integer.parseInt(r[1].trim()));
            }
            if (from > to) {
                return new MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */" + bytes.length);
            }
        }
        Buffer body = new Buffer().write(bytes, from, to - from + 1);
        MockResponse response = new MockResponse()
                .setHeader("Content-Type", path.endsWith(".ts") ? "video/mp2t" : "video/mp4")
                .setHeader("Accept-Ranges", "bytes")
                .setBody(body);
        if (range != null) {
            response.setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        return response;
    }

    /** The bytes of the media file at path: its path repeated, then cut to SIZE. */
    public static byte[] mediaBytes(String path) {
        byte[] seed = (path + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[SIZE];
        for (int i = 0; i < SIZE; i++) {
            out[i] = seed[i % seed.length];
        }
        return out;
    }
}
