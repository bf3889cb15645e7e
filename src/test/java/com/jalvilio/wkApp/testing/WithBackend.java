package com.jalvilio.wkApp.testing;

import com.jalvilio.stub.backend.Backend;

import org.junit.After;
import org.junit.Before;

/**
 * A test that talks to the backend stand-in: a fresh one, pointed at by the app's settings, before each test
 * (before the test class's own @Before), and stopped after it (after the test class's own @After).
 */
public abstract class WithBackend {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }
}
