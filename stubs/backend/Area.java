// Stand-in backend for the app's server (tests and the start command): one area of the server's paths.
package backend;

import okhttp3.mockwebserver.MockResponse;

/** One area of the server (start, home, player, ...): answers the calls that are its own. */
public interface Area {

    /** The answer to call, or null when the call belongs to another area. */
    MockResponse handle(Call call);
}
