package com.qualeria.culturalSuQian;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.rules.ExternalResource;

/** A MockWebServer that every model's base URL points at, through the system property portal.url. */
public class Portal extends ExternalResource {

    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws Throwable {
        server.start();
        System.setProperty("portal.url", server.url("/").toString());
    }

    @Override
    protected void after() {
        System.clearProperty("portal.url");
        try {
            server.shutdown();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
