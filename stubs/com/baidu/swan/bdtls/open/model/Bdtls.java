package com.baidu.swan.bdtls.open.model;

/**
 * Stand-in for the bdtls handshake messages (generated protocol classes; no handshake runs here).
 */
public final class Bdtls {

    private Bdtls() {
    }

    public static class ClientHello {
    }

    public static class ServerHello {
    }
}
