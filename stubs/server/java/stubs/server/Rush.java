package stubs.server;

/** The stand-in's fishing-game endpoints (rush config, catches, rush orders, pay, resell, delivery, auto-fishing, broadcast). */
final class Rush {

    private final StandIn standIn;

    private Rush(StandIn standIn) {
        this.standIn = standIn;
    }

    static void register(StandIn standIn) {
        Rush endpoints = new Rush(standIn);
    }
}
