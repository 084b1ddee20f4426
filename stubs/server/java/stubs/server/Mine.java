package stubs.server;

/** The stand-in's Mine tab endpoints (VIP purchase and ticket claim, app download). */
final class Mine {

    private final StandIn standIn;

    private Mine(StandIn standIn) {
        this.standIn = standIn;
    }

    static void register(StandIn standIn) {
        Mine endpoints = new Mine(standIn);
    }
}
