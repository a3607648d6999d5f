/* Part of the server stand-in: the groups of operations it answers. */
package gateway;

final class Services {
    private Services() {
    }

    static void registerAll(GatewayServer server) {
    }
}
