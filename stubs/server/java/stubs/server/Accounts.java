package stubs.server;

/** The stand-in's sign-in and account endpoints (SMS codes, logins, WeChat, passwords, profile, avatar upload, feedback, messages, share posters, team). */
final class Accounts {

    private final StandIn standIn;

    private Accounts(StandIn standIn) {
        this.standIn = standIn;
    }

    static void register(StandIn standIn) {
        Accounts endpoints = new Accounts(standIn);
    }
}
