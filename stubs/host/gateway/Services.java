/* Part of the server stand-in: the groups of operations it answers. */
package gateway;

final class Services {
    private Services() {
    }

    static void registerAll(GatewayServer server) {
        CommonServices.register(server);
        AccountServices.register(server);
        TabServices.register(server);
        NewsServices.register(server);
        OrderServices.register(server);
        WalletServices.register(server);
        SettingServices.register(server);
        StoreServices.register(server);
    }
}
