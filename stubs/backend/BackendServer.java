// Stand-in backend for the app's server (tests and the start command): starts the server and hands each request to its area.
package backend;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's backend on 127.0.0.1 at a free port (mockwebserver). Each request is decoded once
 * (Call) and offered to the areas in turn; the first answer wins. A refusal (bad signature, no
 * session) becomes {"errorCode":code,"msg":...}; a path no area knows gets HTTP 404.
 *
 * Use: BackendServer s = new BackendServer(); s.start(); System.setProperty("privetia.server", s.url());
 * ... s.shutdown();
 */
public final class BackendServer {

    private final MockWebServer server = new MockWebServer();
    private final Store store = new Store();
    private final List<Area> areas = new ArrayList<>();

    public BackendServer() {
        areas.add(new ChatArea(store));
        areas.add(new StartArea(store));
        areas.add(new PointsArea(store));
        areas.add(new AccountArea(store));
        areas.add(new PlayerArea(store));
        areas.add(new ShortVideoArea(store));
        areas.add(new SocialArea(store));
        areas.add(new HomeArea(store));
        areas.add(new DownloadArea());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts listening on 127.0.0.1 at a free port. */
    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        store.setBase("http://127.0.0.1:" + server.getPort() + "/");
    }

    /** The base address, e.g. "http://127.0.0.1:43117/" (ends in '/'). */
    public String url() {
        return store.base();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        try {
            Call call = new Call(request);
            for (Area area : areas) {
                MockResponse response = area.handle(call);
                if (response != null) {
                    return response;
                }
            }
            return new MockResponse().setResponseCode(404)
                    .setHeader("Content-Type", "text/plain; charset=utf-8")
                    .setBody("no area answers " + request.getMethod() + " " + request.getPath());
        } catch (Call.Refusal refusal) {
            return Call.fail(refusal.code, refusal.getMessage());
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(500)
                    .setHeader("Content-Type", "text/plain; charset=utf-8")
                    .setBody(e.toString());
        }
    }
}
