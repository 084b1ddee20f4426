package stubs.server;

/** The stand-in's shop endpoints (banners, categories, goods, cart, shop orders). */
final class Shop {

    private final StandIn standIn;

    private Shop(StandIn standIn) {
        this.standIn = standIn;
    }

    static void register(StandIn standIn) {
        Shop endpoints = new Shop(standIn);
    }
}
