package com.solnevik.health;

import com.solnevik.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Starts the backend stand-in before the Application of each test is created, and points the app at it. */
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
        System.setProperty(HealthApplication.SERVER_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
