/*
 * Keeps one server object and, when run, passes it to a static helper of its own class on the
 * executing thread.
 */
package app.server;


import com.android.cast.dlna.core.http.JettyHttpServer;

public final class ServerStartRunnable implements Runnable
{
    public final JettyHttpServer server;

    public ServerStartRunnable(JettyHttpServer server)
    {
        this.server = server;
    }

    @Override
    public final void run()
    {
        JettyHttpServer.a(server);
    }
}
