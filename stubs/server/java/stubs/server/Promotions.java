package stubs.server;

/** The stand-in's promotion endpoints (sign-in, lottery, red packets, XD100 team reward). */
final class Promotions {

    private final StandIn standIn;

    private Promotions(StandIn standIn) {
        this.standIn = standIn;
    }

    static void register(StandIn standIn) {
        Promotions endpoints = new Promotions(standIn);
    }
}
