package stubs.server;

/** The stand-in's wallet endpoints (ledgers, ticket transfer, recharge, withdraw, bank cards, addresses). */
final class Wallet {

    private final StandIn standIn;

    private Wallet(StandIn standIn) {
        this.standIn = standIn;
    }

    static void register(StandIn standIn) {
        Wallet endpoints = new Wallet(standIn);
    }
}
